/*
 * Binds the activity_chat layout, a RelativeLayout root, to a holder of twelve required child
 * views. These are several ImageViews, an EditText, container layouts, a RecyclerView and a
 * SwipeRefreshLayout. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks the children up in a fixed order and either returns a fully populated holder or throws on
 * the first missing id.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

/**
 * Fields are final and all non-null once constructed, so callers can use them without null checks
 * for the life of the holder.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView messageAdd;

  @NonNull
  public final ImageView messageAddImageFromCamera;

  @NonNull
  public final ImageView messageAddImageFromGallery;

  @NonNull
  public final ImageView messageAddVideoFromGallery;

  @NonNull
  public final ImageView messageAudio;

  @NonNull
  public final ConstraintLayout messageBottomCl;

  @NonNull
  public final LinearLayout messageBottomLl;

  @NonNull
  public final ImageView messageFace;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final ConstraintLayout messageOperateCl;

  @NonNull
  public final RecyclerView messageRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Parameter order must match the call in bind. All twelve are positional and several share the
   * ImageView type, so a swap would still compile and bind the wrong view to a field.
   */
  private ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView messageAdd,
      @NonNull ImageView messageAddImageFromCamera,
      @NonNull ImageView messageAddImageFromGallery,
      @NonNull ImageView messageAddVideoFromGallery, @NonNull ImageView messageAudio,
      @NonNull ConstraintLayout messageBottomCl, @NonNull LinearLayout messageBottomLl,
      @NonNull ImageView messageFace, @NonNull EditText messageInput,
      @NonNull ConstraintLayout messageOperateCl, @NonNull RecyclerView messageRv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.messageAdd = messageAdd;
    this.messageAddImageFromCamera = messageAddImageFromCamera;
    this.messageAddImageFromGallery = messageAddImageFromGallery;
    this.messageAddVideoFromGallery = messageAddVideoFromGallery;
    this.messageAudio = messageAudio;
    this.messageBottomCl = messageBottomCl;
    this.messageBottomLl = messageBottomLl;
    this.messageFace = messageFace;
    this.messageInput = messageInput;
    this.messageOperateCl = messageOperateCl;
    this.messageRv = messageRv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for when no parent is known; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. Passing attachToRoot true would make
    // inflate return the parent instead of the layout root, which bind could not cast.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first failure, so only the first missing
      // id is reported even if several are absent.
      id = R.id.message_add;
      ImageView messageAdd = rootView.findViewById(id);
      if (messageAdd == null) {
        break missingId;
      }

      id = R.id.message_add_image_from_camera;
      ImageView messageAddImageFromCamera = rootView.findViewById(id);
      if (messageAddImageFromCamera == null) {
        break missingId;
      }

      id = R.id.message_add_image_from_gallery;
      ImageView messageAddImageFromGallery = rootView.findViewById(id);
      if (messageAddImageFromGallery == null) {
        break missingId;
      }

      id = R.id.message_add_video_from_gallery;
      ImageView messageAddVideoFromGallery = rootView.findViewById(id);
      if (messageAddVideoFromGallery == null) {
        break missingId;
      }

      id = R.id.message_audio;
      ImageView messageAudio = rootView.findViewById(id);
      if (messageAudio == null) {
        break missingId;
      }

      id = R.id.message_bottom_cl;
      ConstraintLayout messageBottomCl = rootView.findViewById(id);
      if (messageBottomCl == null) {
        break missingId;
      }

      id = R.id.message_bottom_ll;
      LinearLayout messageBottomLl = rootView.findViewById(id);
      if (messageBottomLl == null) {
        break missingId;
      }

      id = R.id.message_face;
      ImageView messageFace = rootView.findViewById(id);
      if (messageFace == null) {
        break missingId;
      }

      id = R.id.message_input;
      EditText messageInput = rootView.findViewById(id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.message_operate_cl;
      ConstraintLayout messageOperateCl = rootView.findViewById(id);
      if (messageOperateCl == null) {
        break missingId;
      }

      id = R.id.message_rv;
      RecyclerView messageRv = rootView.findViewById(id);
      if (messageRv == null) {
        break missingId;
      }

      // The id keeps its mixed-case resource name swipe_Refresh_Layout, so the layout must use
      // exactly that spelling.
      id = R.id.swipe_Refresh_Layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast throws ClassCastException
      // unless the root is a RelativeLayout.
      return new ActivityChatBinding((RelativeLayout) rootView, messageAdd, messageAddImageFromCamera,
          messageAddImageFromGallery, messageAddVideoFromGallery, messageAudio, messageBottomCl,
          messageBottomLl, messageFace, messageInput, messageOperateCl, messageRv,
          swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
