/*
 * Wraps the activity_single_preview_image layout, a ConstraintLayout root holding two ImageViews,
 * galleryTopBack and singleImageIv. inflate builds the tree and forwards its root to bind, which
 * looks up both views by id. It returns a binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ActivitySinglePreviewImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView galleryTopBack;

  @NonNull
  public final ImageView singleImageIv;

  private ActivitySinglePreviewImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView galleryTopBack, @NonNull ImageView singleImageIv) {
    this.rootView = rootView;
    this.galleryTopBack = galleryTopBack;
    this.singleImageIv = singleImageIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySinglePreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySinglePreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root. Attaching is done separately and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_single_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySinglePreviewImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // gallery_top_back is checked first, so if both views are absent its name, not
      // single_image_iv, appears in the exception.
      id = R.id.gallery_top_back;
      ImageView galleryTopBack = rootView.findViewById(id);
      if (galleryTopBack == null) {
        break missingId;
      }

      id = R.id.single_image_iv;
      // The found view is cast to ImageView on assignment. A view with this id of another type
      // throws ClassCastException here.
      ImageView singleImageIv = rootView.findViewById(id);
      if (singleImageIv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivitySinglePreviewImageBinding((ConstraintLayout) rootView, galleryTopBack,
          singleImageIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
