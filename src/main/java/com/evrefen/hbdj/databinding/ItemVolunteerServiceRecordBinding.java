/*
 * Binds the item_volunteer_service_record layout, rooted at a ConstraintLayout, to four TextViews
 * and one ImageView. Both inflate overloads pass the new tree to bind. bind resolves the five ids
 * in order and constructs the object only if all are present; otherwise it throws a
 * NullPointerException naming the first missing id. getRoot returns the root for display.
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

public final class ItemVolunteerServiceRecordBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout only after every lookup succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView recordCountLabelTv;

  @NonNull
  public final TextView recordCountTv;

  /**
   * Bound as an ImageView. The findViewById result is assigned to this type, so a view of another
   * class with this id fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ImageView recordUserAvatarTv;

  @NonNull
  public final TextView recordUserNameTv;

  @NonNull
  public final TextView recordUserStatusTv;

  private ItemVolunteerServiceRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recordCountLabelTv, @NonNull TextView recordCountTv,
      @NonNull ImageView recordUserAvatarTv, @NonNull TextView recordUserNameTv,
      @NonNull TextView recordUserStatusTv) {
    this.rootView = rootView;
    this.recordCountLabelTv = recordCountLabelTv;
    this.recordCountTv = recordCountTv;
    this.recordUserAvatarTv = recordUserAvatarTv;
    this.recordUserNameTv = recordUserNameTv;
    this.recordUserStatusTv = recordUserStatusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVolunteerServiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVolunteerServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root, which is what bind casts.
    View root = inflater.inflate(R.layout.item_volunteer_service_record, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVolunteerServiceRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a null result breaks out with id naming that view.
    // Example: if record_count_tv is missing, id holds R.id.record_count_tv and the last three
    // lookups are skipped.
    missingId: {
      id = R.id.record_count_label_tv;
      TextView recordCountLabelTv = rootView.findViewById(id);
      if (recordCountLabelTv == null) {
        break missingId;
      }

      id = R.id.record_count_tv;
      TextView recordCountTv = rootView.findViewById(id);
      if (recordCountTv == null) {
        break missingId;
      }

      id = R.id.record_user_avatar_tv;
      ImageView recordUserAvatarTv = rootView.findViewById(id);
      if (recordUserAvatarTv == null) {
        break missingId;
      }

      id = R.id.record_user_name_tv;
      TextView recordUserNameTv = rootView.findViewById(id);
      if (recordUserNameTv == null) {
        break missingId;
      }

      id = R.id.record_user_status_tv;
      TextView recordUserStatusTv = rootView.findViewById(id);
      if (recordUserStatusTv == null) {
        break missingId;
      }

      // Reached only when all five views were found under the root.
      return new ItemVolunteerServiceRecordBinding((ConstraintLayout) rootView, recordCountLabelTv,
          recordCountTv, recordUserAvatarTv, recordUserNameTv, recordUserStatusTv);
    }
    // Turns the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
