/*
 * Binds the six child views of the people-topic item layout, whose root is a LinearLayout, to
 * typed final fields. inflate creates the tree and defers to bind, which resolves IDs in field
 * order and throws NullPointerException naming the first missing one, so a returned binding always
 * has every field set.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemPeopleTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topicAddressTv;

  @NonNull
  public final TextView topicDateTimeTv;

  @NonNull
  public final ImageView topicImageIv;

  /**
   * Looked up as a plain View, so any widget class with this ID is accepted.
   */
  @NonNull
  public final View topicLineTwo;

  /**
   * Typed as RelativeLayout; a view of another class under this ID fails with ClassCastException
   * during lookup.
   */
  @NonNull
  public final RelativeLayout topicPreviewRl;

  @NonNull
  public final TextView topicTitleTv;

  private ItemPeopleTopicBinding(@NonNull LinearLayout rootView, @NonNull TextView topicAddressTv,
      @NonNull TextView topicDateTimeTv, @NonNull ImageView topicImageIv,
      @NonNull View topicLineTwo, @NonNull RelativeLayout topicPreviewRl,
      @NonNull TextView topicTitleTv) {
    this.rootView = rootView;
    this.topicAddressTv = topicAddressTv;
    this.topicDateTimeTv = topicDateTimeTv;
    this.topicImageIv = topicImageIv;
    this.topicLineTwo = topicLineTwo;
    this.topicPreviewRl = topicPreviewRl;
    this.topicTitleTv = topicTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attaching.
   */
  @NonNull
  public static ItemPeopleTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached; when attachToParent is true the root is added with parent.addView,
   * which requires parent to be non-null.
   */
  @NonNull
  public static ItemPeopleTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_people_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view from any source whose root is this layout's LinearLayout; another root type
   * fails the cast after all six lookups succeed.
   */
  @NonNull
  public static ItemPeopleTopicBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.topic_address_tv;
      TextView topicAddressTv = rootView.findViewById(id);
      if (topicAddressTv == null) {
        break missingId;
      }

      id = R.id.topic_date_time_tv;
      TextView topicDateTimeTv = rootView.findViewById(id);
      if (topicDateTimeTv == null) {
        break missingId;
      }

      id = R.id.topic_image_iv;
      ImageView topicImageIv = rootView.findViewById(id);
      if (topicImageIv == null) {
        break missingId;
      }

      id = R.id.topic_line_two;
      View topicLineTwo = rootView.findViewById(id);
      if (topicLineTwo == null) {
        break missingId;
      }

      id = R.id.topic_preview_rl;
      RelativeLayout topicPreviewRl = rootView.findViewById(id);
      if (topicPreviewRl == null) {
        break missingId;
      }

      id = R.id.topic_title_tv;
      TextView topicTitleTv = rootView.findViewById(id);
      if (topicTitleTv == null) {
        break missingId;
      }

      return new ItemPeopleTopicBinding((LinearLayout) rootView, topicAddressTv, topicDateTimeTv,
          topicImageIv, topicLineTwo, topicPreviewRl, topicTitleTv);
    }
    // Resolves the numeric ID to a readable package:id/entry name; for example a missing title
    // yields a message ending in id/topic_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
