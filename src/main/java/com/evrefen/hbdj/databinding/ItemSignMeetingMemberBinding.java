/*
 * Binds the sign-meeting-member item layout, rooted in a ConstraintLayout, to an image view, a
 * CheckBox and three text views. inflate builds the tree and delegates to bind, which resolves the
 * five IDs in order and either returns a binding with every field set or throws
 * NullPointerException naming the first absent ID. The same binding can wrap a view inflated
 * elsewhere.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemSignMeetingMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView signMemberAvatarIv;

  /**
   * Only a reference is held; the checked state lives on the CheckBox itself, not in this binding.
   */
  @NonNull
  public final CheckBox signMemberCheckBox;

  @NonNull
  public final TextView signMemberIndexTv;

  @NonNull
  public final TextView signMemberNameTv;

  @NonNull
  public final TextView signMemberSignTv;

  private ItemSignMeetingMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView signMemberAvatarIv, @NonNull CheckBox signMemberCheckBox,
      @NonNull TextView signMemberIndexTv, @NonNull TextView signMemberNameTv,
      @NonNull TextView signMemberSignTv) {
    this.rootView = rootView;
    this.signMemberAvatarIv = signMemberAvatarIv;
    this.signMemberCheckBox = signMemberCheckBox;
    this.signMemberIndexTv = signMemberIndexTv;
    this.signMemberNameTv = signMemberNameTv;
    this.signMemberSignTv = signMemberSignTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ItemSignMeetingMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call; attaching is done separately with
   * parent.addView, which needs parent non-null when attachToParent is true.
   */
  @NonNull
  public static ItemSignMeetingMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_meeting_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout; other root types throw
   * ClassCastException once all lookups pass.
   */
  @NonNull
  public static ItemSignMeetingMemberBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.sign_member_avatar_iv;
      ImageView signMemberAvatarIv = rootView.findViewById(id);
      if (signMemberAvatarIv == null) {
        break missingId;
      }

      id = R.id.sign_member_check_box;
      CheckBox signMemberCheckBox = rootView.findViewById(id);
      if (signMemberCheckBox == null) {
        break missingId;
      }

      id = R.id.sign_member_index_tv;
      TextView signMemberIndexTv = rootView.findViewById(id);
      if (signMemberIndexTv == null) {
        break missingId;
      }

      id = R.id.sign_member_name_tv;
      TextView signMemberNameTv = rootView.findViewById(id);
      if (signMemberNameTv == null) {
        break missingId;
      }

      id = R.id.sign_member_sign_tv;
      TextView signMemberSignTv = rootView.findViewById(id);
      if (signMemberSignTv == null) {
        break missingId;
      }

      return new ItemSignMeetingMemberBinding((ConstraintLayout) rootView, signMemberAvatarIv,
          signMemberCheckBox, signMemberIndexTv, signMemberNameTv, signMemberSignTv);
    }
    // Example: with the avatar found and the check box missing, id is R.id.sign_member_check_box,
    // so the message ends in id/sign_member_check_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
