/*
 * Inflates item_home_subject and binds a LinearLayout, an ImageView and a TextView, all children
 * of a ConstraintLayout root. The inflate overloads share one path into bind, which finds each
 * child by id in order and builds the instance only when all three are found. The first id not
 * found is reported by resource name in a NullPointerException.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemHomeSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ll_home_cate1 is looked up like the others and must be present; a layout without it fails
   * bind.
   */
  @NonNull
  public final LinearLayout llHomeCate1;

  @NonNull
  public final ImageView subjectItemIv;

  @NonNull
  public final TextView subjectItemTv;

  private ItemHomeSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llHomeCate1, @NonNull ImageView subjectItemIv,
      @NonNull TextView subjectItemTv) {
    this.rootView = rootView;
    this.llHomeCate1 = llHomeCate1;
    this.subjectItemIv = subjectItemIv;
    this.subjectItemTv = subjectItemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_subject, parent, false);
    // The root is attached here only on request; parent must then be non-null, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSubjectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_home_cate1;
      LinearLayout llHomeCate1 = rootView.findViewById(id);
      if (llHomeCate1 == null) {
        break missingId;
      }

      id = R.id.subject_item_iv;
      ImageView subjectItemIv = rootView.findViewById(id);
      if (subjectItemIv == null) {
        break missingId;
      }

      id = R.id.subject_item_tv;
      TextView subjectItemTv = rootView.findViewById(id);
      if (subjectItemTv == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast; all three children were checked
      // non-null before it.
      return new ItemHomeSubjectBinding((ConstraintLayout) rootView, llHomeCate1, subjectItemIv,
          subjectItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
