/*
 * Binds widget_view_send_btn, a RelativeLayout root with two RelativeLayout children exposed as
 * returnLayout and selectLayout. The inflate overloads build the tree and delegate to bind. bind
 * resolves both children by ID and either returns a fully populated holder or throws
 * NullPointerException naming the first missing ID.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class WidgetViewSendBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout returnLayout;

  @NonNull
  public final RelativeLayout selectLayout;

  private WidgetViewSendBtnBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout returnLayout, @NonNull RelativeLayout selectLayout) {
    this.rootView = rootView;
    this.returnLayout = returnLayout;
    this.selectLayout = selectLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetViewSendBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetViewSendBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root, not the parent; the
    // parent is still used for layout params, and attaching is done by addView only on request.
    View root = inflater.inflate(R.layout.widget_view_send_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetViewSendBtnBinding bind(@NonNull View rootView) {
    int id;
    // With return_layout missing, the block exits before select_layout is checked, so id still
    // holds return_layout for the message.
    missingId: {
      id = R.id.return_layout;
      RelativeLayout returnLayout = rootView.findViewById(id);
      if (returnLayout == null) {
        break missingId;
      }

      id = R.id.select_layout;
      RelativeLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      return new WidgetViewSendBtnBinding((RelativeLayout) rootView, returnLayout, selectLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
