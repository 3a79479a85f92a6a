/*
 * Binds the activity_auth layout to a holder with one final public field per child view. The
 * layout is a ConstraintLayout holding text fields, labels, star tags, radio groups and buttons,
 * check boxes, two RecyclerViews, two Guidelines and nested layouts. inflate produces the view
 * tree and passes its root to bind. bind looks up thirty-six views by id in a fixed order and
 * stops at the first missing one with a NullPointerException that names it. Only bind calls the
 * private constructor, so each holder carries all thirty-six references and no other state.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivityAuthBinding implements ViewBinding {
  /**
   * The view given to bind and returned by getRoot; each of the thirty-six lookups searched this
   * view and its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup authChooseGenderRg;

  /**
   * Found from the root rather than from authChooseGenderRg, so bind checks only that a view with
   * this id exists somewhere in the tree, not that it sits inside that group; the same holds for
   * rbManMember.
   */
  @NonNull
  public final RadioButton rbFemaleMember;

  @NonNull
  public final RadioButton rbManMember;

  @NonNull
  public final TextView tvAuthAction;

  @NonNull
  public final EditText userAuthAddressEt;

  @NonNull
  public final TextView userAuthAddressLabel;

  @NonNull
  public final EditText userAuthBirthdayEt;

  @NonNull
  public final ImageView userAuthBirthdayIv;

  @NonNull
  public final TextView userAuthBirthdayLabel;

  @NonNull
  public final TextView userAuthBirthdayStarTag;

  /**
   * A Guideline is a View inside ConstraintLayout that only positions its siblings, yet it is
   * found and null-checked like any other child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline userAuthCenterGuideLine;

  /**
   * Typed ConstraintLayout like the root, but found by its own id under the root;
   * userAuthRequireCl is held the same way.
   */
  @NonNull
  public final ConstraintLayout userAuthGoodAtCl;

  @NonNull
  public final TextView userAuthGoodAtLabel;

  @NonNull
  public final CheckBox userAuthGoodAtOthersCb;

  @NonNull
  public final EditText userAuthGoodAtOthersEt;

  /**
   * bind only finds this list; it sets neither an adapter nor a layout manager, so a caller has to
   * set both before any item appears. The same applies to userAuthRequireRv.
   */
  @NonNull
  public final RecyclerView userAuthGoodAtRv;

  @NonNull
  public final Guideline userAuthGuideLine;

  @NonNull
  public final EditText userAuthJobEt;

  @NonNull
  public final TextView userAuthJobLabel;

  @NonNull
  public final TextView userAuthJobStarTag;

  @NonNull
  public final EditText userAuthNameEt;

  @NonNull
  public final TextView userAuthNameLabel;

  @NonNull
  public final TextView userAuthNameStarTag;

  @NonNull
  public final ConstraintLayout userAuthRequireCl;

  @NonNull
  public final TextView userAuthRequireLabel;

  @NonNull
  public final CheckBox userAuthRequireOthersCb;

  @NonNull
  public final EditText userAuthRequireOthersEt;

  @NonNull
  public final RecyclerView userAuthRequireRv;

  /**
   * Like the gender buttons, this and the other two state buttons are looked up from the root;
   * bind does not check that they belong to userStateRg.
   */
  @NonNull
  public final RadioButton userCommityPartyStateRb;

  @NonNull
  public final TextView userGenderLabel;

  @NonNull
  public final LinearLayout userGenderLl;

  @NonNull
  public final RadioButton userNormalStateRb;

  @NonNull
  public final TextView userPartyStateLabel;

  @NonNull
  public final LinearLayout userPartyStateLl;

  @NonNull
  public final RadioGroup userStateRg;

  @NonNull
  public final RadioButton userUnitPartyStateRb;

  /**
   * Private, so the only way to get a holder is through bind, after every lookup has succeeded;
   * the arguments arrive in the same order as the lookups.
   */
  private ActivityAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup authChooseGenderRg, @NonNull RadioButton rbFemaleMember,
      @NonNull RadioButton rbManMember, @NonNull TextView tvAuthAction,
      @NonNull EditText userAuthAddressEt, @NonNull TextView userAuthAddressLabel,
      @NonNull EditText userAuthBirthdayEt, @NonNull ImageView userAuthBirthdayIv,
      @NonNull TextView userAuthBirthdayLabel, @NonNull TextView userAuthBirthdayStarTag,
      @NonNull Guideline userAuthCenterGuideLine, @NonNull ConstraintLayout userAuthGoodAtCl,
      @NonNull TextView userAuthGoodAtLabel, @NonNull CheckBox userAuthGoodAtOthersCb,
      @NonNull EditText userAuthGoodAtOthersEt, @NonNull RecyclerView userAuthGoodAtRv,
      @NonNull Guideline userAuthGuideLine, @NonNull EditText userAuthJobEt,
      @NonNull TextView userAuthJobLabel, @NonNull TextView userAuthJobStarTag,
      @NonNull EditText userAuthNameEt, @NonNull TextView userAuthNameLabel,
      @NonNull TextView userAuthNameStarTag, @NonNull ConstraintLayout userAuthRequireCl,
      @NonNull TextView userAuthRequireLabel, @NonNull CheckBox userAuthRequireOthersCb,
      @NonNull EditText userAuthRequireOthersEt, @NonNull RecyclerView userAuthRequireRv,
      @NonNull RadioButton userCommityPartyStateRb, @NonNull TextView userGenderLabel,
      @NonNull LinearLayout userGenderLl, @NonNull RadioButton userNormalStateRb,
      @NonNull TextView userPartyStateLabel, @NonNull LinearLayout userPartyStateLl,
      @NonNull RadioGroup userStateRg, @NonNull RadioButton userUnitPartyStateRb) {
    this.rootView = rootView;
    this.authChooseGenderRg = authChooseGenderRg;
    this.rbFemaleMember = rbFemaleMember;
    this.rbManMember = rbManMember;
    this.tvAuthAction = tvAuthAction;
    this.userAuthAddressEt = userAuthAddressEt;
    this.userAuthAddressLabel = userAuthAddressLabel;
    this.userAuthBirthdayEt = userAuthBirthdayEt;
    this.userAuthBirthdayIv = userAuthBirthdayIv;
    this.userAuthBirthdayLabel = userAuthBirthdayLabel;
    this.userAuthBirthdayStarTag = userAuthBirthdayStarTag;
    this.userAuthCenterGuideLine = userAuthCenterGuideLine;
    this.userAuthGoodAtCl = userAuthGoodAtCl;
    this.userAuthGoodAtLabel = userAuthGoodAtLabel;
    this.userAuthGoodAtOthersCb = userAuthGoodAtOthersCb;
    this.userAuthGoodAtOthersEt = userAuthGoodAtOthersEt;
    this.userAuthGoodAtRv = userAuthGoodAtRv;
    this.userAuthGuideLine = userAuthGuideLine;
    this.userAuthJobEt = userAuthJobEt;
    this.userAuthJobLabel = userAuthJobLabel;
    this.userAuthJobStarTag = userAuthJobStarTag;
    this.userAuthNameEt = userAuthNameEt;
    this.userAuthNameLabel = userAuthNameLabel;
    this.userAuthNameStarTag = userAuthNameStarTag;
    this.userAuthRequireCl = userAuthRequireCl;
    this.userAuthRequireLabel = userAuthRequireLabel;
    this.userAuthRequireOthersCb = userAuthRequireOthersCb;
    this.userAuthRequireOthersEt = userAuthRequireOthersEt;
    this.userAuthRequireRv = userAuthRequireRv;
    this.userCommityPartyStateRb = userCommityPartyStateRb;
    this.userGenderLabel = userGenderLabel;
    this.userGenderLl = userGenderLl;
    this.userNormalStateRb = userNormalStateRb;
    this.userPartyStateLabel = userPartyStateLabel;
    this.userPartyStateLl = userPartyStateLl;
    this.userStateRg = userStateRg;
    this.userUnitPartyStateRb = userUnitPartyStateRb;
  }

  /**
   * Returns the root as a ConstraintLayout, so callers need no cast to reach layout-specific
   * methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no container for layout params and nothing is
   * attached.
   */
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's root rather than parent and bind
    // casts the right view; the optional addView below attaches it once. A null parent with
    // attachToParent true fails at that addView.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Order matters for the message. If both user_auth_job_et and user_auth_name_et are absent,
    // only user_auth_job_et is named, because it is checked first, and the check for
    // user_auth_name_et is never reached.
    missingId: {
      id = R.id.auth_choose_gender_rg;
      RadioGroup authChooseGenderRg = rootView.findViewById(id);
      if (authChooseGenderRg == null) {
        break missingId;
      }

      id = R.id.rb_female_member;
      RadioButton rbFemaleMember = rootView.findViewById(id);
      if (rbFemaleMember == null) {
        break missingId;
      }

      id = R.id.rb_man_member;
      RadioButton rbManMember = rootView.findViewById(id);
      if (rbManMember == null) {
        break missingId;
      }

      id = R.id.tv_auth_action;
      TextView tvAuthAction = rootView.findViewById(id);
      if (tvAuthAction == null) {
        break missingId;
      }

      id = R.id.user_auth_address_et;
      EditText userAuthAddressEt = rootView.findViewById(id);
      if (userAuthAddressEt == null) {
        break missingId;
      }

      id = R.id.user_auth_address_label;
      TextView userAuthAddressLabel = rootView.findViewById(id);
      if (userAuthAddressLabel == null) {
        break missingId;
      }

      id = R.id.user_auth_birthday_et;
      EditText userAuthBirthdayEt = rootView.findViewById(id);
      if (userAuthBirthdayEt == null) {
        break missingId;
      }

      id = R.id.user_auth_birthday_iv;
      ImageView userAuthBirthdayIv = rootView.findViewById(id);
      if (userAuthBirthdayIv == null) {
        break missingId;
      }

      id = R.id.user_auth_birthday_label;
      TextView userAuthBirthdayLabel = rootView.findViewById(id);
      if (userAuthBirthdayLabel == null) {
        break missingId;
      }

      id = R.id.user_auth_birthday_star_tag;
      TextView userAuthBirthdayStarTag = rootView.findViewById(id);
      if (userAuthBirthdayStarTag == null) {
        break missingId;
      }

      // The assignment casts the found view to Guideline, so a view of another type carrying this
      // id throws ClassCastException rather than reaching the null check; every typed lookup here
      // behaves the same way.
      id = R.id.user_auth_center_guide_line;
      Guideline userAuthCenterGuideLine = rootView.findViewById(id);
      if (userAuthCenterGuideLine == null) {
        break missingId;
      }

      id = R.id.user_auth_good_at_cl;
      ConstraintLayout userAuthGoodAtCl = rootView.findViewById(id);
      if (userAuthGoodAtCl == null) {
        break missingId;
      }

      id = R.id.user_auth_good_at_label;
      TextView userAuthGoodAtLabel = rootView.findViewById(id);
      if (userAuthGoodAtLabel == null) {
        break missingId;
      }

      id = R.id.user_auth_good_at_others_cb;
      CheckBox userAuthGoodAtOthersCb = rootView.findViewById(id);
      if (userAuthGoodAtOthersCb == null) {
        break missingId;
      }

      id = R.id.user_auth_good_at_others_et;
      EditText userAuthGoodAtOthersEt = rootView.findViewById(id);
      if (userAuthGoodAtOthersEt == null) {
        break missingId;
      }

      id = R.id.user_auth_good_at_rv;
      RecyclerView userAuthGoodAtRv = rootView.findViewById(id);
      if (userAuthGoodAtRv == null) {
        break missingId;
      }

      id = R.id.user_auth_guide_line;
      Guideline userAuthGuideLine = rootView.findViewById(id);
      if (userAuthGuideLine == null) {
        break missingId;
      }

      id = R.id.user_auth_job_et;
      EditText userAuthJobEt = rootView.findViewById(id);
      if (userAuthJobEt == null) {
        break missingId;
      }

      id = R.id.user_auth_job_label;
      TextView userAuthJobLabel = rootView.findViewById(id);
      if (userAuthJobLabel == null) {
        break missingId;
      }

      id = R.id.user_auth_job_star_tag;
      TextView userAuthJobStarTag = rootView.findViewById(id);
      if (userAuthJobStarTag == null) {
        break missingId;
      }

      id = R.id.user_auth_name_et;
      EditText userAuthNameEt = rootView.findViewById(id);
      if (userAuthNameEt == null) {
        break missingId;
      }

      id = R.id.user_auth_name_label;
      TextView userAuthNameLabel = rootView.findViewById(id);
      if (userAuthNameLabel == null) {
        break missingId;
      }

      id = R.id.user_auth_name_star_tag;
      TextView userAuthNameStarTag = rootView.findViewById(id);
      if (userAuthNameStarTag == null) {
        break missingId;
      }

      id = R.id.user_auth_require_cl;
      ConstraintLayout userAuthRequireCl = rootView.findViewById(id);
      if (userAuthRequireCl == null) {
        break missingId;
      }

      id = R.id.user_auth_require_label;
      TextView userAuthRequireLabel = rootView.findViewById(id);
      if (userAuthRequireLabel == null) {
        break missingId;
      }

      id = R.id.user_auth_require_others_cb;
      CheckBox userAuthRequireOthersCb = rootView.findViewById(id);
      if (userAuthRequireOthersCb == null) {
        break missingId;
      }

      id = R.id.user_auth_require_others_et;
      EditText userAuthRequireOthersEt = rootView.findViewById(id);
      if (userAuthRequireOthersEt == null) {
        break missingId;
      }

      id = R.id.user_auth_require_rv;
      RecyclerView userAuthRequireRv = rootView.findViewById(id);
      if (userAuthRequireRv == null) {
        break missingId;
      }

      id = R.id.user_commity_party_state_rb;
      RadioButton userCommityPartyStateRb = rootView.findViewById(id);
      if (userCommityPartyStateRb == null) {
        break missingId;
      }

      id = R.id.user_gender_label;
      TextView userGenderLabel = rootView.findViewById(id);
      if (userGenderLabel == null) {
        break missingId;
      }

      id = R.id.user_gender_ll;
      LinearLayout userGenderLl = rootView.findViewById(id);
      if (userGenderLl == null) {
        break missingId;
      }

      id = R.id.user_normal_state_rb;
      RadioButton userNormalStateRb = rootView.findViewById(id);
      if (userNormalStateRb == null) {
        break missingId;
      }

      id = R.id.user_party_state_label;
      TextView userPartyStateLabel = rootView.findViewById(id);
      if (userPartyStateLabel == null) {
        break missingId;
      }

      id = R.id.user_party_state_ll;
      LinearLayout userPartyStateLl = rootView.findViewById(id);
      if (userPartyStateLl == null) {
        break missingId;
      }

      // A RadioGroup is found by id like any other view; bind reads none of its checked state, so
      // the selection starts as the layout defines it.
      id = R.id.user_state_rg;
      RadioGroup userStateRg = rootView.findViewById(id);
      if (userStateRg == null) {
        break missingId;
      }

      id = R.id.user_unit_party_state_rb;
      RadioButton userUnitPartyStateRb = rootView.findViewById(id);
      if (userUnitPartyStateRb == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; a root of any other
      // type fails here even when all thirty-six children were found.
      return new ActivityAuthBinding((ConstraintLayout) rootView, authChooseGenderRg, rbFemaleMember,
          rbManMember, tvAuthAction, userAuthAddressEt, userAuthAddressLabel, userAuthBirthdayEt,
          userAuthBirthdayIv, userAuthBirthdayLabel, userAuthBirthdayStarTag,
          userAuthCenterGuideLine, userAuthGoodAtCl, userAuthGoodAtLabel, userAuthGoodAtOthersCb,
          userAuthGoodAtOthersEt, userAuthGoodAtRv, userAuthGuideLine, userAuthJobEt,
          userAuthJobLabel, userAuthJobStarTag, userAuthNameEt, userAuthNameLabel,
          userAuthNameStarTag, userAuthRequireCl, userAuthRequireLabel, userAuthRequireOthersCb,
          userAuthRequireOthersEt, userAuthRequireRv, userCommityPartyStateRb, userGenderLabel,
          userGenderLl, userNormalStateRb, userPartyStateLabel, userPartyStateLl, userStateRg,
          userUnitPartyStateRb);
    }
    // id still holds the value set just before the failed lookup, so getResourceName resolves
    // exactly the missing view. For a missing address field, the message ends in
    // id/user_auth_address_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
