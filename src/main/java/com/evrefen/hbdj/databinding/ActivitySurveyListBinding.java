/*
 * Binds the activity_survey_list layout, rooted at a CoordinatorLayout, to a Toolbar, a TextView,
 * a RelativeLayout, an ImageView and a RecyclerView. inflate builds the tree and passes it to
 * bind. bind checks the five ids in field order and returns an instance only when all are present,
 * so every public field is non-null.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivitySurveyListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView commonCenterTv;

  @NonNull
  public final Toolbar commonToolBar;

  @NonNull
  public final RelativeLayout searchLl;

  @NonNull
  public final ImageView surveyAddIv;

  @NonNull
  public final RecyclerView surveyListRv;

  private ActivitySurveyListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView commonCenterTv, @NonNull Toolbar commonToolBar,
      @NonNull RelativeLayout searchLl, @NonNull ImageView surveyAddIv,
      @NonNull RecyclerView surveyListRv) {
    this.rootView = rootView;
    this.commonCenterTv = commonCenterTv;
    this.commonToolBar = commonToolBar;
    this.searchLl = searchLl;
    this.surveyAddIv = surveyAddIv;
    this.surveyListRv = surveyListRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes are not resolved against a
    // parent, and the tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; attaching
    // is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_survey_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, a tree lacking only survey_list_rv passes the first four checks and breaks on
    // the fifth, so the error names survey_list_rv.
    missingId: {
      id = R.id.common_center_tv;
      TextView commonCenterTv = rootView.findViewById(id);
      if (commonCenterTv == null) {
        break missingId;
      }

      id = R.id.common_tool_bar;
      Toolbar commonToolBar = rootView.findViewById(id);
      if (commonToolBar == null) {
        break missingId;
      }

      id = R.id.search_ll;
      // searchLl is declared as a RelativeLayout, so a view with this id of another type throws
      // ClassCastException at this assignment.
      RelativeLayout searchLl = rootView.findViewById(id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.survey_add_iv;
      ImageView surveyAddIv = rootView.findViewById(id);
      if (surveyAddIv == null) {
        break missingId;
      }

      id = R.id.survey_list_rv;
      RecyclerView surveyListRv = rootView.findViewById(id);
      if (surveyListRv == null) {
        break missingId;
      }

      return new ActivitySurveyListBinding((CoordinatorLayout) rootView, commonCenterTv,
          commonToolBar, searchLl, surveyAddIv, surveyListRv);
    }
    // Uses the same message format as the other bindings: the fixed prefix followed by the
    // resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
