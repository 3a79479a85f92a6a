/*
 * Binds the item_people_msg_image layout, a FrameLayout holding two ImageViews. inflate builds the
 * view tree and passes it to bind, which looks up both ids in turn. bind returns a binding only
 * when both views exist; otherwise it throws a NullPointerException with the missing view's
 * resource name.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemPeopleMsgImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView peopleImgIv;

  @NonNull
  public final ImageView peopleVideoPlayIv;

  private ItemPeopleMsgImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView peopleImgIv, @NonNull ImageView peopleVideoPlayIv) {
    this.rootView = rootView;
    this.peopleImgIv = peopleImgIv;
    this.peopleVideoPlayIv = peopleVideoPlayIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeopleMsgImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is not attached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeopleMsgImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below through addView rather than in the inflater; a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_people_msg_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeopleMsgImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.people_img_iv;
      ImageView peopleImgIv = rootView.findViewById(R.id.people_img_iv);
      if (peopleImgIv == null) {
        break missingId;
      }

      id = R.id.people_video_play_iv;
      ImageView peopleVideoPlayIv = rootView.findViewById(R.id.people_video_play_iv);
      if (peopleVideoPlayIv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, matching the return type of
      // getRoot().
      return new ItemPeopleMsgImageBinding((FrameLayout) rootView, peopleImgIv, peopleVideoPlayIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
