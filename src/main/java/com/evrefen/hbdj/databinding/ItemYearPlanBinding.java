/*
 * Gives typed access to the sixteen child views of the item_year_plan layout, rooted at a
 * ConstraintLayout. The inflate overloads build the layout and pass its root to bind. bind
 * searches for every required ID in a fixed order and throws with the name of the first one it
 * cannot find. It only builds the binding once all sixteen are present. The six RadioButtons and
 * the FNRadioGroup are each found directly from the root by ID, not reached through one another,
 * and every reference is final after construction.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;
import com.evrefen.hbdj.widget.FNRadioGroup;

public final class ItemYearPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout inside the row, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout planChooseDateCl;

  @NonNull
  public final TextView planDateLabelTv;

  @NonNull
  public final TextView planDateTv;

  @NonNull
  public final LinearLayout planDeleteLl;

  @NonNull
  public final View planLineView;

  /**
   * Although the name ends in Tv, the lookup assigns this field as an ImageView, so a view of
   * another class at this ID makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView planMoreLabelTv;

  @NonNull
  public final FrameLayout planTitleLl;

  @NonNull
  public final TextView planTitleTv;

  /**
   * This button and the five that follow are separate fields, found by their own IDs. The
   * numbering runs 1, 2, 3, 4, 7, 8, so there are no fields numbered 5 or 6.
   */
  @NonNull
  public final RadioButton planType1;

  @NonNull
  public final RadioButton planType2;

  @NonNull
  public final RadioButton planType3;

  @NonNull
  public final RadioButton planType4;

  @NonNull
  public final RadioButton planType7;

  @NonNull
  public final RadioButton planType8;

  /**
   * Found by its own ID like the other views. Its type comes from the assignment in bind, so the
   * view at this ID must be an FNRadioGroup or a subclass of it.
   */
  @NonNull
  public final FNRadioGroup planTypeChooseRg;

  @NonNull
  public final TextView planTypeLabelTv;

  /**
   * Private, so the only way to obtain an instance is through bind, after all sixteen views have
   * been found.
   */
  private ItemYearPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout planChooseDateCl, @NonNull TextView planDateLabelTv,
      @NonNull TextView planDateTv, @NonNull LinearLayout planDeleteLl,
      @NonNull View planLineView, @NonNull ImageView planMoreLabelTv,
      @NonNull FrameLayout planTitleLl, @NonNull TextView planTitleTv,
      @NonNull RadioButton planType1, @NonNull RadioButton planType2,
      @NonNull RadioButton planType3, @NonNull RadioButton planType4,
      @NonNull RadioButton planType7, @NonNull RadioButton planType8,
      @NonNull FNRadioGroup planTypeChooseRg, @NonNull TextView planTypeLabelTv) {
    this.rootView = rootView;
    this.planChooseDateCl = planChooseDateCl;
    this.planDateLabelTv = planDateLabelTv;
    this.planDateTv = planDateTv;
    this.planDeleteLl = planDeleteLl;
    this.planLineView = planLineView;
    this.planMoreLabelTv = planMoreLabelTv;
    this.planTitleLl = planTitleLl;
    this.planTitleTv = planTitleTv;
    this.planType1 = planType1;
    this.planType2 = planType2;
    this.planType3 = planType3;
    this.planType4 = planType4;
    this.planType7 = planType7;
    this.planType8 = planType8;
    this.planTypeChooseRg = planTypeChooseRg;
    this.planTypeLabelTv = planTypeLabelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root rather than the parent. bind
    // depends on getting that root, and attachment follows by hand below.
    View root = inflater.inflate(R.layout.item_year_plan, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the sixteen lookups first stores its ID in id, so a break leaves the failing ID in
    // place for the message below.
    missingId: {
      id = R.id.plan_choose_date_cl;
      ConstraintLayout planChooseDateCl = rootView.findViewById(id);
      if (planChooseDateCl == null) {
        break missingId;
      }

      id = R.id.plan_date_label_tv;
      TextView planDateLabelTv = rootView.findViewById(id);
      if (planDateLabelTv == null) {
        break missingId;
      }

      id = R.id.plan_date_tv;
      TextView planDateTv = rootView.findViewById(id);
      if (planDateTv == null) {
        break missingId;
      }

      id = R.id.plan_delete_ll;
      LinearLayout planDeleteLl = rootView.findViewById(id);
      if (planDeleteLl == null) {
        break missingId;
      }

      id = R.id.plan_line_view;
      View planLineView = rootView.findViewById(id);
      if (planLineView == null) {
        break missingId;
      }

      id = R.id.plan_more_label_tv;
      ImageView planMoreLabelTv = rootView.findViewById(id);
      if (planMoreLabelTv == null) {
        break missingId;
      }

      id = R.id.plan_title_ll;
      FrameLayout planTitleLl = rootView.findViewById(id);
      if (planTitleLl == null) {
        break missingId;
      }

      id = R.id.plan_title_tv;
      TextView planTitleTv = rootView.findViewById(id);
      if (planTitleTv == null) {
        break missingId;
      }

      // The radio buttons are looked up here, after the eight layout and text views. For example,
      // if plan_type7 is missing, the twelve earlier lookups succeed and the thirteenth breaks
      // out, so plan_type8, plan_type_choose_rg and plan_type_label_tv are never searched.
      id = R.id.plan_type1;
      RadioButton planType1 = rootView.findViewById(id);
      if (planType1 == null) {
        break missingId;
      }

      id = R.id.plan_type2;
      RadioButton planType2 = rootView.findViewById(id);
      if (planType2 == null) {
        break missingId;
      }

      id = R.id.plan_type3;
      RadioButton planType3 = rootView.findViewById(id);
      if (planType3 == null) {
        break missingId;
      }

      id = R.id.plan_type4;
      RadioButton planType4 = rootView.findViewById(id);
      if (planType4 == null) {
        break missingId;
      }

      id = R.id.plan_type7;
      RadioButton planType7 = rootView.findViewById(id);
      if (planType7 == null) {
        break missingId;
      }

      id = R.id.plan_type8;
      RadioButton planType8 = rootView.findViewById(id);
      if (planType8 == null) {
        break missingId;
      }

      // The group is looked up after its buttons; if its ID is missing, the exception names
      // plan_type_choose_rg even though all six buttons were found.
      id = R.id.plan_type_choose_rg;
      FNRadioGroup planTypeChooseRg = rootView.findViewById(id);
      if (planTypeChooseRg == null) {
        break missingId;
      }

      id = R.id.plan_type_label_tv;
      TextView planTypeLabelTv = rootView.findViewById(id);
      if (planTypeLabelTv == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. The cast requires
      // the layout root to be a ConstraintLayout, or bind throws ClassCastException.
      return new ItemYearPlanBinding((ConstraintLayout) rootView, planChooseDateCl, planDateLabelTv,
          planDateTv, planDeleteLl, planLineView, planMoreLabelTv, planTitleLl, planTitleTv,
          planType1, planType2, planType3, planType4, planType7, planType8, planTypeChooseRg,
          planTypeLabelTv);
    }
    // This line runs only after a break. The resource name turns the stored numeric ID into the
    // entry name shown at the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
