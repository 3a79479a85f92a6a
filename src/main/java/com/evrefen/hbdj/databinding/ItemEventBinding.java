/*
 * Binds an event row with a ConstraintLayout root and seven children: a plain View, an ImageView
 * and five TextViews for count, status, time, title and warning text. inflate builds the tree and
 * delegates to bind. bind resolves all seven IDs in order and constructs the binding only if none
 * is missing. The first missing ID is reported in a NullPointerException. Callers use the public
 * final fields to reach each view directly.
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
 * A view binding class for the layout/item_event.xml file.
*/
public final class ItemEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget with this ID satisfies the lookup; only the other six
   * fields require a specific widget type.
   */
  @NonNull
  public final View backWhite;

  @NonNull
  public final TextView eventCount;

  @NonNull
  public final ImageView eventImg;

  @NonNull
  public final TextView eventStatus;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final TextView eventWarnTv;

  private ItemEventBinding(@NonNull ConstraintLayout rootView, @NonNull View backWhite,
      @NonNull TextView eventCount, @NonNull ImageView eventImg, @NonNull TextView eventStatus,
      @NonNull TextView eventTime, @NonNull TextView eventTitle, @NonNull TextView eventWarnTv) {
    this.rootView = rootView;
    this.backWhite = backWhite;
    this.eventCount = eventCount;
    this.eventImg = eventImg;
    this.eventStatus = eventStatus;
    this.eventTime = eventTime;
    this.eventTitle = eventTitle;
    this.eventWarnTv = eventWarnTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root. With attachToParent true,
    // addView attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Seven lookups run in declaration order: back_white, count, image, status, time, title, warn.
    // If event_status and event_warn_tv are both absent, event_status is reported because the
    // block exits at the first failure.
    missingId: {
      id = R.id.back_white;
      View backWhite = rootView.findViewById(id);
      if (backWhite == null) {
        break missingId;
      }

      id = R.id.event_count;
      // Assigning to TextView adds a type check. A view with this ID that is not a TextView throws
      // ClassCastException here rather than reaching the null test.
      TextView eventCount = rootView.findViewById(id);
      if (eventCount == null) {
        break missingId;
      }

      id = R.id.event_img;
      ImageView eventImg = rootView.findViewById(id);
      if (eventImg == null) {
        break missingId;
      }

      id = R.id.event_status;
      TextView eventStatus = rootView.findViewById(id);
      if (eventStatus == null) {
        break missingId;
      }

      id = R.id.event_time;
      TextView eventTime = rootView.findViewById(id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = rootView.findViewById(id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.event_warn_tv;
      TextView eventWarnTv = rootView.findViewById(id);
      if (eventWarnTv == null) {
        break missingId;
      }

      // Reached only when all seven children are non-null. The cast requires the root element to
      // be a ConstraintLayout.
      return new ItemEventBinding((ConstraintLayout) rootView, backWhite, eventCount, eventImg,
          eventStatus, eventTime, eventTitle, eventWarnTv);
    }
    // id is the last value assigned inside the block, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
