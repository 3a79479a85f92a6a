/*
 * Binds the views of the activity_volunteer_circle_add_post layout to typed fields: the text
 * field, the image list, the location row, the scroll view, the send view and the image and video
 * upload rows. Both inflate methods build the view tree and hand its root to bind. bind finds each
 * of the thirteen child views by id and stops with an exception at the first one absent. If every
 * child is found, it passes them all to the private constructor, so every child field of an
 * instance is non-null and never reassigned.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivityVolunteerCircleAddPostBinding implements ViewBinding {
  /**
   * The top view is kept private and exposed through getRoot. bind casts it to ConstraintLayout,
   * so a layout whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final EditText volunteerCircleContentEt;

  @NonNull
  public final RecyclerView volunteerCircleImagesRv;

  @NonNull
  public final ImageView volunteerCircleLocationIv;

  @NonNull
  public final TextView volunteerCircleLocationTv;

  @NonNull
  public final NestedScrollView volunteerCircleScrollview;

  @NonNull
  public final TextView volunteerCircleSendTv;

  @NonNull
  public final ImageView volunteerCircleUploadImageIv;

  @NonNull
  public final LinearLayout volunteerCircleUploadImageLl;

  @NonNull
  public final TextView volunteerCircleUploadImageTv;

  @NonNull
  public final ImageView volunteerCircleUploadVideoIv;

  @NonNull
  public final LinearLayout volunteerCircleUploadVideoLl;

  @NonNull
  public final TextView volunteerCircleUploadVideoTv;

  /**
   * Only stores views that bind has already found and null-checked; it does no lookups, so
   * arguments must arrive in the declared parameter order.
   */
  private ActivityVolunteerCircleAddPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout locationLayout, @NonNull EditText volunteerCircleContentEt,
      @NonNull RecyclerView volunteerCircleImagesRv, @NonNull ImageView volunteerCircleLocationIv,
      @NonNull TextView volunteerCircleLocationTv, @NonNull NestedScrollView volunteerCircleScrollview,
      @NonNull TextView volunteerCircleSendTv, @NonNull ImageView volunteerCircleUploadImageIv,
      @NonNull LinearLayout volunteerCircleUploadImageLl, @NonNull TextView volunteerCircleUploadImageTv,
      @NonNull ImageView volunteerCircleUploadVideoIv, @NonNull LinearLayout volunteerCircleUploadVideoLl,
      @NonNull TextView volunteerCircleUploadVideoTv) {
    this.rootView = rootView;
    this.locationLayout = locationLayout;
    this.volunteerCircleContentEt = volunteerCircleContentEt;
    this.volunteerCircleImagesRv = volunteerCircleImagesRv;
    this.volunteerCircleLocationIv = volunteerCircleLocationIv;
    this.volunteerCircleLocationTv = volunteerCircleLocationTv;
    this.volunteerCircleScrollview = volunteerCircleScrollview;
    this.volunteerCircleSendTv = volunteerCircleSendTv;
    this.volunteerCircleUploadImageIv = volunteerCircleUploadImageIv;
    this.volunteerCircleUploadImageLl = volunteerCircleUploadImageLl;
    this.volunteerCircleUploadImageTv = volunteerCircleUploadImageTv;
    this.volunteerCircleUploadVideoIv = volunteerCircleUploadVideoIv;
    this.volunteerCircleUploadVideoLl = volunteerCircleUploadVideoLl;
    this.volunteerCircleUploadVideoTv = volunteerCircleUploadVideoTv;
  }

  /**
   * Returns the same top view passed to bind, narrowed to ConstraintLayout from the plain View
   * that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so layout_ attributes on
   * the layout's top element are not applied and the root stays detached.
   */
  @NonNull
  public static ActivityVolunteerCircleAddPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies LayoutParams during inflation; attaching is done by hand
   * afterwards. With attachToParent true the parent must be non-null, because addView is called on
   * it.
   */
  @NonNull
  public static ActivityVolunteerCircleAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true the inflater would return the parent
    // instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_volunteer_circle_add_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated tree, using findViewById, which searches rootView and its
   * descendants. It fails in only two ways: a missing id gives a NullPointerException naming it,
   * and a top view that is not a ConstraintLayout gives a ClassCastException.
   */
  @NonNull
  public static ActivityVolunteerCircleAddPostBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // On each failed check, the labeled block jumps past the return to the shared error code. id
    // always holds the id tried last, so on exit it names the view that was not found. Example: if
    // location_layout is present but volunteer_circle_content_et is not, the block exits with id
    // equal to R.id.volunteer_circle_content_et, and the later eleven ids are never looked up.
    missingId: {
      id = R.id.location_layout;
      LinearLayout locationLayout = rootView.findViewById(id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.volunteer_circle_content_et;
      EditText volunteerCircleContentEt = rootView.findViewById(id);
      if (volunteerCircleContentEt == null) {
        break missingId;
      }

      id = R.id.volunteer_circle_images_rv;
      RecyclerView volunteerCircleImagesRv = rootView.findViewById(id);
      if (volunteerCircleImagesRv == null) {
        break missingId;
      }

      id = R.id.volunteer_circle_location_iv;
      ImageView volunteerCircleLocationIv = rootView.findViewById(id);
      if (volunteerCircleLocationIv == null) {
        break missingId;
      }

      id = R.id.volunteer_circle_location_tv;
      TextView volunteerCircleLocationTv = rootView.findViewById(id);
      if (volunteerCircleLocationTv == null) {
        break missingId;
      }

      id = R.id.volunteer_circle_scrollview;
      NestedScrollView volunteerCircleScrollview = rootView.findViewById(id);
      if (volunteerCircleScrollview == null) {
        break missingId;
      }

      id = R.id.volunteer_circle_send_tv;
      TextView volunteerCircleSendTv = rootView.findViewById(id);
      if (volunteerCircleSendTv == null) {
        break missingId;
      }

      id = R.id.volunteer_circle_upload_image_iv;
      ImageView volunteerCircleUploadImageIv = rootView.findViewById(id);
      if (volunteerCircleUploadImageIv == null) {
        break missingId;
      }

      id = R.id.volunteer_circle_upload_image_ll;
      LinearLayout volunteerCircleUploadImageLl = rootView.findViewById(id);
      if (volunteerCircleUploadImageLl == null) {
        break missingId;
      }

      id = R.id.volunteer_circle_upload_image_tv;
      TextView volunteerCircleUploadImageTv = rootView.findViewById(id);
      if (volunteerCircleUploadImageTv == null) {
        break missingId;
      }

      id = R.id.volunteer_circle_upload_video_iv;
      ImageView volunteerCircleUploadVideoIv = rootView.findViewById(id);
      if (volunteerCircleUploadVideoIv == null) {
        break missingId;
      }

      id = R.id.volunteer_circle_upload_video_ll;
      LinearLayout volunteerCircleUploadVideoLl = rootView.findViewById(id);
      if (volunteerCircleUploadVideoLl == null) {
        break missingId;
      }

      id = R.id.volunteer_circle_upload_video_tv;
      TextView volunteerCircleUploadVideoTv = rootView.findViewById(id);
      if (volunteerCircleUploadVideoTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed, and the root cast waits until here. A
      // missing child is therefore reported before a wrong root type.
      return new ActivityVolunteerCircleAddPostBinding((ConstraintLayout) rootView, locationLayout,
          volunteerCircleContentEt, volunteerCircleImagesRv, volunteerCircleLocationIv,
          volunteerCircleLocationTv, volunteerCircleScrollview, volunteerCircleSendTv,
          volunteerCircleUploadImageIv, volunteerCircleUploadImageLl, volunteerCircleUploadImageTv,
          volunteerCircleUploadVideoIv, volunteerCircleUploadVideoLl, volunteerCircleUploadVideoTv);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form, so the
    // message points at the entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
