/*
 * Binds the fragment_common_web_view layout, a FrameLayout root with a CommonWebView and a
 * ProgressBar. The inflate methods inflate the layout detached, optionally add it to a parent, and
 * call bind. bind finds the web view and then the progress bar, throwing a NullPointerException
 * with the id of the first one missing. The root is exposed both by getRoot and as commonWvRoot.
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

public final class FragmentCommonWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonWebView commonWebView;

  @NonNull
  public final ProgressBar commonWvPb;

  /**
   * Same object as rootView. bind casts the root and passes it for both fields instead of looking
   * it up by id.
   */
  @NonNull
  public final FrameLayout commonWvRoot;

  private FragmentCommonWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull CommonWebView commonWebView, @NonNull ProgressBar commonWvPb,
      @NonNull FrameLayout commonWvRoot) {
    this.rootView = rootView;
    this.commonWebView = commonWebView;
    this.commonWvPb = commonWvPb;
    this.commonWvRoot = commonWvRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root. Attaching happens only through addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_common_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The web view is searched before the progress bar, so when both are missing the message names
    // common_web_view.
    missingId: {
      id = R.id.common_web_view;
      CommonWebView commonWebView = rootView.findViewById(id);
      if (commonWebView == null) {
        break missingId;
      }

      id = R.id.common_wv_pb;
      ProgressBar commonWvPb = rootView.findViewById(id);
      if (commonWvPb == null) {
        break missingId;
      }

      // This cast runs only after both children are found. A root that is not a FrameLayout
      // therefore throws ClassCastException here, not the missing-view exception.
      FrameLayout commonWvRoot = (FrameLayout) rootView;

      return new FragmentCommonWebViewBinding((FrameLayout) rootView, commonWebView, commonWvPb,
          commonWvRoot);
    }
    // Reached only after a break, and converts the stored id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
