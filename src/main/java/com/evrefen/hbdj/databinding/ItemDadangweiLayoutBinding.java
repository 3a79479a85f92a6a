/*
 * Binds a member row with a ConstraintLayout root, three TextViews (location, name, phone) and a
 * "more" ImageView. inflate builds the views and hands them to bind. bind looks up the four
 * children in a fixed order and builds the binding only if every one is found. A missing child
 * produces a NullPointerException carrying its resource name.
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

/**
 * A view binding class for the layout/item_dadangwei_layout.xml file.
 */
public final class ItemDadangweiLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView memberLocation;

  @NonNull
  public final ImageView memberMoreIv;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView memberPhone;

  private ItemDadangweiLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView memberLocation, @NonNull ImageView memberMoreIv,
      @NonNull TextView memberName, @NonNull TextView memberPhone) {
    this.rootView = rootView;
    this.memberLocation = memberLocation;
    this.memberMoreIv = memberMoreIv;
    this.memberName = memberName;
    this.memberPhone = memberPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDadangweiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDadangweiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent. An
    // optional attach follows through addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_dadangwei_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDadangweiLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Order of checks is location, more icon, name, phone. With member_name and member_phone both
    // absent, the exception names member_name because the block exits at the first null.
    missingId: {
      id = R.id.member_location;
      TextView memberLocation = rootView.findViewById(id);
      if (memberLocation == null) {
        break missingId;
      }

      id = R.id.member_more_iv;
      ImageView memberMoreIv = rootView.findViewById(id);
      if (memberMoreIv == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = rootView.findViewById(id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.member_phone;
      TextView memberPhone = rootView.findViewById(id);
      if (memberPhone == null) {
        break missingId;
      }

      // All four lookups passed. The root is cast to ConstraintLayout, so any other root type
      // fails here with ClassCastException.
      return new ItemDadangweiLayoutBinding((ConstraintLayout) rootView, memberLocation,
          memberMoreIv, memberName, memberPhone);
    }
    // Resolves id, the ID whose lookup failed, to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
