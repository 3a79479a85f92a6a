/*
 * Binds the activity_common_web_view layout, a FrameLayout root containing a ProgressBar and a
 * CommonWebView, to a typed holder. The inflate overloads pass the inflated root to bind, which
 * finds the two children by id. bind throws a NullPointerException naming the first one missing,
 * and otherwise returns the holder.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;
import com.evrefen.hbdj.hybird.CommonWebView;

public final class ActivityCommonWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar commonWebPb;

  @NonNull
  public final CommonWebView commonWebView;

  /**
   * Same object as the root returned by getRoot, exposed under its own name.
   */
  @NonNull
  public final FrameLayout frameWebViewRoot;

  private ActivityCommonWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar commonWebPb, @NonNull CommonWebView commonWebView,
      @NonNull FrameLayout frameWebViewRoot) {
    this.rootView = rootView;
    this.commonWebPb = commonWebPb;
    this.commonWebView = commonWebView;
    this.frameWebViewRoot = frameWebViewRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the FrameLayout root itself.
    View root = inflater.inflate(R.layout.activity_common_web_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.common_web_pb;
      ProgressBar commonWebPb = rootView.findViewById(id);
      if (commonWebPb == null) {
        break missingId;
      }

      id = R.id.common_web_view;
      // A view with this id that is not a CommonWebView fails the assignment with
      // ClassCastException rather than being reported as missing.
      CommonWebView commonWebView = rootView.findViewById(id);
      if (commonWebView == null) {
        break missingId;
      }

      // The root is not looked up by id; the layout root itself serves as frameWebViewRoot, so
      // this step cannot fail the binding, and only the cast can.
      FrameLayout frameWebViewRoot = (FrameLayout) rootView;

      return new ActivityCommonWebViewBinding((FrameLayout) rootView, commonWebPb, commonWebView,
          frameWebViewRoot);
    }
    // Only the two child lookups can reach here, so id is either common_web_pb or common_web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
