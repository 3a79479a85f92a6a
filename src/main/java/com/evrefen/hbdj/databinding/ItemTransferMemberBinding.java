/*
 * Binds the item_transfer_member layout, rooted at a ConstraintLayout, to an avatar ImageView and
 * two TextViews. Inflation creates the tree and passes it to bind. bind requires all three ids to
 * be under the given root; otherwise it throws with the resource name of the first one missing.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemTransferMemberBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, cast to ConstraintLayout once every lookup
   * has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView transferMemberAvatarIv;

  @NonNull
  public final TextView transferMemberIndexTv;

  @NonNull
  public final TextView transferMemberNameTv;

  private ItemTransferMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView transferMemberAvatarIv, @NonNull TextView transferMemberIndexTv,
      @NonNull TextView transferMemberNameTv) {
    this.rootView = rootView;
    this.transferMemberAvatarIv = transferMemberAvatarIv;
    this.transferMemberIndexTv = transferMemberIndexTv;
    this.transferMemberNameTv = transferMemberNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout's own root. The parent, if given, is
    // used only for layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_transfer_member, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a null result leaves it naming the missing view.
    // Example: if the avatar and index views are found but the name view is missing, id ends at
    // R.id.transfer_member_name_tv.
    missingId: {
      id = R.id.transfer_member_avatar_iv;
      ImageView transferMemberAvatarIv = rootView.findViewById(id);
      if (transferMemberAvatarIv == null) {
        break missingId;
      }

      id = R.id.transfer_member_index_tv;
      TextView transferMemberIndexTv = rootView.findViewById(id);
      if (transferMemberIndexTv == null) {
        break missingId;
      }

      id = R.id.transfer_member_name_tv;
      TextView transferMemberNameTv = rootView.findViewById(id);
      if (transferMemberNameTv == null) {
        break missingId;
      }

      return new ItemTransferMemberBinding((ConstraintLayout) rootView, transferMemberAvatarIv,
          transferMemberIndexTv, transferMemberNameTv);
    }
    // Builds the message from the resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
