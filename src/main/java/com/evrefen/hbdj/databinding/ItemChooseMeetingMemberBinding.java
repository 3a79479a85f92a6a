/*
 * Holds direct references to the four child views of one member row (an avatar ImageView, a
 * CheckBox and two TextViews) along with its ConstraintLayout root. Both inflate entry points
 * build the view tree and pass it to bind. bind looks up each child by ID and creates the binding
 * only if all four are found. Every field is final, so a binding stays tied to the same views for
 * its whole life.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

/**
 * A view binding class for the layout/item_choose_meeting_member.xml
 * file.
*/
public final class ItemChooseMeetingMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chooseMemberAvatarIv;

  @NonNull
  public final CheckBox chooseMemberCb;

  @NonNull
  public final TextView chooseMemberHonorTv;

  @NonNull
  public final TextView chooseMemberNameTv;

  private ItemChooseMeetingMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chooseMemberAvatarIv, @NonNull CheckBox chooseMemberCb,
      @NonNull TextView chooseMemberHonorTv, @NonNull TextView chooseMemberNameTv) {
    this.rootView = rootView;
    this.chooseMemberAvatarIv = chooseMemberAvatarIv;
    this.chooseMemberCb = chooseMemberCb;
    this.chooseMemberHonorTv = chooseMemberHonorTv;
    this.chooseMemberNameTv = chooseMemberNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemChooseMeetingMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseMeetingMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, and the parent is used only to build layout params.
    // With true, the inflater would return the parent rather than the layout root, and bind must
    // receive the layout root.
    View root = inflater.inflate(R.layout.item_choose_meeting_member, parent, false);
    // A null parent with attachToParent set to true makes addView throw a NullPointerException, so
    // a parent is required whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseMeetingMemberBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is reassigned before every lookup, so when a null check breaks out of this block it still
    // holds the ID that failed. For example, if both the honor and name views are absent, the
    // honor ID is reported because it is checked first.
    missingId: {
      id = R.id.choose_member_avatar_iv;
      ImageView chooseMemberAvatarIv = rootView.findViewById(id);
      if (chooseMemberAvatarIv == null) {
        break missingId;
      }

      id = R.id.choose_member_cb;
      CheckBox chooseMemberCb = rootView.findViewById(id);
      if (chooseMemberCb == null) {
        break missingId;
      }

      id = R.id.choose_member_honor_tv;
      TextView chooseMemberHonorTv = rootView.findViewById(id);
      if (chooseMemberHonorTv == null) {
        break missingId;
      }

      id = R.id.choose_member_name_tv;
      TextView chooseMemberNameTv = rootView.findViewById(id);
      if (chooseMemberNameTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // raises a ClassCastException here instead of the missing-view exception.
      return new ItemChooseMeetingMemberBinding((ConstraintLayout) rootView, chooseMemberAvatarIv,
          chooseMemberCb, chooseMemberHonorTv, chooseMemberNameTv);
    }
    // Turns the numeric ID into its resource name so the message identifies the view by name
    // rather than by an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
