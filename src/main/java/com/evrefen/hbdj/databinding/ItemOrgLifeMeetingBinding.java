/*
 * Binds the item_org_life_meeting layout, whose root is a CardView holding five TextViews, a
 * ProgressBar and an ImageView. Every creation path runs through bind, which finds each of the
 * seven views by id in a fixed order. It returns an instance only when none is missing; otherwise
 * it throws a NullPointerException naming the first absent id. The binding only stores these
 * references and adds no behavior of its own.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemOrgLifeMeetingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView orgChartContentTv;

  @NonNull
  public final TextView orgChartPercentTv;

  @NonNull
  public final TextView orgChartProgressTv;

  /**
   * Typed as ProgressBar, so only ProgressBar methods such as setProgress are available without a
   * cast; any ProgressBar subclass placed in the layout with this id also passes the lookup in
   * bind.
   */
  @NonNull
  public final ProgressBar orgChartSeekBar;

  @NonNull
  public final TextView orgChartStateTv;

  @NonNull
  public final TextView orgChartTitleTv;

  @NonNull
  public final ImageView orgMeetingDot;

  private ItemOrgLifeMeetingBinding(@NonNull CardView rootView,
      @NonNull TextView orgChartContentTv, @NonNull TextView orgChartPercentTv,
      @NonNull TextView orgChartProgressTv, @NonNull ProgressBar orgChartSeekBar,
      @NonNull TextView orgChartStateTv, @NonNull TextView orgChartTitleTv,
      @NonNull ImageView orgMeetingDot) {
    this.rootView = rootView;
    this.orgChartContentTv = orgChartContentTv;
    this.orgChartPercentTv = orgChartPercentTv;
    this.orgChartProgressTv = orgChartProgressTv;
    this.orgChartSeekBar = orgChartSeekBar;
    this.orgChartStateTv = orgChartStateTv;
    this.orgChartTitleTv = orgChartTitleTv;
    this.orgMeetingDot = orgMeetingDot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrgLifeMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrgLifeMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params to the inflated CardView; attachment is left
    // to the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_org_life_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrgLifeMeetingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order of checks decides the reported id. If both org_chart_state_tv and org_meeting_dot
    // were missing, the state text is checked fifth and the dot seventh, so the message names
    // org_chart_state_tv.
    missingId: {
      id = R.id.org_chart_content_tv;
      TextView orgChartContentTv = rootView.findViewById(R.id.org_chart_content_tv);
      if (orgChartContentTv == null) {
        break missingId;
      }

      id = R.id.org_chart_percent_tv;
      TextView orgChartPercentTv = rootView.findViewById(R.id.org_chart_percent_tv);
      if (orgChartPercentTv == null) {
        break missingId;
      }

      id = R.id.org_chart_progress_tv;
      TextView orgChartProgressTv = rootView.findViewById(R.id.org_chart_progress_tv);
      if (orgChartProgressTv == null) {
        break missingId;
      }

      id = R.id.org_chart_seek_bar;
      ProgressBar orgChartSeekBar = rootView.findViewById(R.id.org_chart_seek_bar);
      if (orgChartSeekBar == null) {
        break missingId;
      }

      id = R.id.org_chart_state_tv;
      TextView orgChartStateTv = rootView.findViewById(R.id.org_chart_state_tv);
      if (orgChartStateTv == null) {
        break missingId;
      }

      id = R.id.org_chart_title_tv;
      TextView orgChartTitleTv = rootView.findViewById(R.id.org_chart_title_tv);
      if (orgChartTitleTv == null) {
        break missingId;
      }

      id = R.id.org_meeting_dot;
      ImageView orgMeetingDot = rootView.findViewById(R.id.org_meeting_dot);
      if (orgMeetingDot == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a CardView; a different root type fails here with
      // ClassCastException before any instance exists.
      return new ItemOrgLifeMeetingBinding((CardView) rootView, orgChartContentTv,
          orgChartPercentTv, orgChartProgressTv, orgChartSeekBar, orgChartStateTv, orgChartTitleTv,
          orgMeetingDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
