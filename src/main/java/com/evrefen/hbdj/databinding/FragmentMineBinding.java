/*
 * Holds typed references to the fragment_mine layout: a LinearLayout root and twenty-eight child
 * views. These are image views, text views, relative, linear and constraint layouts named for
 * avatar, name, organisation, score figures and several tappable rows. The two inflate methods
 * build the tree and pass its root to bind, and callers may also call bind on a tree they inflated
 * themselves. bind looks up each child by id in a fixed order and builds the binding only when all
 * are found. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and exposed only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once by the constructor, so a binding cannot be pointed at
   * other views. A new tree needs a new call to bind or inflate.
   */
  @NonNull
  public final LinearLayout bottomInfoLayout;

  @NonNull
  public final ImageView feedbackActivityLabel;

  @NonNull
  public final RelativeLayout feedbackMsgRl;

  @NonNull
  public final ImageView mineAppointmentListLabel;

  @NonNull
  public final ImageView mineAvatar;

  @NonNull
  public final ImageView mineCheckListLabel;

  @NonNull
  public final RelativeLayout mineCheckListRl;

  @NonNull
  public final RelativeLayout mineCommunityRl;

  @NonNull
  public final RelativeLayout mineInfoRl;

  @NonNull
  public final ImageView mineLogoutLabel;

  @NonNull
  public final RelativeLayout mineLogoutRl;

  @NonNull
  public final RelativeLayout mineMeetingRl;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final TextView mineOrgName;

  @NonNull
  public final ImageView minePartyLabel;

  @NonNull
  public final LinearLayout mineRemainedScoreLl;

  @NonNull
  public final TextView mineRemainedScoreTv;

  @NonNull
  public final ConstraintLayout mineScoreCl;

  @NonNull
  public final LinearLayout mineTotalScoreLl;

  @NonNull
  public final TextView mineTotalScoreTv;

  @NonNull
  public final ImageView mineUnionLabel;

  @NonNull
  public final LinearLayout mineUsedScoreLl;

  @NonNull
  public final TextView mineUsedScoreTv;

  @NonNull
  public final ImageView privacyActivityLabel;

  @NonNull
  public final RelativeLayout privacyMsgRl;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPhone;

  /**
   * The argument order must match the call in bind exactly. Many parameters share a type, for
   * example eight TextView and eight ImageView parameters, so swapping two of the same type would
   * still compile but bind the wrong view to a field.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomInfoLayout, @NonNull ImageView feedbackActivityLabel,
      @NonNull RelativeLayout feedbackMsgRl, @NonNull ImageView mineAppointmentListLabel,
      @NonNull ImageView mineAvatar, @NonNull ImageView mineCheckListLabel,
      @NonNull RelativeLayout mineCheckListRl, @NonNull RelativeLayout mineCommunityRl,
      @NonNull RelativeLayout mineInfoRl, @NonNull ImageView mineLogoutLabel,
      @NonNull RelativeLayout mineLogoutRl, @NonNull RelativeLayout mineMeetingRl,
      @NonNull TextView mineName, @NonNull TextView mineOrgName,
      @NonNull ImageView minePartyLabel, @NonNull LinearLayout mineRemainedScoreLl,
      @NonNull TextView mineRemainedScoreTv, @NonNull ConstraintLayout mineScoreCl,
      @NonNull LinearLayout mineTotalScoreLl, @NonNull TextView mineTotalScoreTv,
      @NonNull ImageView mineUnionLabel, @NonNull LinearLayout mineUsedScoreLl,
      @NonNull TextView mineUsedScoreTv, @NonNull ImageView privacyActivityLabel,
      @NonNull RelativeLayout privacyMsgRl, @NonNull TextView tvCopyright, @NonNull TextView tvInfo,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.bottomInfoLayout = bottomInfoLayout;
    this.feedbackActivityLabel = feedbackActivityLabel;
    this.feedbackMsgRl = feedbackMsgRl;
    this.mineAppointmentListLabel = mineAppointmentListLabel;
    this.mineAvatar = mineAvatar;
    this.mineCheckListLabel = mineCheckListLabel;
    this.mineCheckListRl = mineCheckListRl;
    this.mineCommunityRl = mineCommunityRl;
    this.mineInfoRl = mineInfoRl;
    this.mineLogoutLabel = mineLogoutLabel;
    this.mineLogoutRl = mineLogoutRl;
    this.mineMeetingRl = mineMeetingRl;
    this.mineName = mineName;
    this.mineOrgName = mineOrgName;
    this.minePartyLabel = minePartyLabel;
    this.mineRemainedScoreLl = mineRemainedScoreLl;
    this.mineRemainedScoreTv = mineRemainedScoreTv;
    this.mineScoreCl = mineScoreCl;
    this.mineTotalScoreLl = mineTotalScoreLl;
    this.mineTotalScoreTv = mineTotalScoreTv;
    this.mineUnionLabel = mineUnionLabel;
    this.mineUsedScoreLl = mineUsedScoreLl;
    this.mineUsedScoreTv = mineUsedScoreTv;
    this.privacyActivityLabel = privacyActivityLabel;
    this.privacyMsgRl = privacyMsgRl;
    this.tvCopyright = tvCopyright;
    this.tvInfo = tvInfo;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false). With no parent, the root's layout_ attributes
    // are not turned into layout params until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned View is the layout root and not
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of id name, the same order as the fields. The first one
    // returning null breaks out while id still holds that id.
    missingId: {
      id = R.id.bottom_info_layout;
      LinearLayout bottomInfoLayout = rootView.findViewById(id);
      if (bottomInfoLayout == null) {
        break missingId;
      }

      id = R.id.feedback_activity_label;
      ImageView feedbackActivityLabel = rootView.findViewById(id);
      if (feedbackActivityLabel == null) {
        break missingId;
      }

      id = R.id.feedback_msg_rl;
      RelativeLayout feedbackMsgRl = rootView.findViewById(id);
      if (feedbackMsgRl == null) {
        break missingId;
      }

      id = R.id.mine_appointment_list_label;
      ImageView mineAppointmentListLabel = rootView.findViewById(id);
      if (mineAppointmentListLabel == null) {
        break missingId;
      }

      id = R.id.mine_avatar;
      ImageView mineAvatar = rootView.findViewById(id);
      if (mineAvatar == null) {
        break missingId;
      }

      id = R.id.mine_check_list_label;
      ImageView mineCheckListLabel = rootView.findViewById(id);
      if (mineCheckListLabel == null) {
        break missingId;
      }

      id = R.id.mine_check_list_rl;
      RelativeLayout mineCheckListRl = rootView.findViewById(id);
      if (mineCheckListRl == null) {
        break missingId;
      }

      id = R.id.mine_community_rl;
      RelativeLayout mineCommunityRl = rootView.findViewById(id);
      if (mineCommunityRl == null) {
        break missingId;
      }

      id = R.id.mine_info_rl;
      RelativeLayout mineInfoRl = rootView.findViewById(id);
      if (mineInfoRl == null) {
        break missingId;
      }

      id = R.id.mine_logout_label;
      ImageView mineLogoutLabel = rootView.findViewById(id);
      if (mineLogoutLabel == null) {
        break missingId;
      }

      id = R.id.mine_logout_rl;
      RelativeLayout mineLogoutRl = rootView.findViewById(id);
      if (mineLogoutRl == null) {
        break missingId;
      }

      id = R.id.mine_meeting_rl;
      RelativeLayout mineMeetingRl = rootView.findViewById(id);
      if (mineMeetingRl == null) {
        break missingId;
      }

      id = R.id.mine_name;
      TextView mineName = rootView.findViewById(id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mine_org_name;
      TextView mineOrgName = rootView.findViewById(id);
      if (mineOrgName == null) {
        break missingId;
      }

      id = R.id.mine_party_label;
      ImageView minePartyLabel = rootView.findViewById(id);
      if (minePartyLabel == null) {
        break missingId;
      }

      id = R.id.mine_remained_score_ll;
      LinearLayout mineRemainedScoreLl = rootView.findViewById(id);
      if (mineRemainedScoreLl == null) {
        break missingId;
      }

      id = R.id.mine_remained_score_tv;
      TextView mineRemainedScoreTv = rootView.findViewById(id);
      if (mineRemainedScoreTv == null) {
        break missingId;
      }

      // findViewById is generic, so the declared type of the local drives the cast. A view with
      // this id that is not a ConstraintLayout fails with ClassCastException rather than being
      // reported as missing.
      id = R.id.mine_score_cl;
      ConstraintLayout mineScoreCl = rootView.findViewById(id);
      if (mineScoreCl == null) {
        break missingId;
      }

      id = R.id.mine_total_score_ll;
      LinearLayout mineTotalScoreLl = rootView.findViewById(id);
      if (mineTotalScoreLl == null) {
        break missingId;
      }

      id = R.id.mine_total_score_tv;
      TextView mineTotalScoreTv = rootView.findViewById(id);
      if (mineTotalScoreTv == null) {
        break missingId;
      }

      id = R.id.mine_union_label;
      ImageView mineUnionLabel = rootView.findViewById(id);
      if (mineUnionLabel == null) {
        break missingId;
      }

      id = R.id.mine_used_score_ll;
      LinearLayout mineUsedScoreLl = rootView.findViewById(id);
      if (mineUsedScoreLl == null) {
        break missingId;
      }

      id = R.id.mine_used_score_tv;
      TextView mineUsedScoreTv = rootView.findViewById(id);
      if (mineUsedScoreTv == null) {
        break missingId;
      }

      id = R.id.privacy_activity_label;
      ImageView privacyActivityLabel = rootView.findViewById(id);
      if (privacyActivityLabel == null) {
        break missingId;
      }

      id = R.id.privacy_msg_rl;
      RelativeLayout privacyMsgRl = rootView.findViewById(id);
      if (privacyMsgRl == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = rootView.findViewById(id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // Last lookup. Getting past this check means all twenty-eight references are non-null, as
      // the @NonNull fields promise.
      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root cast is the final check: a root that is not a LinearLayout throws
      // ClassCastException here even though every child was found.
      return new FragmentMineBinding((LinearLayout) rootView, bottomInfoLayout,
          feedbackActivityLabel, feedbackMsgRl, mineAppointmentListLabel, mineAvatar,
          mineCheckListLabel, mineCheckListRl, mineCommunityRl, mineInfoRl, mineLogoutLabel,
          mineLogoutRl, mineMeetingRl, mineName, mineOrgName, minePartyLabel, mineRemainedScoreLl,
          mineRemainedScoreTv, mineScoreCl, mineTotalScoreLl, mineTotalScoreTv, mineUnionLabel,
          mineUsedScoreLl, mineUsedScoreTv, privacyActivityLabel, privacyMsgRl, tvCopyright,
          tvInfo, tvPhone);
    }
    // Example: if bottom_info_layout and feedback_activity_label exist but feedback_msg_rl does
    // not, the third check breaks with id equal to R.id.feedback_msg_rl. The message then ends
    // with a name of the form package:id/feedback_msg_rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
