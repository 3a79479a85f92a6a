/*
 * Binds the activity_modify_group_name layout, a ConstraintLayout root with two ImageViews, an
 * EditText, two TextViews and two plain Views held in final fields. The inflate overloads build
 * the tree and delegate to bind, which also accepts an existing tree. bind looks up all seven
 * children in declaration order and constructs the binding only when each one is found. The first
 * absent id stops the search and is reported by resource name in a NullPointerException, so later
 * gaps stay hidden until that one is resolved.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivityModifyGroupNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView modifyGroupAvatarIv;

  @NonNull
  public final ImageView modifyGroupDeleteIv;

  /**
   * Typed as plain View, so only base View methods are reachable here; the same holds for
   * modifyGroupNameTopLine.
   */
  @NonNull
  public final View modifyGroupNameBottomLine;

  /**
   * Exposed as EditText, so the view found for this id must be an EditText or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText modifyGroupNameEt;

  @NonNull
  public final TextView modifyGroupNameModifyTv;

  @NonNull
  public final TextView modifyGroupNameTitleTv;

  @NonNull
  public final View modifyGroupNameTopLine;

  private ActivityModifyGroupNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView modifyGroupAvatarIv, @NonNull ImageView modifyGroupDeleteIv,
      @NonNull View modifyGroupNameBottomLine, @NonNull EditText modifyGroupNameEt,
      @NonNull TextView modifyGroupNameModifyTv, @NonNull TextView modifyGroupNameTitleTv,
      @NonNull View modifyGroupNameTopLine) {
    this.rootView = rootView;
    this.modifyGroupAvatarIv = modifyGroupAvatarIv;
    this.modifyGroupDeleteIv = modifyGroupDeleteIv;
    this.modifyGroupNameBottomLine = modifyGroupNameBottomLine;
    this.modifyGroupNameEt = modifyGroupNameEt;
    this.modifyGroupNameModifyTv = modifyGroupNameModifyTv;
    this.modifyGroupNameTitleTv = modifyGroupNameTitleTv;
    this.modifyGroupNameTopLine = modifyGroupNameTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view equal to the layout root, which bind casts to
    // ConstraintLayout. A true attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_modify_group_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyGroupNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.modify_group_avatar_iv;
      ImageView modifyGroupAvatarIv = rootView.findViewById(id);
      if (modifyGroupAvatarIv == null) {
        break missingId;
      }

      id = R.id.modify_group_delete_iv;
      ImageView modifyGroupDeleteIv = rootView.findViewById(id);
      if (modifyGroupDeleteIv == null) {
        break missingId;
      }

      // Plain View lookups such as this one accept any widget type with the id, so only presence
      // is checked for the two line views.
      id = R.id.modify_group_name_bottom_line;
      View modifyGroupNameBottomLine = rootView.findViewById(id);
      if (modifyGroupNameBottomLine == null) {
        break missingId;
      }

      // Example: if both images and the bottom line resolve but modify_group_name_et does not, id
      // holds that entry at the break. The exception then names it, and the three lookups after it
      // never run.
      id = R.id.modify_group_name_et;
      EditText modifyGroupNameEt = rootView.findViewById(id);
      if (modifyGroupNameEt == null) {
        break missingId;
      }

      id = R.id.modify_group_name_modify_tv;
      TextView modifyGroupNameModifyTv = rootView.findViewById(id);
      if (modifyGroupNameModifyTv == null) {
        break missingId;
      }

      id = R.id.modify_group_name_title_tv;
      TextView modifyGroupNameTitleTv = rootView.findViewById(id);
      if (modifyGroupNameTitleTv == null) {
        break missingId;
      }

      // This is the last of the seven checks; once it passes, every field is known to be non-null.
      id = R.id.modify_group_name_top_line;
      View modifyGroupNameTopLine = rootView.findViewById(id);
      if (modifyGroupNameTopLine == null) {
        break missingId;
      }

      // Arguments follow the lookup order, and the root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new ActivityModifyGroupNameBinding((ConstraintLayout) rootView, modifyGroupAvatarIv,
          modifyGroupDeleteIv, modifyGroupNameBottomLine, modifyGroupNameEt,
          modifyGroupNameModifyTv, modifyGroupNameTitleTv, modifyGroupNameTopLine);
    }
    // getResourceName yields a name of the form package:id/entry. An id absent from these
    // resources throws Resources.NotFoundException before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
