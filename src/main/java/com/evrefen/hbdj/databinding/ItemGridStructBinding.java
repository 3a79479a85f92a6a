/*
 * Inflates the item_grid_struct layout and holds direct references to its six child views, so
 * callers reach them as fields instead of repeating lookups. The one-argument inflate delegates to
 * the three-argument form, which inflates, optionally attaches, then hands the root to bind. bind
 * finds every child by id and only then calls the private constructor, so an instance exists only
 * when all six views were found. A missing view stops binding with a NullPointerException that
 * names the missing id.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemGridStructBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView structLeaderLabel;

  @NonNull
  public final LinearLayout structLeadersLl;

  @NonNull
  public final TextView structMembersLabel;

  @NonNull
  public final LinearLayout structMembersLl;

  @NonNull
  public final TextView structTipTv;

  @NonNull
  public final TextView structTitleTv;

  private ItemGridStructBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView structLeaderLabel, @NonNull LinearLayout structLeadersLl,
      @NonNull TextView structMembersLabel, @NonNull LinearLayout structMembersLl,
      @NonNull TextView structTipTv, @NonNull TextView structTitleTv) {
    this.rootView = rootView;
    this.structLeaderLabel = structLeaderLabel;
    this.structLeadersLl = structLeadersLl;
    this.structMembersLabel = structMembersLabel;
    this.structMembersLl = structMembersLl;
    this.structTipTv = structTipTv;
    this.structTitleTv = structTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridStructBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridStructBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the item's own root rather than
    // the parent, while parent still supplies layout params; attaching is done by hand below so
    // bind always gets the item root.
    View root = inflater.inflate(R.layout.item_grid_struct, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridStructBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order; the first null result breaks out of this block with id still set
    // to that view's id, skipping the constructor.
    missingId: {
      id = R.id.struct_leader_label;
      TextView structLeaderLabel = rootView.findViewById(id);
      if (structLeaderLabel == null) {
        break missingId;
      }

      id = R.id.struct_leaders_ll;
      LinearLayout structLeadersLl = rootView.findViewById(id);
      if (structLeadersLl == null) {
        break missingId;
      }

      id = R.id.struct_members_label;
      TextView structMembersLabel = rootView.findViewById(id);
      if (structMembersLabel == null) {
        break missingId;
      }

      id = R.id.struct_members_ll;
      LinearLayout structMembersLl = rootView.findViewById(id);
      if (structMembersLl == null) {
        break missingId;
      }

      id = R.id.struct_tip_tv;
      TextView structTipTv = rootView.findViewById(id);
      if (structTipTv == null) {
        break missingId;
      }

      id = R.id.struct_title_tv;
      TextView structTitleTv = rootView.findViewById(id);
      if (structTitleTv == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a ConstraintLayout; any other root type
      // throws ClassCastException here even when all six children exist.
      return new ItemGridStructBinding((ConstraintLayout) rootView, structLeaderLabel,
          structLeadersLl, structMembersLabel, structMembersLl, structTipTv, structTitleTv);
    }
    // For example, if struct_leader_label is found but struct_leaders_ll is not, id still holds
    // R.id.struct_leaders_ll, and the message ends with that resource's full name in the
    // package:id/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
