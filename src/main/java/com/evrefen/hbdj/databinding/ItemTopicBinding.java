/*
 * Binds the item_topic layout, rooted at a FrameLayout, to ten typed fields: six text views, one
 * LinearLayout and three image views. Inflation goes through the three-argument inflate, which
 * always passes the new tree to bind. bind resolves every id in a fixed order and constructs the
 * object only when none is missing. A missing view stops the search and raises a
 * NullPointerException carrying that view's resource name, so a partial binding never exists.
 * getRoot returns the FrameLayout for the caller to attach or display.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemTopicBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same object that was passed to bind, only cast
   * to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView topicAddressTv;

  @NonNull
  public final TextView topicContentTv;

  @NonNull
  public final TextView topicDateTv;

  @NonNull
  public final TextView topicFinderMobile;

  @NonNull
  public final TextView topicFinderName;

  /**
   * Bound independently of the three image fields. Each is found by its own id anywhere under the
   * root, so no parent–child relation between them is checked here.
   */
  @NonNull
  public final LinearLayout topicImagesLl;

  @NonNull
  public final ImageView topicImgOne;

  @NonNull
  public final ImageView topicImgThree;

  @NonNull
  public final ImageView topicImgTwo;

  @NonNull
  public final TextView topicStateTv;

  private ItemTopicBinding(@NonNull FrameLayout rootView, @NonNull TextView topicAddressTv,
      @NonNull TextView topicContentTv, @NonNull TextView topicDateTv,
      @NonNull TextView topicFinderMobile, @NonNull TextView topicFinderName,
      @NonNull LinearLayout topicImagesLl, @NonNull ImageView topicImgOne,
      @NonNull ImageView topicImgThree, @NonNull ImageView topicImgTwo,
      @NonNull TextView topicStateTv) {
    this.rootView = rootView;
    this.topicAddressTv = topicAddressTv;
    this.topicContentTv = topicContentTv;
    this.topicDateTv = topicDateTv;
    this.topicFinderMobile = topicFinderMobile;
    this.topicFinderName = topicFinderName;
    this.topicImagesLl = topicImagesLl;
    this.topicImgOne = topicImgOne;
    this.topicImgThree = topicImgThree;
    this.topicImgTwo = topicImgTwo;
    this.topicStateTv = topicStateTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The tree is attached below only when asked, so inflate
    // returns the layout's own root for bind to work on.
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    // With attachToParent true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and the first null breaks out with id still set to that
    // view's id. Example: if topic_date_tv is absent, id holds R.id.topic_date_tv and the
    // remaining seven lookups are skipped.
    missingId: {
      id = R.id.topic_address_tv;
      TextView topicAddressTv = rootView.findViewById(id);
      if (topicAddressTv == null) {
        break missingId;
      }

      id = R.id.topic_content_tv;
      TextView topicContentTv = rootView.findViewById(id);
      if (topicContentTv == null) {
        break missingId;
      }

      id = R.id.topic_date_tv;
      TextView topicDateTv = rootView.findViewById(id);
      if (topicDateTv == null) {
        break missingId;
      }

      id = R.id.topic_finder_mobile;
      TextView topicFinderMobile = rootView.findViewById(id);
      if (topicFinderMobile == null) {
        break missingId;
      }

      id = R.id.topic_finder_name;
      TextView topicFinderName = rootView.findViewById(id);
      if (topicFinderName == null) {
        break missingId;
      }

      id = R.id.topic_images_ll;
      LinearLayout topicImagesLl = rootView.findViewById(id);
      if (topicImagesLl == null) {
        break missingId;
      }

      id = R.id.topic_img_one;
      ImageView topicImgOne = rootView.findViewById(id);
      if (topicImgOne == null) {
        break missingId;
      }

      id = R.id.topic_img_three;
      ImageView topicImgThree = rootView.findViewById(id);
      if (topicImgThree == null) {
        break missingId;
      }

      id = R.id.topic_img_two;
      ImageView topicImgTwo = rootView.findViewById(id);
      if (topicImgTwo == null) {
        break missingId;
      }

      id = R.id.topic_state_tv;
      TextView topicStateTv = rootView.findViewById(id);
      if (topicStateTv == null) {
        break missingId;
      }

      // The cast happens only after all ten lookups succeed. A root that is not a FrameLayout
      // fails here with ClassCastException.
      return new ItemTopicBinding((FrameLayout) rootView, topicAddressTv, topicContentTv,
          topicDateTv, topicFinderMobile, topicFinderName, topicImagesLl, topicImgOne,
          topicImgThree, topicImgTwo, topicStateTv);
    }
    // Uses the last id tried, which is the missing one, so the message names the exact view absent
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
