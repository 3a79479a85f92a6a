/*
 * Binds the popup_create_meeting_tipmenu layout, whose LinearLayout root holds a single
 * TipMenuView, and exposes that view as tipMenu. inflate creates the tree and bind resolves the
 * one child, throwing if it is missing.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;
import com.evrefen.hbdj.widget.TipMenuView;

public final class PopupCreateMeetingTipmenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TipMenuView tipMenu;

  private PopupCreateMeetingTipmenuBinding(@NonNull LinearLayout rootView,
      @NonNull TipMenuView tipMenu) {
    this.rootView = rootView;
    this.tipMenu = tipMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCreateMeetingTipmenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root is neither attached nor given layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCreateMeetingTipmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_create_meeting_tipmenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCreateMeetingTipmenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tip_menu;
      TipMenuView tipMenu = rootView.findViewById(id);
      if (tipMenu == null) {
        break missingId;
      }

      return new PopupCreateMeetingTipmenuBinding((LinearLayout) rootView, tipMenu);
    }
    // Reached only when tip_menu is absent, since the successful path returns inside the labeled
    // block; the message carries the resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
