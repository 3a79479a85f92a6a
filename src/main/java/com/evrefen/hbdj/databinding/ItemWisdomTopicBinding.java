/*
 * Gives typed access to the four child views of the item_wisdom_topic layout, rooted at a
 * ConstraintLayout. The inflate overloads create the tree and pass its root to bind. bind finds
 * every required ID under the root and either builds the binding or throws with the name of the
 * first missing ID. Once built, the fields and the root returned by getRoot stay the same for the
 * life of the binding.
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

public final class ItemWisdomTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View wisdomTopicBottomLing;

  @NonNull
  public final TextView wisdomTopicDesc;

  @NonNull
  public final ImageView wisdomTopicImg;

  @NonNull
  public final TextView wisdomTopicName;

  private ItemWisdomTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull View wisdomTopicBottomLing, @NonNull TextView wisdomTopicDesc,
      @NonNull ImageView wisdomTopicImg, @NonNull TextView wisdomTopicName) {
    this.rootView = rootView;
    this.wisdomTopicBottomLing = wisdomTopicBottomLing;
    this.wisdomTopicDesc = wisdomTopicDesc;
    this.wisdomTopicImg = wisdomTopicImg;
    this.wisdomTopicName = wisdomTopicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWisdomTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWisdomTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. attachToRoot is false, so the returned view
    // is the layout root that bind needs.
    View root = inflater.inflate(R.layout.item_wisdom_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWisdomTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow declaration order, and id tracks the current one. If wisdom_topic_desc is
    // absent, only the bottom view resolves before the break, and the image and name views are not
    // searched.
    missingId: {
      id = R.id.wisdom_topic_bottom_ling;
      View wisdomTopicBottomLing = rootView.findViewById(id);
      if (wisdomTopicBottomLing == null) {
        break missingId;
      }

      id = R.id.wisdom_topic_desc;
      TextView wisdomTopicDesc = rootView.findViewById(id);
      if (wisdomTopicDesc == null) {
        break missingId;
      }

      id = R.id.wisdom_topic_img;
      ImageView wisdomTopicImg = rootView.findViewById(id);
      if (wisdomTopicImg == null) {
        break missingId;
      }

      id = R.id.wisdom_topic_name;
      TextView wisdomTopicName = rootView.findViewById(id);
      if (wisdomTopicName == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed; otherwise bind throws
      // ClassCastException.
      return new ItemWisdomTopicBinding((ConstraintLayout) rootView, wisdomTopicBottomLing,
          wisdomTopicDesc, wisdomTopicImg, wisdomTopicName);
    }
    // id holds the failed lookup's ID, so the exception message identifies the missing view by its
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
