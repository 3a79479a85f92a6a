/*
 * Binds the item_volunteer_circle layout, rooted at a ConstraintLayout, to eleven typed views:
 * text views, two LinearLayouts, three ImageViews and a RecyclerView. Either inflate overload
 * creates the tree and passes it to bind. bind resolves the ids one after another and constructs
 * the object only if every one is found. The first missing id aborts the search with a
 * NullPointerException naming it, so callers never hold a binding with null fields. getRoot then
 * hands back the ConstraintLayout root for display.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemVolunteerCircleBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout only after all eleven lookups succeed. A root
   * of another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView circleAddressTv;

  @NonNull
  public final LinearLayout circleCommentLl;

  @NonNull
  public final TextView circleContent;

  @NonNull
  public final TextView circleDateTv;

  @NonNull
  public final TextView circleDeleteTv;

  /**
   * This holds only the reference; no adapter or layout manager is set on it by this class.
   */
  @NonNull
  public final RecyclerView circleImagesRv;

  @NonNull
  public final ImageView circleSupportIv;

  @NonNull
  public final LinearLayout circleSupportLl;

  @NonNull
  public final ImageView circleUserAvatar;

  @NonNull
  public final TextView circleUserName;

  /**
   * Found under the same root as the circle fields and required like them, so its absence makes
   * bind throw.
   */
  @NonNull
  public final ImageView moreOperation;

  private ItemVolunteerCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView circleAddressTv, @NonNull LinearLayout circleCommentLl,
      @NonNull TextView circleContent, @NonNull TextView circleDateTv,
      @NonNull TextView circleDeleteTv, @NonNull RecyclerView circleImagesRv,
      @NonNull ImageView circleSupportIv, @NonNull LinearLayout circleSupportLl,
      @NonNull ImageView circleUserAvatar, @NonNull TextView circleUserName,
      @NonNull ImageView moreOperation) {
    this.rootView = rootView;
    this.circleAddressTv = circleAddressTv;
    this.circleCommentLl = circleCommentLl;
    this.circleContent = circleContent;
    this.circleDateTv = circleDateTv;
    this.circleDeleteTv = circleDeleteTv;
    this.circleImagesRv = circleImagesRv;
    this.circleSupportIv = circleSupportIv;
    this.circleSupportLl = circleSupportLl;
    this.circleUserAvatar = circleUserAvatar;
    this.circleUserName = circleUserName;
    this.moreOperation = moreOperation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVolunteerCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVolunteerCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than the parent, and
    // bind can cast it.
    View root = inflater.inflate(R.layout.item_volunteer_circle, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVolunteerCircleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the field order, and id is set before each one, so a break leaves it naming
    // the view not found. Example: if circle_images_rv is missing, id holds R.id.circle_images_rv
    // and the five lookups after it never run.
    missingId: {
      id = R.id.circle_address_tv;
      TextView circleAddressTv = rootView.findViewById(id);
      if (circleAddressTv == null) {
        break missingId;
      }

      id = R.id.circle_comment_ll;
      LinearLayout circleCommentLl = rootView.findViewById(id);
      if (circleCommentLl == null) {
        break missingId;
      }

      id = R.id.circle_content;
      TextView circleContent = rootView.findViewById(id);
      if (circleContent == null) {
        break missingId;
      }

      id = R.id.circle_date_tv;
      TextView circleDateTv = rootView.findViewById(id);
      if (circleDateTv == null) {
        break missingId;
      }

      id = R.id.circle_delete_tv;
      TextView circleDeleteTv = rootView.findViewById(id);
      if (circleDeleteTv == null) {
        break missingId;
      }

      id = R.id.circle_images_rv;
      RecyclerView circleImagesRv = rootView.findViewById(id);
      if (circleImagesRv == null) {
        break missingId;
      }

      id = R.id.circle_support_iv;
      ImageView circleSupportIv = rootView.findViewById(id);
      if (circleSupportIv == null) {
        break missingId;
      }

      id = R.id.circle_support_ll;
      LinearLayout circleSupportLl = rootView.findViewById(id);
      if (circleSupportLl == null) {
        break missingId;
      }

      id = R.id.circle_user_avatar;
      ImageView circleUserAvatar = rootView.findViewById(id);
      if (circleUserAvatar == null) {
        break missingId;
      }

      id = R.id.circle_user_name;
      TextView circleUserName = rootView.findViewById(id);
      if (circleUserName == null) {
        break missingId;
      }

      id = R.id.more_operation;
      ImageView moreOperation = rootView.findViewById(id);
      if (moreOperation == null) {
        break missingId;
      }

      // Reached only when all eleven views were found.
      return new ItemVolunteerCircleBinding((ConstraintLayout) rootView, circleAddressTv,
          circleCommentLl, circleContent, circleDateTv, circleDeleteTv, circleImagesRv,
          circleSupportIv, circleSupportLl, circleUserAvatar, circleUserName, moreOperation);
    }
    // The numeric id is turned into its resource name for the message. The exception replaces any
    // partial result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
