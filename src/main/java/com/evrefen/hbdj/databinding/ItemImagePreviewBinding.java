/*
 * Inflates item_image_preview and binds three views under a ConstraintLayout root: an ImageView, a
 * SubsamplingScaleImageView and a ProgressBar. inflate inflates detached, optionally attaches to
 * parent, and hands the root to bind. bind checks each id in order and constructs the binding only
 * once all three are found; the first missing one is named in a NullPointerException.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class ItemImagePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemGifPic;

  @NonNull
  public final SubsamplingScaleImageView ivItemPic;

  @NonNull
  public final ProgressBar pbItemLoadingBar;

  private ItemImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemGifPic, @NonNull SubsamplingScaleImageView ivItemPic,
      @NonNull ProgressBar pbItemLoadingBar) {
    this.rootView = rootView;
    this.ivItemGifPic = ivItemGifPic;
    this.ivItemPic = ivItemPic;
    this.pbItemLoadingBar = pbItemLoadingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the item root itself, which is the tree bind must search.
    View root = inflater.inflate(R.layout.item_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePreviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_item_gif_pic;
      ImageView ivItemGifPic = rootView.findViewById(id);
      if (ivItemGifPic == null) {
        break missingId;
      }

      id = R.id.iv_item_pic;
      // Assignment to SubsamplingScaleImageView requires the view at iv_item_pic to be of that
      // class or a subclass; any other class fails with ClassCastException here.
      SubsamplingScaleImageView ivItemPic = rootView.findViewById(id);
      if (ivItemPic == null) {
        break missingId;
      }

      id = R.id.pb_item_loading_bar;
      ProgressBar pbItemLoadingBar = rootView.findViewById(id);
      if (pbItemLoadingBar == null) {
        break missingId;
      }

      return new ItemImagePreviewBinding((ConstraintLayout) rootView, ivItemGifPic, ivItemPic,
          pbItemLoadingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If iv_item_gif_pic and iv_item_pic are found but pb_item_loading_bar is not, the message
    // ends in the resource name of pb_item_loading_bar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
