/*
 * Wraps the activity_group_detail layout, whose root is a NestedScrollView, and exposes ten of its
 * child views as typed final fields. Inflation and binding are split: the inflate overloads only
 * create the view tree and optionally attach it, then hand it to bind. bind performs all lookups
 * and builds the binding through the private constructor. Every field is final and set only after
 * all lookups succeed, so code holding a binding can use any field without null checks.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivityGroupDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView groupDetailComplaint;

  @NonNull
  public final TextView groupDetailDeleteHistoryTv;

  @NonNull
  public final TextView groupDetailDeleteTv;

  @NonNull
  public final TextView groupDetailDissolveTv;

  @NonNull
  public final SwitchCompat groupDetailDisturbSc;

  @NonNull
  public final RecyclerView groupDetailMemberRv;

  @NonNull
  public final ConstraintLayout groupDetailNameCl;

  @NonNull
  public final TextView groupDetailNameLabel;

  @NonNull
  public final ImageView groupDetailNameMore;

  @NonNull
  public final TextView groupDetailNameTv;

  private ActivityGroupDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView groupDetailComplaint, @NonNull TextView groupDetailDeleteHistoryTv,
      @NonNull TextView groupDetailDeleteTv, @NonNull TextView groupDetailDissolveTv,
      @NonNull SwitchCompat groupDetailDisturbSc, @NonNull RecyclerView groupDetailMemberRv,
      @NonNull ConstraintLayout groupDetailNameCl, @NonNull TextView groupDetailNameLabel,
      @NonNull ImageView groupDetailNameMore, @NonNull TextView groupDetailNameTv) {
    this.rootView = rootView;
    this.groupDetailComplaint = groupDetailComplaint;
    this.groupDetailDeleteHistoryTv = groupDetailDeleteHistoryTv;
    this.groupDetailDeleteTv = groupDetailDeleteTv;
    this.groupDetailDissolveTv = groupDetailDissolveTv;
    this.groupDetailDisturbSc = groupDetailDisturbSc;
    this.groupDetailMemberRv = groupDetailMemberRv;
    this.groupDetailNameCl = groupDetailNameCl;
    this.groupDetailNameLabel = groupDetailNameLabel;
    this.groupDetailNameMore = groupDetailNameMore;
    this.groupDetailNameTv = groupDetailNameTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attach false returns a detached root whose layout params are left
    // to whatever container later receives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root; the parent, when
    // given, only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_group_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is invoked on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // The ten lookups run in field order and stop at the first absent view, so later ids are never
    // searched once one fails.
    missingId: {
      id = R.id.group_detail_complaint;
      // findViewById searches rootView and all its descendants, and its generic result is cast to
      // the declared type, so a view with the right id but a different class throws
      // ClassCastException rather than reaching the null check.
      TextView groupDetailComplaint = rootView.findViewById(id);
      if (groupDetailComplaint == null) {
        break missingId;
      }

      id = R.id.group_detail_delete_history_tv;
      TextView groupDetailDeleteHistoryTv = rootView.findViewById(id);
      if (groupDetailDeleteHistoryTv == null) {
        break missingId;
      }

      id = R.id.group_detail_delete_tv;
      TextView groupDetailDeleteTv = rootView.findViewById(id);
      if (groupDetailDeleteTv == null) {
        break missingId;
      }

      id = R.id.group_detail_dissolve_tv;
      TextView groupDetailDissolveTv = rootView.findViewById(id);
      if (groupDetailDissolveTv == null) {
        break missingId;
      }

      id = R.id.group_detail_disturb_sc;
      // The view with this id must be a SwitchCompat or a subclass of it; a plain platform Switch
      // would fail the assignment cast.
      SwitchCompat groupDetailDisturbSc = rootView.findViewById(id);
      if (groupDetailDisturbSc == null) {
        break missingId;
      }

      id = R.id.group_detail_member_rv;
      RecyclerView groupDetailMemberRv = rootView.findViewById(id);
      if (groupDetailMemberRv == null) {
        break missingId;
      }

      id = R.id.group_detail_name_cl;
      ConstraintLayout groupDetailNameCl = rootView.findViewById(id);
      if (groupDetailNameCl == null) {
        break missingId;
      }

      id = R.id.group_detail_name_label;
      TextView groupDetailNameLabel = rootView.findViewById(id);
      if (groupDetailNameLabel == null) {
        break missingId;
      }

      id = R.id.group_detail_name_more;
      ImageView groupDetailNameMore = rootView.findViewById(id);
      if (groupDetailNameMore == null) {
        break missingId;
      }

      id = R.id.group_detail_name_tv;
      TextView groupDetailNameTv = rootView.findViewById(id);
      if (groupDetailNameTv == null) {
        break missingId;
      }

      // Casting rootView to NestedScrollView requires the layout's top-level element to be that
      // class; otherwise ClassCastException is thrown after all child lookups have passed.
      return new ActivityGroupDetailBinding((NestedScrollView) rootView, groupDetailComplaint,
          groupDetailDeleteHistoryTv, groupDetailDeleteTv, groupDetailDissolveTv,
          groupDetailDisturbSc, groupDetailMemberRv, groupDetailNameCl, groupDetailNameLabel,
          groupDetailNameMore, groupDetailNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in package:type/entry form, e.g.
    // com.evrefen.hbdj:id/group_detail_name_tv, not the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
