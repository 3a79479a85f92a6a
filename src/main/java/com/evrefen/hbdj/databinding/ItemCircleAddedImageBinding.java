/*
 * Binds an image tile whose root ConstraintLayout contains three ImageViews: a delete control, the
 * main image and a video-player mark. Inflation goes through inflate, which hands the new tree to
 * bind. bind checks the three IDs in order and builds the binding only when all are present.
 * Otherwise it throws with the name of the first missing ID.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

/**
 * A view binding class for the layout/item_circle_added_image.xml file.
 */
public final class ItemCircleAddedImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageDeleteIv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final ImageView videoPlayerMarkIv;

  private ItemCircleAddedImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageDeleteIv, @NonNull ImageView imageIv,
      @NonNull ImageView videoPlayerMarkIv) {
    this.rootView = rootView;
    this.imageDeleteIv = imageDeleteIv;
    this.imageIv = imageIv;
    this.videoPlayerMarkIv = videoPlayerMarkIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleAddedImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, no attachment, so the root has no container-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleAddedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so the returned view is the layout root. The parent,
    // when given, only supplies layout params until addView attaches the root explicitly.
    View root = inflater.inflate(R.layout.item_circle_added_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleAddedImageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each findViewById result is assigned to an ImageView. A view that has a matching ID but is
    // not an ImageView fails with ClassCastException at that assignment rather than at the null
    // check.
    missingId: {
      id = R.id.image_delete_iv;
      ImageView imageDeleteIv = rootView.findViewById(id);
      if (imageDeleteIv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.video_player_mark_iv;
      ImageView videoPlayerMarkIv = rootView.findViewById(id);
      if (videoPlayerMarkIv == null) {
        break missingId;
      }

      // Constructed only after all three children were found. The root is cast to
      // ConstraintLayout, so a different root type fails here.
      return new ItemCircleAddedImageBinding((ConstraintLayout) rootView, imageDeleteIv, imageIv,
          videoPlayerMarkIv);
    }
    // Builds the message from the ID held when the block was exited, i.e. the first child whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
