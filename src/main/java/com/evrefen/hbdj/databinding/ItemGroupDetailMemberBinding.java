/*
 * Inflates item_group_detail_member and binds its avatar ImageView and name TextView, with a
 * LinearLayout root, into final fields. inflate always inflates without attaching and may then add
 * the root to parent. bind then finds both children by id and builds the instance, or throws a
 * NullPointerException naming the first id not found.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemGroupDetailMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupMemberAvatar;

  @NonNull
  public final TextView groupMemberName;

  private ItemGroupDetailMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView groupMemberAvatar, @NonNull TextView groupMemberName) {
    this.rootView = rootView;
    this.groupMemberAvatar = groupMemberAvatar;
    this.groupMemberName = groupMemberName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupDetailMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupDetailMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_detail_member, parent, false);
    // Attaching here rather than in inflate keeps root pointing at the item view; with
    // attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupDetailMemberBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so each view may sit at any depth
      // below the root.
      id = R.id.group_member_avatar;
      ImageView groupMemberAvatar = rootView.findViewById(id);
      if (groupMemberAvatar == null) {
        break missingId;
      }

      id = R.id.group_member_name;
      TextView groupMemberName = rootView.findViewById(id);
      if (groupMemberName == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root type throws ClassCastException
      // here.
      return new ItemGroupDetailMemberBinding((LinearLayout) rootView, groupMemberAvatar,
          groupMemberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
