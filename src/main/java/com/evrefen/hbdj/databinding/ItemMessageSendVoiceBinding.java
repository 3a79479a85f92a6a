/*
 * Binds the views of R.layout.item_message_send_voice to typed fields: the ConstraintLayout root,
 * an avatar image, a duration text, a TriangleFrameLayout container and a play image. Both inflate
 * overloads create the tree and then call bind. bind looks the children up in a fixed order,
 * building the binding when all four exist and throwing a NullPointerException that names the
 * first missing id when one does not.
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
import com.evrefen.hbdj.widget.TriangleFrameLayout;

public final class ItemMessageSendVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView messageAvatar;

  @NonNull
  public final TextView messageVoiceDurationTv;

  /**
   * Typed as TriangleFrameLayout, so message_voice_fl must be declared on that class or a
   * subclass. Anything else fails the cast when bind assigns it.
   */
  @NonNull
  public final TriangleFrameLayout messageVoiceFl;

  @NonNull
  public final ImageView messageVoicePlayIv;

  /**
   * Private; every field is non-null once constructed, because bind checks each view before
   * calling this.
   */
  private ItemMessageSendVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView messageAvatar, @NonNull TextView messageVoiceDurationTv,
      @NonNull TriangleFrameLayout messageVoiceFl, @NonNull ImageView messageVoicePlayIv) {
    this.rootView = rootView;
    this.messageAvatar = messageAvatar;
    this.messageVoiceDurationTv = messageVoiceDurationTv;
    this.messageVoiceFl = messageVoiceFl;
    this.messageVoicePlayIv = messageVoicePlayIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSendVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes have nothing to build
    // layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSendVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only supplies layout params. If attachToParent is
    // true, the addView below attaches the root and fails if parent is null.
    View root = inflater.inflate(R.layout.item_message_send_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSendVoiceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.message_avatar;
      ImageView messageAvatar = rootView.findViewById(id);
      if (messageAvatar == null) {
        break missingId;
      }

      id = R.id.message_voice_duration_tv;
      TextView messageVoiceDurationTv = rootView.findViewById(id);
      if (messageVoiceDurationTv == null) {
        break missingId;
      }

      id = R.id.message_voice_fl;
      TriangleFrameLayout messageVoiceFl = rootView.findViewById(id);
      if (messageVoiceFl == null) {
        break missingId;
      }

      // The last lookup; if it passes, every required view has been found.
      id = R.id.message_voice_play_iv;
      ImageView messageVoicePlayIv = rootView.findViewById(id);
      if (messageVoicePlayIv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, after all
      // four lookups have already succeeded.
      return new ItemMessageSendVoiceBinding((ConstraintLayout) rootView, messageAvatar,
          messageVoiceDurationTv, messageVoiceFl, messageVoicePlayIv);
    }
    // The message names the id whose lookup returned null. For example, if message_voice_fl is
    // missing, the avatar and duration checks pass and id is message_voice_fl, so the later play
    // image is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
