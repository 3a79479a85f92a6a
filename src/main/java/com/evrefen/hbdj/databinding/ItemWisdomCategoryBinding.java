/*
 * Gives typed access to the five child views of the item_wisdom_category layout under a
 * ConstraintLayout root. Each inflate overload builds the layout and routes its root through bind.
 * bind resolves every required ID in a fixed order and stops at the first one that is missing,
 * throwing an exception that names it. Once built, a binding holds final references, so views can
 * be updated through its fields without any further lookup.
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

public final class ItemWisdomCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods such as visibility are available on it without a
   * cast.
   */
  @NonNull
  public final View wisdomCategoryBottomLing;

  @NonNull
  public final TextView wisdomCategoryDesc;

  @NonNull
  public final ImageView wisdomCategoryImg;

  @NonNull
  public final ImageView wisdomCategoryMore;

  @NonNull
  public final TextView wisdomCategoryName;

  private ItemWisdomCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View wisdomCategoryBottomLing, @NonNull TextView wisdomCategoryDesc,
      @NonNull ImageView wisdomCategoryImg, @NonNull ImageView wisdomCategoryMore,
      @NonNull TextView wisdomCategoryName) {
    this.rootView = rootView;
    this.wisdomCategoryBottomLing = wisdomCategoryBottomLing;
    this.wisdomCategoryDesc = wisdomCategoryDesc;
    this.wisdomCategoryImg = wisdomCategoryImg;
    this.wisdomCategoryMore = wisdomCategoryMore;
    this.wisdomCategoryName = wisdomCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWisdomCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and leaves it detached; the caller adds getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWisdomCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the layout root and not the parent. That root
    // is what bind must receive, and it is attached manually below when requested.
    View root = inflater.inflate(R.layout.item_wisdom_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWisdomCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id names the view currently being searched, so a break reports exactly that view. For
    // example, if wisdom_category_more is absent, the first three lookups succeed, the fourth
    // breaks out, and wisdom_category_name is never checked.
    missingId: {
      id = R.id.wisdom_category_bottom_ling;
      View wisdomCategoryBottomLing = rootView.findViewById(id);
      if (wisdomCategoryBottomLing == null) {
        break missingId;
      }

      id = R.id.wisdom_category_desc;
      TextView wisdomCategoryDesc = rootView.findViewById(id);
      if (wisdomCategoryDesc == null) {
        break missingId;
      }

      id = R.id.wisdom_category_img;
      ImageView wisdomCategoryImg = rootView.findViewById(id);
      if (wisdomCategoryImg == null) {
        break missingId;
      }

      id = R.id.wisdom_category_more;
      ImageView wisdomCategoryMore = rootView.findViewById(id);
      if (wisdomCategoryMore == null) {
        break missingId;
      }

      id = R.id.wisdom_category_name;
      TextView wisdomCategoryName = rootView.findViewById(id);
      if (wisdomCategoryName == null) {
        break missingId;
      }

      // This cast makes bind throw ClassCastException unless the layout root is a
      // ConstraintLayout.
      return new ItemWisdomCategoryBinding((ConstraintLayout) rootView, wisdomCategoryBottomLing,
          wisdomCategoryDesc, wisdomCategoryImg, wisdomCategoryMore, wisdomCategoryName);
    }
    // This line runs only after a break. The resource name, of the form package:id/entry, turns
    // the numeric ID into a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
