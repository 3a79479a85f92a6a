/*
 * Holds typed references to the views of the activity_modify_service_log layout, whose root is a
 * ConstraintLayout. inflate builds the layout and passes its root to bind, and bind can also be
 * called on a view inflated elsewhere. bind looks up thirteen required views by id in a fixed
 * order. It calls the private constructor only when all of them are found, so no field is left
 * null. The instance keeps nothing but these final references.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivityModifyServiceLogBinding implements ViewBinding {
  /**
   * The view bind was given, returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout logUploadImageLl;

  @NonNull
  public final LinearLayout logUploadVideoLl;

  @NonNull
  public final TextView modifyLogActionTv;

  @NonNull
  public final LinearLayout modifyLogContainerLl;

  @NonNull
  public final EditText modifyLogContentEt;

  /**
   * A Guideline only positions other children and draws nothing, but its id must still be present
   * in the layout, or bind fails.
   */
  @NonNull
  public final Guideline modifyLogGuideLine;

  @NonNull
  public final RecyclerView modifyLogImagesRv;

  @NonNull
  public final NestedScrollView modifyLogNsv;

  @NonNull
  public final ImageView modifyLogUploadImageIv;

  @NonNull
  public final TextView modifyLogUploadImageTv;

  @NonNull
  public final ImageView modifyLogUploadVideoIv;

  @NonNull
  public final TextView modifyLogUploadVideoTv;

  @NonNull
  public final EditText serviceTitleEt;

  /**
   * Called only from bind, after every lookup has returned a non-null view; it stores the
   * arguments without checking them.
   */
  private ActivityModifyServiceLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout logUploadImageLl, @NonNull LinearLayout logUploadVideoLl,
      @NonNull TextView modifyLogActionTv, @NonNull LinearLayout modifyLogContainerLl,
      @NonNull EditText modifyLogContentEt, @NonNull Guideline modifyLogGuideLine,
      @NonNull RecyclerView modifyLogImagesRv, @NonNull NestedScrollView modifyLogNsv,
      @NonNull ImageView modifyLogUploadImageIv, @NonNull TextView modifyLogUploadImageTv,
      @NonNull ImageView modifyLogUploadVideoIv, @NonNull TextView modifyLogUploadVideoTv,
      @NonNull EditText serviceTitleEt) {
    this.rootView = rootView;
    this.logUploadImageLl = logUploadImageLl;
    this.logUploadVideoLl = logUploadVideoLl;
    this.modifyLogActionTv = modifyLogActionTv;
    this.modifyLogContainerLl = modifyLogContainerLl;
    this.modifyLogContentEt = modifyLogContentEt;
    this.modifyLogGuideLine = modifyLogGuideLine;
    this.modifyLogImagesRv = modifyLogImagesRv;
    this.modifyLogNsv = modifyLogNsv;
    this.modifyLogUploadImageIv = modifyLogUploadImageIv;
    this.modifyLogUploadImageTv = modifyLogUploadImageTv;
    this.modifyLogUploadVideoIv = modifyLogUploadVideoIv;
    this.modifyLogUploadVideoTv = modifyLogUploadVideoTv;
    this.serviceTitleEt = serviceTitleEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyServiceLogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyServiceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params, and false keeps the view
    // detached. As a result the returned view is the layout root, which bind expects, not parent.
    View root = inflater.inflate(R.layout.activity_modify_service_log, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id not found in rootView's subtree,
   * which includes rootView itself. Throws ClassCastException when a found view or the root has
   * the wrong class.
   */
  @NonNull
  public static ActivityModifyServiceLogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // If both log_upload_video_ll and service_title_et are missing, the error names
    // log_upload_video_ll, because lookups stop at the first failure in this order.
    missingId: {
      id = R.id.log_upload_image_ll;
      LinearLayout logUploadImageLl = rootView.findViewById(id);
      if (logUploadImageLl == null) {
        break missingId;
      }

      id = R.id.log_upload_video_ll;
      LinearLayout logUploadVideoLl = rootView.findViewById(id);
      if (logUploadVideoLl == null) {
        break missingId;
      }

      id = R.id.modify_log_action_tv;
      TextView modifyLogActionTv = rootView.findViewById(id);
      if (modifyLogActionTv == null) {
        break missingId;
      }

      id = R.id.modify_log_container_ll;
      LinearLayout modifyLogContainerLl = rootView.findViewById(id);
      if (modifyLogContainerLl == null) {
        break missingId;
      }

      id = R.id.modify_log_content_et;
      EditText modifyLogContentEt = rootView.findViewById(id);
      if (modifyLogContentEt == null) {
        break missingId;
      }

      id = R.id.modify_log_guide_line;
      // Typed as Guideline, so a view of another class under this id throws ClassCastException at
      // this assignment.
      Guideline modifyLogGuideLine = rootView.findViewById(id);
      if (modifyLogGuideLine == null) {
        break missingId;
      }

      id = R.id.modify_log_images_rv;
      RecyclerView modifyLogImagesRv = rootView.findViewById(id);
      if (modifyLogImagesRv == null) {
        break missingId;
      }

      id = R.id.modify_log_nsv;
      NestedScrollView modifyLogNsv = rootView.findViewById(id);
      if (modifyLogNsv == null) {
        break missingId;
      }

      id = R.id.modify_log_upload_image_iv;
      ImageView modifyLogUploadImageIv = rootView.findViewById(id);
      if (modifyLogUploadImageIv == null) {
        break missingId;
      }

      id = R.id.modify_log_upload_image_tv;
      TextView modifyLogUploadImageTv = rootView.findViewById(id);
      if (modifyLogUploadImageTv == null) {
        break missingId;
      }

      id = R.id.modify_log_upload_video_iv;
      ImageView modifyLogUploadVideoIv = rootView.findViewById(id);
      if (modifyLogUploadVideoIv == null) {
        break missingId;
      }

      id = R.id.modify_log_upload_video_tv;
      TextView modifyLogUploadVideoTv = rootView.findViewById(id);
      if (modifyLogUploadVideoTv == null) {
        break missingId;
      }

      id = R.id.service_title_et;
      EditText serviceTitleEt = rootView.findViewById(id);
      if (serviceTitleEt == null) {
        break missingId;
      }

      // Unlike the child lookups, the root is cast only here, after all thirteen views are found;
      // a root of another class then throws ClassCastException.
      return new ActivityModifyServiceLogBinding((ConstraintLayout) rootView, logUploadImageLl,
          logUploadVideoLl, modifyLogActionTv, modifyLogContainerLl, modifyLogContentEt,
          modifyLogGuideLine, modifyLogImagesRv, modifyLogNsv, modifyLogUploadImageIv,
          modifyLogUploadImageTv, modifyLogUploadVideoIv, modifyLogUploadVideoTv, serviceTitleEt);
    }
    // id is left at the value that failed; getResourceName converts it to its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
