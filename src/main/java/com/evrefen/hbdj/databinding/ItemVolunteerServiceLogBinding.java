/*
 * Binds the item_volunteer_service_log layout, rooted at a LinearLayout, to six typed views: three
 * TextViews, an ImageView, a RelativeLayout and a plain View. Inflation always goes through bind.
 * bind looks up each id in order and builds the object only if all six are present. Otherwise it
 * throws a NullPointerException naming the first one missing.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemVolunteerServiceLogBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to LinearLayout after the lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logAddressTv;

  @NonNull
  public final TextView logDateTimeTv;

  @NonNull
  public final ImageView logImageIv;

  /**
   * Typed only as View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View logLineTwo;

  @NonNull
  public final RelativeLayout logPreviewRl;

  @NonNull
  public final TextView logTitleTv;

  private ItemVolunteerServiceLogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView logAddressTv, @NonNull TextView logDateTimeTv,
      @NonNull ImageView logImageIv, @NonNull View logLineTwo,
      @NonNull RelativeLayout logPreviewRl, @NonNull TextView logTitleTv) {
    this.rootView = rootView;
    this.logAddressTv = logAddressTv;
    this.logDateTimeTv = logDateTimeTv;
    this.logImageIv = logImageIv;
    this.logLineTwo = logLineTwo;
    this.logPreviewRl = logPreviewRl;
    this.logTitleTv = logTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVolunteerServiceLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVolunteerServiceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the result is the layout's own root. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_volunteer_service_log, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVolunteerServiceLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so the first null leaves it pointing at that view.
    // Example: if log_image_iv is missing, id holds R.id.log_image_iv and log_line_two,
    // log_preview_rl and log_title_tv are not searched.
    missingId: {
      id = R.id.log_address_tv;
      TextView logAddressTv = rootView.findViewById(id);
      if (logAddressTv == null) {
        break missingId;
      }

      id = R.id.log_date_time_tv;
      TextView logDateTimeTv = rootView.findViewById(id);
      if (logDateTimeTv == null) {
        break missingId;
      }

      id = R.id.log_image_iv;
      ImageView logImageIv = rootView.findViewById(id);
      if (logImageIv == null) {
        break missingId;
      }

      id = R.id.log_line_two;
      View logLineTwo = rootView.findViewById(id);
      if (logLineTwo == null) {
        break missingId;
      }

      id = R.id.log_preview_rl;
      RelativeLayout logPreviewRl = rootView.findViewById(id);
      if (logPreviewRl == null) {
        break missingId;
      }

      id = R.id.log_title_tv;
      TextView logTitleTv = rootView.findViewById(id);
      if (logTitleTv == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all six lookups succeed. A root of another class
      // fails here with ClassCastException.
      return new ItemVolunteerServiceLogBinding((LinearLayout) rootView, logAddressTv, logDateTimeTv,
          logImageIv, logLineTwo, logPreviewRl, logTitleTv);
    }
    // Reports the missing view by its resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
