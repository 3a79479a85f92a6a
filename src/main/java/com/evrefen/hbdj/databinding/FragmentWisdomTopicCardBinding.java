/*
 * Wraps the fragment_wisdom_topic_card layout: a FrameLayout root with three TextViews for
 * content, size and title. bind looks them up in that order and builds the binding only once all
 * three are found. inflate creates the tree and then calls bind.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class FragmentWisdomTopicCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView wsTopicContent;

  @NonNull
  public final TextView wsTopicSize;

  @NonNull
  public final TextView wsTopicTitle;

  private FragmentWisdomTopicCardBinding(@NonNull FrameLayout rootView,
      @NonNull TextView wsTopicContent, @NonNull TextView wsTopicSize,
      @NonNull TextView wsTopicTitle) {
    this.rootView = rootView;
    this.wsTopicContent = wsTopicContent;
    this.wsTopicSize = wsTopicSize;
    this.wsTopicTitle = wsTopicTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWisdomTopicCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the view is added to it after
   * inflation.
   */
  @NonNull
  public static FragmentWisdomTopicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wisdom_topic_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWisdomTopicCardBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in the order content, size, title, and only the first missing view in that
      // order is reported. For example, if both size and title are missing, the message names
      // ws_topic_size.
      id = R.id.ws_topic_content;
      TextView wsTopicContent = rootView.findViewById(id);
      if (wsTopicContent == null) {
        break missingId;
      }

      id = R.id.ws_topic_size;
      TextView wsTopicSize = rootView.findViewById(id);
      if (wsTopicSize == null) {
        break missingId;
      }

      id = R.id.ws_topic_title;
      TextView wsTopicTitle = rootView.findViewById(id);
      if (wsTopicTitle == null) {
        break missingId;
      }

      // All lookups run before this cast, so a root that contains all three views but is not a
      // FrameLayout fails here with ClassCastException.
      return new FragmentWisdomTopicCardBinding((FrameLayout) rootView, wsTopicContent, wsTopicSize,
          wsTopicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
