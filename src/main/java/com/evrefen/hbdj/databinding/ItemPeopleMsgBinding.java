/*
 * Binds the item_people_msg layout: a ConstraintLayout with three TextViews and an ImageView.
 * Callers obtain it through inflate, which inflates and forwards to bind, or by calling bind on an
 * already inflated view. bind checks four ids in order and either returns a complete binding or
 * throws naming the first missing one.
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

public final class ItemPeopleMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView topicContent;

  @NonNull
  public final ImageView topicImg;

  @NonNull
  public final TextView topicMobile;

  @NonNull
  public final TextView topicUserName;

  private ItemPeopleMsgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView topicContent,
      @NonNull ImageView topicImg, @NonNull TextView topicMobile,
      @NonNull TextView topicUserName) {
    this.rootView = rootView;
    this.topicContent = topicContent;
    this.topicImg = topicImg;
    this.topicMobile = topicMobile;
    this.topicUserName = topicUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeopleMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeopleMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only for layout params; when attachToParent is true the root is added by
    // the explicit addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_people_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeopleMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If topic_img and topic_user_name were both missing, the image is checked second and the user
    // name fourth, so the thrown message names topic_img.
    missingId: {
      id = R.id.topic_content;
      TextView topicContent = rootView.findViewById(R.id.topic_content);
      if (topicContent == null) {
        break missingId;
      }

      id = R.id.topic_img;
      ImageView topicImg = rootView.findViewById(R.id.topic_img);
      if (topicImg == null) {
        break missingId;
      }

      id = R.id.topic_mobile;
      TextView topicMobile = rootView.findViewById(R.id.topic_mobile);
      if (topicMobile == null) {
        break missingId;
      }

      id = R.id.topic_user_name;
      TextView topicUserName = rootView.findViewById(R.id.topic_user_name);
      if (topicUserName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemPeopleMsgBinding((ConstraintLayout) rootView, topicContent, topicImg,
          topicMobile, topicUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
