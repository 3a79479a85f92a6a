/*
 * Binds the dialog_voice_record layout, a ConstraintLayout root with a VoiceFanView, two images,
 * an action text, a Chronometer, a tips text and a VoiceWaveView from an external library. inflate
 * inflates the layout detached, adds it to the parent only when asked, and hands the root to bind.
 * bind resolves the seven children in a fixed order and stops at the first missing one with a
 * NullPointerException carrying its resource name. A returned binding therefore has every field
 * non-null.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;
import com.evrefen.hbdj.widget.VoiceFanView;

import me.xfans.lib.voicewaveview.VoiceWaveView;

public final class DialogVoiceRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VoiceFanView arcBgView;

  @NonNull
  public final ImageView rectBgView;

  @NonNull
  public final ImageView voiceActionIv;

  @NonNull
  public final TextView voiceActionTv;

  /**
   * Although the name ends in Tv, this is a Chronometer. The view with this id in the layout must
   * be one, or the typed lookup throws ClassCastException.
   */
  @NonNull
  public final Chronometer voiceTimeTv;

  @NonNull
  public final TextView voiceTipsTv;

  @NonNull
  public final VoiceWaveView voiceWaveView;

  private DialogVoiceRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull VoiceFanView arcBgView, @NonNull ImageView rectBgView, @NonNull ImageView voiceActionIv,
      @NonNull TextView voiceActionTv, @NonNull Chronometer voiceTimeTv,
      @NonNull TextView voiceTipsTv, @NonNull VoiceWaveView voiceWaveView) {
    this.rootView = rootView;
    this.arcBgView = arcBgView;
    this.rectBgView = rectBgView;
    this.voiceActionIv = voiceActionIv;
    this.voiceActionTv = voiceActionTv;
    this.voiceTimeTv = voiceTimeTv;
    this.voiceTipsTv = voiceTipsTv;
    this.voiceWaveView = voiceWaveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, and attaching is done
    // separately below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_voice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order, and each one sets id first. A break therefore leaves id pointing
    // at the first missing view. For example, if only voice_tips_tv is absent, the first five
    // succeed and voice_wave_view is never searched.
    missingId: {
      id = R.id.arc_bg_view;
      // findViewById returns whatever type the assignment asks for, so a view of another class
      // with this id throws ClassCastException rather than breaking out.
      VoiceFanView arcBgView = rootView.findViewById(id);
      if (arcBgView == null) {
        break missingId;
      }

      id = R.id.rect_bg_view;
      ImageView rectBgView = rootView.findViewById(id);
      if (rectBgView == null) {
        break missingId;
      }

      id = R.id.voice_action_iv;
      ImageView voiceActionIv = rootView.findViewById(id);
      if (voiceActionIv == null) {
        break missingId;
      }

      id = R.id.voice_action_tv;
      TextView voiceActionTv = rootView.findViewById(id);
      if (voiceActionTv == null) {
        break missingId;
      }

      id = R.id.voice_time_tv;
      Chronometer voiceTimeTv = rootView.findViewById(id);
      if (voiceTimeTv == null) {
        break missingId;
      }

      id = R.id.voice_tips_tv;
      TextView voiceTipsTv = rootView.findViewById(id);
      if (voiceTipsTv == null) {
        break missingId;
      }

      id = R.id.voice_wave_view;
      VoiceWaveView voiceWaveView = rootView.findViewById(id);
      if (voiceWaveView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogVoiceRecordBinding((ConstraintLayout) rootView, arcBgView, rectBgView,
          voiceActionIv, voiceActionTv, voiceTimeTv, voiceTipsTv, voiceWaveView);
    }
    // Reached only after a break, and builds the message from the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
