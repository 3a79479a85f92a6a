/*
 * Holds typed references to the survey item layout, rooted in a FrameLayout: one plain View and
 * three text views. bind resolves the four IDs in field order and throws NullPointerException
 * naming the first missing one; the inflate overloads build the tree and route through it.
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

public final class ItemSurveyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a plain View, so any view class under guilde_line is accepted.
   */
  @NonNull
  public final View guildeLine;

  @NonNull
  public final TextView surveyCount;

  @NonNull
  public final TextView surveyStatus;

  @NonNull
  public final TextView surveyTitle;

  private ItemSurveyBinding(@NonNull FrameLayout rootView, @NonNull View guildeLine,
      @NonNull TextView surveyCount, @NonNull TextView surveyStatus, @NonNull TextView surveyTitle) {
    this.rootView = rootView;
    this.guildeLine = guildeLine;
    this.surveyCount = surveyCount;
    this.surveyStatus = surveyStatus;
    this.surveyTitle = surveyTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the root detached.
   */
  @NonNull
  public static ItemSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; parent.addView does when attachToParent is true, which then
   * requires a non-null parent.
   */
  @NonNull
  public static ItemSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the FrameLayout root of this layout, or the constructor cast throws
   * ClassCastException.
   */
  @NonNull
  public static ItemSurveyBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.guilde_line;
      View guildeLine = rootView.findViewById(id);
      if (guildeLine == null) {
        break missingId;
      }

      id = R.id.survey_count;
      TextView surveyCount = rootView.findViewById(id);
      if (surveyCount == null) {
        break missingId;
      }

      id = R.id.survey_status;
      TextView surveyStatus = rootView.findViewById(id);
      if (surveyStatus == null) {
        break missingId;
      }

      id = R.id.survey_title;
      TextView surveyTitle = rootView.findViewById(id);
      if (surveyTitle == null) {
        break missingId;
      }

      return new ItemSurveyBinding((FrameLayout) rootView, guildeLine, surveyCount, surveyStatus,
          surveyTitle);
    }
    // Example: guilde_line and survey_count found but survey_status absent leaves id at
    // R.id.survey_status, so the message ends in id/survey_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
