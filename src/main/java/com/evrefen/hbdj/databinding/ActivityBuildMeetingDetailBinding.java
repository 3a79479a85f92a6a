/*
 * Binds the activity_build_meeting_detail layout, a ConstraintLayout root holding one required
 * TextView, to a typed holder. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the id when the text view is absent.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivityBuildMeetingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buildMeetingContentTv;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees the text view is
   * non-null.
   */
  private ActivityBuildMeetingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buildMeetingContentTv) {
    this.rootView = rootView;
    this.buildMeetingContentTv = buildMeetingContentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuildMeetingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuildMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can be added by hand; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_build_meeting_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuildMeetingDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.build_meeting_content_tv;
      TextView buildMeetingContentTv = rootView.findViewById(id);
      if (buildMeetingContentTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityBuildMeetingDetailBinding((ConstraintLayout) rootView,
          buildMeetingContentTv);
    }
    // With a single lookup, id here can only be build_meeting_content_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
