/*
 * Holds typed references to the five child views of the people-message progress item layout,
 * rooted in a ConstraintLayout. Both inflate overloads build the view tree and hand it to bind,
 * which finds each child by ID and throws on the first one absent. bind can also be called on a
 * view inflated elsewhere, such as a recycled row.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemPeopleMsgProgressBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; its ConstraintLayout type is fixed by the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView peopleMsgContentTv;

  @NonNull
  public final ImageView peopleMsgIndexIv;

  @NonNull
  public final RecyclerView peopleMsgProgressImageRv;

  @NonNull
  public final TextView peopleMsgTimeTv;

  @NonNull
  public final TextView peopleMsgUserNameTv;

  private ItemPeopleMsgProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView peopleMsgContentTv, @NonNull ImageView peopleMsgIndexIv,
      @NonNull RecyclerView peopleMsgProgressImageRv, @NonNull TextView peopleMsgTimeTv,
      @NonNull TextView peopleMsgUserNameTv) {
    this.rootView = rootView;
    this.peopleMsgContentTv = peopleMsgContentTv;
    this.peopleMsgIndexIv = peopleMsgIndexIv;
    this.peopleMsgProgressImageRv = peopleMsgProgressImageRv;
    this.peopleMsgTimeTv = peopleMsgTimeTv;
    this.peopleMsgUserNameTv = peopleMsgUserNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ItemPeopleMsgProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout params, then adds the root
   * itself when attachToParent is true; that case needs a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ItemPeopleMsgProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_people_msg_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root ConstraintLayout, or the constructor cast throws
   * ClassCastException; each lookup searches rootView and its descendants.
   */
  @NonNull
  public static ItemPeopleMsgProgressBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.people_msg_content_tv;
      TextView peopleMsgContentTv = rootView.findViewById(id);
      if (peopleMsgContentTv == null) {
        break missingId;
      }

      id = R.id.people_msg_index_iv;
      ImageView peopleMsgIndexIv = rootView.findViewById(id);
      if (peopleMsgIndexIv == null) {
        break missingId;
      }

      id = R.id.people_msg_progress_image_rv;
      RecyclerView peopleMsgProgressImageRv = rootView.findViewById(id);
      if (peopleMsgProgressImageRv == null) {
        break missingId;
      }

      id = R.id.people_msg_time_tv;
      TextView peopleMsgTimeTv = rootView.findViewById(id);
      if (peopleMsgTimeTv == null) {
        break missingId;
      }

      id = R.id.people_msg_user_name_tv;
      TextView peopleMsgUserNameTv = rootView.findViewById(id);
      if (peopleMsgUserNameTv == null) {
        break missingId;
      }

      return new ItemPeopleMsgProgressBinding((ConstraintLayout) rootView, peopleMsgContentTv,
          peopleMsgIndexIv, peopleMsgProgressImageRv, peopleMsgTimeTv, peopleMsgUserNameTv);
    }
    // id still holds the last ID tried: with the content text found but the index image absent,
    // the message names people_msg_index_iv in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
