/*
 * Wraps the inflated event-detail layout: a ConstraintLayout root, a TextView, a ProgressBar and a
 * CommonWebView. bind looks up the three children by id and stops at the first one missing. The
 * fourth field, frameWebViewRoot, is not looked up at all; it is the root itself, so it and
 * getRoot() return the same object.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;
import com.evrefen.hbdj.hybird.CommonWebView;

public final class ActivityEventDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventActionTv;

  @NonNull
  public final ProgressBar eventWebPb;

  @NonNull
  public final CommonWebView eventWebView;

  @NonNull
  public final ConstraintLayout frameWebViewRoot;

  private ActivityEventDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView eventActionTv, @NonNull ProgressBar eventWebPb,
      @NonNull CommonWebView eventWebView, @NonNull ConstraintLayout frameWebViewRoot) {
    this.rootView = rootView;
    this.eventActionTv = eventActionTv;
    this.eventWebPb = eventWebPb;
    this.eventWebView = eventWebView;
    this.frameWebViewRoot = frameWebViewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater hands back the layout root that bind needs; attaching
    // to parent happens below, only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      id = R.id.event_action_tv;
      TextView eventActionTv = rootView.findViewById(id);
      if (eventActionTv == null) {
        break missingId;
      }

      id = R.id.event_web_pb;
      ProgressBar eventWebPb = rootView.findViewById(id);
      if (eventWebPb == null) {
        break missingId;
      }

      id = R.id.event_web_view;
      // The result is assigned to a CommonWebView variable, so a plain WebView or other view under
      // this id throws ClassCastException here instead of the missing-view error.
      CommonWebView eventWebView = rootView.findViewById(id);
      if (eventWebView == null) {
        break missingId;
      }

      // No lookup or null check is needed here: the root is the view being bound, so this field is
      // just the root cast, and it shares its identity with rootView.
      ConstraintLayout frameWebViewRoot = (ConstraintLayout) rootView;

      // The same cast appears twice, so both constructor arguments refer to one ConstraintLayout;
      // a root of any other type fails at the cast on the line above.
      return new ActivityEventDetailBinding((ConstraintLayout) rootView, eventActionTv, eventWebPb,
          eventWebView, frameWebViewRoot);
    }
    // Example message text: "com.evrefen.hbdj:id/event_web_pb".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
