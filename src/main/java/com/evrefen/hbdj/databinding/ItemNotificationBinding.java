/*
 * Binds the item_notification layout, a LinearLayout root holding seven TextViews, two
 * RelativeLayout containers and a plain View. The inflate overloads create the tree and forward it
 * to bind, which checks nine ids in field order and aborts on the first null with a
 * NullPointerException carrying the resource name. Once built, the binding is immutable: every
 * field is final and set once in the private constructor.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noticePassTv;

  @NonNull
  public final TextView noticeRefuseTv;

  @NonNull
  public final TextView notificationAuthorTv;

  @NonNull
  public final TextView notificationCreateTimeTv;

  @NonNull
  public final View notificationLineTwo;

  /**
   * Typed as RelativeLayout, so callers can use RelativeLayout methods on it without casting. If
   * the view with this id were another class, the generic findViewById result would fail its
   * implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final RelativeLayout notificationOperateRl;

  @NonNull
  public final RelativeLayout notificationPreviewRl;

  @NonNull
  public final TextView notificationTitleTv;

  @NonNull
  public final TextView notificationUnitTv;

  private ItemNotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView noticePassTv,
      @NonNull TextView noticeRefuseTv, @NonNull TextView notificationAuthorTv,
      @NonNull TextView notificationCreateTimeTv, @NonNull View notificationLineTwo,
      @NonNull RelativeLayout notificationOperateRl,
      @NonNull RelativeLayout notificationPreviewRl, @NonNull TextView notificationTitleTv,
      @NonNull TextView notificationUnitTv) {
    this.rootView = rootView;
    this.noticePassTv = noticePassTv;
    this.noticeRefuseTv = noticeRefuseTv;
    this.notificationAuthorTv = notificationAuthorTv;
    this.notificationCreateTimeTv = notificationCreateTimeTv;
    this.notificationLineTwo = notificationLineTwo;
    this.notificationOperateRl = notificationOperateRl;
    this.notificationPreviewRl = notificationPreviewRl;
    this.notificationTitleTv = notificationTitleTv;
    this.notificationUnitTv = notificationUnitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: no layout params are derived from a parent and
    // nothing is attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; parent is passed only so the root gets
    // matching layout params. It must be non-null when attachToParent is true, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before looking up the view, so whichever lookup comes back null leaves id
    // holding exactly that view's id. For example, a layout lacking only notification_preview_rl
    // passes the first six checks and then breaks with id equal to R.id.notification_preview_rl.
    missingId: {
      id = R.id.notice_pass_tv;
      TextView noticePassTv = rootView.findViewById(R.id.notice_pass_tv);
      if (noticePassTv == null) {
        break missingId;
      }

      id = R.id.notice_refuse_tv;
      TextView noticeRefuseTv = rootView.findViewById(R.id.notice_refuse_tv);
      if (noticeRefuseTv == null) {
        break missingId;
      }

      id = R.id.notification_author_tv;
      TextView notificationAuthorTv = rootView.findViewById(R.id.notification_author_tv);
      if (notificationAuthorTv == null) {
        break missingId;
      }

      id = R.id.notification_create_time_tv;
      TextView notificationCreateTimeTv = rootView.findViewById(R.id.notification_create_time_tv);
      if (notificationCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.notification_line_two;
      View notificationLineTwo = rootView.findViewById(R.id.notification_line_two);
      if (notificationLineTwo == null) {
        break missingId;
      }

      id = R.id.notification_operate_rl;
      RelativeLayout notificationOperateRl = rootView.findViewById(R.id.notification_operate_rl);
      if (notificationOperateRl == null) {
        break missingId;
      }

      id = R.id.notification_preview_rl;
      RelativeLayout notificationPreviewRl = rootView.findViewById(R.id.notification_preview_rl);
      if (notificationPreviewRl == null) {
        break missingId;
      }

      id = R.id.notification_title_tv;
      TextView notificationTitleTv = rootView.findViewById(R.id.notification_title_tv);
      if (notificationTitleTv == null) {
        break missingId;
      }

      id = R.id.notification_unit_tv;
      TextView notificationUnitTv = rootView.findViewById(R.id.notification_unit_tv);
      if (notificationUnitTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast requires the root to be a
      // LinearLayout.
      return new ItemNotificationBinding((LinearLayout) rootView, noticePassTv, noticeRefuseTv,
          notificationAuthorTv, notificationCreateTimeTv, notificationLineTwo,
          notificationOperateRl, notificationPreviewRl, notificationTitleTv, notificationUnitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
