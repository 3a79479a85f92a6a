/*
 * Binds the fragment_mine_info layout to typed fields: a FrameLayout root holding eighteen
 * TextViews. Both inflate methods create the view tree and then hand it to bind, which finds each
 * TextView by id and passes them all to the private constructor. bind can also be called directly
 * on a tree inflated elsewhere. Because the constructor is reached only after every lookup
 * succeeds, no field of a returned binding is null, and a missing view makes bind throw instead.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

/**
 * The ViewBinding contract only requires getRoot. The public final fields add direct access to
 * each child without any further lookups.
 */
public final class FragmentMineInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its FrameLayout type rather
   * than as a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each TextView field holds the view found under the matching id in bind. Being final, it keeps
   * pointing at that view even if the tree is changed later.
   */
  @NonNull
  public final TextView userAddressLabel;

  @NonNull
  public final TextView userAddressTv;

  @NonNull
  public final TextView userBirthdayLabel;

  @NonNull
  public final TextView userBirthdayTv;

  @NonNull
  public final TextView userGenderLabel;

  @NonNull
  public final TextView userGenderTv;

  @NonNull
  public final TextView userNameLabel;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userPhoneLabel;

  @NonNull
  public final TextView userPhoneTv;

  @NonNull
  public final TextView userRequireLabel;

  @NonNull
  public final TextView userRequireTv;

  @NonNull
  public final TextView userSkillLabel;

  @NonNull
  public final TextView userSkillTv;

  @NonNull
  public final TextView userTypeLabel;

  @NonNull
  public final TextView userTypeTv;

  @NonNull
  public final TextView userWorkUnitLabel;

  @NonNull
  public final TextView userWorkUnitTv;

  /**
   * All eighteen TextView parameters share one type, so the argument order in bind is the only
   * thing tying each field to its id. A swap there would compile and bind the wrong view.
   */
  private FragmentMineInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView userAddressLabel, @NonNull TextView userAddressTv,
      @NonNull TextView userBirthdayLabel, @NonNull TextView userBirthdayTv,
      @NonNull TextView userGenderLabel, @NonNull TextView userGenderTv,
      @NonNull TextView userNameLabel, @NonNull TextView userNameTv,
      @NonNull TextView userPhoneLabel, @NonNull TextView userPhoneTv,
      @NonNull TextView userRequireLabel, @NonNull TextView userRequireTv,
      @NonNull TextView userSkillLabel, @NonNull TextView userSkillTv,
      @NonNull TextView userTypeLabel, @NonNull TextView userTypeTv,
      @NonNull TextView userWorkUnitLabel, @NonNull TextView userWorkUnitTv) {
    this.rootView = rootView;
    this.userAddressLabel = userAddressLabel;
    this.userAddressTv = userAddressTv;
    this.userBirthdayLabel = userBirthdayLabel;
    this.userBirthdayTv = userBirthdayTv;
    this.userGenderLabel = userGenderLabel;
    this.userGenderTv = userGenderTv;
    this.userNameLabel = userNameLabel;
    this.userNameTv = userNameTv;
    this.userPhoneLabel = userPhoneLabel;
    this.userPhoneTv = userPhoneTv;
    this.userRequireLabel = userRequireLabel;
    this.userRequireTv = userRequireTv;
    this.userSkillLabel = userSkillLabel;
    this.userSkillTv = userSkillTv;
    this.userTypeLabel = userTypeLabel;
    this.userTypeTv = userTypeTv;
    this.userWorkUnitLabel = userWorkUnitLabel;
    this.userWorkUnitTv = userWorkUnitTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params suited to it.
   * attachToRoot is always false, so the inflater returns the layout root, which is then added by
   * hand. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static FragmentMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a FrameLayout containing these ids, because findViewById
   * searches rootView and all of its descendants.
   */
  @NonNull
  public static FragmentMineInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed check breaks out of this block with id still set to the view that returned null.
    // For example, if user_birthday_label is absent, the first two lookups pass, id stays at
    // R.id.user_birthday_label, and the constructor call is skipped.
    missingId: {
      // id is set before each lookup so the error path reports the right view. The lookups then
      // run in this fixed order.
      id = R.id.user_address_label;
      TextView userAddressLabel = rootView.findViewById(id);
      if (userAddressLabel == null) {
        break missingId;
      }

      id = R.id.user_address_tv;
      TextView userAddressTv = rootView.findViewById(id);
      if (userAddressTv == null) {
        break missingId;
      }

      id = R.id.user_birthday_label;
      TextView userBirthdayLabel = rootView.findViewById(id);
      if (userBirthdayLabel == null) {
        break missingId;
      }

      id = R.id.user_birthday_tv;
      TextView userBirthdayTv = rootView.findViewById(id);
      if (userBirthdayTv == null) {
        break missingId;
      }

      id = R.id.user_gender_label;
      TextView userGenderLabel = rootView.findViewById(id);
      if (userGenderLabel == null) {
        break missingId;
      }

      id = R.id.user_gender_tv;
      TextView userGenderTv = rootView.findViewById(id);
      if (userGenderTv == null) {
        break missingId;
      }

      id = R.id.user_name_label;
      TextView userNameLabel = rootView.findViewById(id);
      if (userNameLabel == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_phone_label;
      TextView userPhoneLabel = rootView.findViewById(id);
      if (userPhoneLabel == null) {
        break missingId;
      }

      id = R.id.user_phone_tv;
      TextView userPhoneTv = rootView.findViewById(id);
      if (userPhoneTv == null) {
        break missingId;
      }

      id = R.id.user_require_label;
      TextView userRequireLabel = rootView.findViewById(id);
      if (userRequireLabel == null) {
        break missingId;
      }

      id = R.id.user_require_tv;
      TextView userRequireTv = rootView.findViewById(id);
      if (userRequireTv == null) {
        break missingId;
      }

      id = R.id.user_skill_label;
      TextView userSkillLabel = rootView.findViewById(id);
      if (userSkillLabel == null) {
        break missingId;
      }

      id = R.id.user_skill_tv;
      TextView userSkillTv = rootView.findViewById(id);
      if (userSkillTv == null) {
        break missingId;
      }

      id = R.id.user_type_label;
      TextView userTypeLabel = rootView.findViewById(id);
      if (userTypeLabel == null) {
        break missingId;
      }

      id = R.id.user_type_tv;
      TextView userTypeTv = rootView.findViewById(id);
      if (userTypeTv == null) {
        break missingId;
      }

      id = R.id.user_work_unit_label;
      TextView userWorkUnitLabel = rootView.findViewById(id);
      if (userWorkUnitLabel == null) {
        break missingId;
      }

      id = R.id.user_work_unit_tv;
      TextView userWorkUnitTv = rootView.findViewById(id);
      if (userWorkUnitTv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new FragmentMineInfoBinding((FrameLayout) rootView, userAddressLabel, userAddressTv,
          userBirthdayLabel, userBirthdayTv, userGenderLabel, userGenderTv, userNameLabel,
          userNameTv, userPhoneLabel, userPhoneTv, userRequireLabel, userRequireTv, userSkillLabel,
          userSkillTv, userTypeLabel, userTypeTv, userWorkUnitLabel, userWorkUnitTv);
    }
    // getResourceName turns the numeric id into its name, in the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
