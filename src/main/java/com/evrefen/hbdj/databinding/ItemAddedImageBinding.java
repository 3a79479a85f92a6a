/*
 * Binds item_added_image, a ConstraintLayout root with three ImageViews: image_delete_iv, image_iv
 * and video_player_iv. inflate creates the tree, optionally adds it to a parent, and passes it to
 * bind. bind resolves the three IDs in that order and only then constructs the binding, so every
 * public field is set when a caller receives it.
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

public final class ItemAddedImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageDeleteIv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final ImageView videoPlayerIv;

  private ItemAddedImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageDeleteIv, @NonNull ImageView imageIv,
      @NonNull ImageView videoPlayerIv) {
    this.rootView = rootView;
    this.imageDeleteIv = imageDeleteIv;
    this.imageIv = imageIv;
    this.videoPlayerIv = videoPlayerIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is passed only so inflation can create layout params that suit it.
    // Attaching is left to the check below so the return value stays the inflated root.
    View root = inflater.inflate(R.layout.item_added_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddedImageBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its resource name.
    int id;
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

      // Reaching this step means both earlier views exist. If video_player_iv is absent, id still
      // holds its value at the break, so the exception names video_player_iv rather than an
      // earlier ID.
      id = R.id.video_player_iv;
      ImageView videoPlayerIv = rootView.findViewById(id);
      if (videoPlayerIv == null) {
        break missingId;
      }

      return new ItemAddedImageBinding((ConstraintLayout) rootView, imageDeleteIv, imageIv,
          videoPlayerIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
