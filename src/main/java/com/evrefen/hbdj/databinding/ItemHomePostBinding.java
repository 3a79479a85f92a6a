/*
 * Inflates item_home_post and binds five children under a ConstraintLayout root into final fields:
 * a plain View, three TextViews and an ImageView. Inflation always happens detached; the
 * three-argument inflate may then add the root to parent before bind. bind resolves each id in
 * turn and constructs the binding only when every lookup succeeds, otherwise throwing a
 * NullPointerException that names the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemHomePostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so the line_view id may belong to a view of any class.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView postDateTv;

  @NonNull
  public final TextView postFromTv;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final TextView postTitleTv;

  private ItemHomePostBinding(@NonNull ConstraintLayout rootView, @NonNull View lineView,
      @NonNull TextView postDateTv, @NonNull TextView postFromTv, @NonNull ImageView postImage,
      @NonNull TextView postTitleTv) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.postDateTv = postDateTv;
    this.postFromTv = postFromTv;
    this.postImage = postImage;
    this.postTitleTv = postTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the result is the item root; bind relies on that, since binding the
    // parent would search the wrong tree.
    View root = inflater.inflate(R.layout.item_home_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePostBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // With five lookups, if only post_image is missing, the first three succeed, id becomes
    // R.id.post_image, the null result breaks out, and post_title_tv is never looked up.
    missingId: {
      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.post_date_tv;
      TextView postDateTv = rootView.findViewById(id);
      if (postDateTv == null) {
        break missingId;
      }

      id = R.id.post_from_tv;
      TextView postFromTv = rootView.findViewById(id);
      if (postFromTv == null) {
        break missingId;
      }

      id = R.id.post_image;
      ImageView postImage = rootView.findViewById(id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.post_title_tv;
      TextView postTitleTv = rootView.findViewById(id);
      if (postTitleTv == null) {
        break missingId;
      }

      return new ItemHomePostBinding((ConstraintLayout) rootView, lineView, postDateTv, postFromTv,
          postImage, postTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
