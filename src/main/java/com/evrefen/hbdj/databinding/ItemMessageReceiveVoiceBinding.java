/*
 * Binds the views of R.layout.item_message_receive_voice to final, typed fields. A
 * ConstraintLayout root holds an avatar image, a duration text, a TriangleFrameLayout container
 * and a play icon image. The inflate overloads create the tree and then call bind. bind resolves
 * the four children by id in a fixed order and either returns a complete binding or throws, naming
 * the first id it could not find.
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

public final class ItemMessageReceiveVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView messageAvatar;

  @NonNull
  public final TextView messageVoiceDurationTv;

  /**
   * Typed as TriangleFrameLayout, so the layout must declare this id on that class or a subclass.
   * Any other view type there makes the assignment in bind throw ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final TriangleFrameLayout messageVoiceFl;

  @NonNull
  public final ImageView messageVoicePlayIv;

  /**
   * Private; bind is the only caller, so every field is non-null by the time an instance exists.
   */
  private ItemMessageReceiveVoiceBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMessageReceiveVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until someone adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageReceiveVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; parent is still passed so the root's
    // layout_ attributes are turned into matching layout params. The manual addView below needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_receive_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageReceiveVoiceBinding bind(@NonNull View rootView) {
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
      // If a view with this id exists but is not a TriangleFrameLayout, the implicit cast fails
      // here rather than reaching the null check.
      TriangleFrameLayout messageVoiceFl = rootView.findViewById(id);
      if (messageVoiceFl == null) {
        break missingId;
      }

      id = R.id.message_voice_play_iv;
      ImageView messageVoicePlayIv = rootView.findViewById(id);
      if (messageVoicePlayIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws after all lookups have
      // already passed.
      return new ItemMessageReceiveVoiceBinding((ConstraintLayout) rootView, messageAvatar,
          messageVoiceDurationTv, messageVoiceFl, messageVoicePlayIv);
    }
    // Reports the id of the lookup that broke out of the block. For example, if the avatar and
    // duration text are found but message_voice_fl is not, the message names message_voice_fl. Any
    // views checked later are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
