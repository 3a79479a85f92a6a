/*
 * Binds root_toolbar_container, a LinearLayout root holding a Toolbar and a TextView. inflate
 * builds the tree and optionally adds it to a parent. bind then resolves the two children by ID
 * before constructing the holder.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class RootToolbarContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonCenterTv;

  @NonNull
  public final Toolbar commonToolBar;

  /**
   * Holds the same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private RootToolbarContainerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonCenterTv, @NonNull Toolbar commonToolBar,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.commonCenterTv = commonCenterTv;
    this.commonToolBar = commonToolBar;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RootToolbarContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RootToolbarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.root_toolbar_container, parent, false);
    // Attaching happens only after inflation; with attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RootToolbarContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_center_tv;
      TextView commonCenterTv = rootView.findViewById(id);
      if (commonCenterTv == null) {
        break missingId;
      }

      id = R.id.common_tool_bar;
      Toolbar commonToolBar = rootView.findViewById(id);
      if (commonToolBar == null) {
        break missingId;
      }

      // The root is taken as is, not looked up by ID, so this step cannot fail on a missing view,
      // only on a root that is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new RootToolbarContainerBinding((LinearLayout) rootView, commonCenterTv, commonToolBar,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
