/*
 * Binds the activity_submit_peopel_msg layout, rooted at a ConstraintLayout, to twenty-one views
 * found by id plus the root itself, which is exposed again as rootLayout. inflate builds the tree
 * detached, optionally adds it to a parent and passes it to bind. bind looks up each view in field
 * order and stops at the first null; it either returns a fully populated instance through the
 * private constructor or throws naming the missing id. Every field is final and set once, so the
 * references stay those found at bind time.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivitySubmitPeopelMsgBinding implements ViewBinding {
  /**
   * Same object as rootLayout; held privately and returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressName;

  /**
   * Not looked up by id: bind fills it with the root view cast to ConstraintLayout, so it is
   * always the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView selectGridLabel;

  @NonNull
  public final ImageView selectGridMoreIv;

  @NonNull
  public final RelativeLayout selectGridRl;

  @NonNull
  public final TextView selectGridTextTv;

  @NonNull
  public final ImageView topicAddAudio;

  @NonNull
  public final TextView topicAddAudioLabel;

  @NonNull
  public final ImageView topicAddPic;

  @NonNull
  public final TextView topicAddPicLabel;

  @NonNull
  public final ImageView topicAddVideo;

  @NonNull
  public final TextView topicAddVideoLabel;

  @NonNull
  public final TextView topicAudioCountTv;

  @NonNull
  public final ImageView topicAudioDeleteIv;

  @NonNull
  public final TextView topicAudioDeleteTv;

  @NonNull
  public final LinearLayout topicAudioLl;

  @NonNull
  public final RelativeLayout topicAudioRl;

  @NonNull
  public final ImageView topicAudioStateIv;

  @NonNull
  public final RecyclerView topicImagesRv;

  @NonNull
  public final LinearLayout topicInoutLl;

  @NonNull
  public final EditText topicInputEt;

  @NonNull
  public final TextView topicSubmitTv;

  /**
   * Arguments follow the field order. bind is the only caller and passes the root twice, once as
   * rootView and once as rootLayout.
   */
  private ActivitySubmitPeopelMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressName, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView selectGridLabel, @NonNull ImageView selectGridMoreIv,
      @NonNull RelativeLayout selectGridRl, @NonNull TextView selectGridTextTv,
      @NonNull ImageView topicAddAudio, @NonNull TextView topicAddAudioLabel,
      @NonNull ImageView topicAddPic, @NonNull TextView topicAddPicLabel,
      @NonNull ImageView topicAddVideo, @NonNull TextView topicAddVideoLabel,
      @NonNull TextView topicAudioCountTv, @NonNull ImageView topicAudioDeleteIv,
      @NonNull TextView topicAudioDeleteTv, @NonNull LinearLayout topicAudioLl,
      @NonNull RelativeLayout topicAudioRl, @NonNull ImageView topicAudioStateIv,
      @NonNull RecyclerView topicImagesRv, @NonNull LinearLayout topicInoutLl,
      @NonNull EditText topicInputEt, @NonNull TextView topicSubmitTv) {
    this.rootView = rootView;
    this.addressName = addressName;
    this.rootLayout = rootLayout;
    this.selectGridLabel = selectGridLabel;
    this.selectGridMoreIv = selectGridMoreIv;
    this.selectGridRl = selectGridRl;
    this.selectGridTextTv = selectGridTextTv;
    this.topicAddAudio = topicAddAudio;
    this.topicAddAudioLabel = topicAddAudioLabel;
    this.topicAddPic = topicAddPic;
    this.topicAddPicLabel = topicAddPicLabel;
    this.topicAddVideo = topicAddVideo;
    this.topicAddVideoLabel = topicAddVideoLabel;
    this.topicAudioCountTv = topicAudioCountTv;
    this.topicAudioDeleteIv = topicAudioDeleteIv;
    this.topicAudioDeleteTv = topicAudioDeleteTv;
    this.topicAudioLl = topicAudioLl;
    this.topicAudioRl = topicAudioRl;
    this.topicAudioStateIv = topicAudioStateIv;
    this.topicImagesRv = topicImagesRv;
    this.topicInoutLl = topicInoutLl;
    this.topicInputEt = topicInputEt;
    this.topicSubmitTv = topicSubmitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitPeopelMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not resolved against one and the
    // tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitPeopelMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because passing true would make inflate
    // return the parent rather than this layout's root, and bind must receive the root.
    View root = inflater.inflate(R.layout.activity_submit_peopel_msg, parent, false);
    if (attachToParent) {
      // Attaching after inflation needs parent to be non-null; the attached view is the same one
      // bound below.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitPeopelMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With twenty-one lookups, the reported id shows exactly which one failed. If topic_audio_rl
    // is absent, for example, the fifteen lookups before it succeed and the error names
    // topic_audio_rl, whether or not later views exist.
    missingId: {
      id = R.id.address_name;
      // findViewById is generic, so each assignment casts implicitly; a view with the right id but
      // an unrelated type throws ClassCastException instead of taking the missing-id path.
      TextView addressName = rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

      // The root is taken directly, without a lookup or null check, and id stays at address_name.
      // The cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here even when a later view is missing. A missing address_name
      // is reported before this cast is reached.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.select_grid_label;
      TextView selectGridLabel = rootView.findViewById(id);
      if (selectGridLabel == null) {
        break missingId;
      }

      id = R.id.select_grid_more_iv;
      ImageView selectGridMoreIv = rootView.findViewById(id);
      if (selectGridMoreIv == null) {
        break missingId;
      }

      id = R.id.select_grid_rl;
      RelativeLayout selectGridRl = rootView.findViewById(id);
      if (selectGridRl == null) {
        break missingId;
      }

      id = R.id.select_grid_text_tv;
      TextView selectGridTextTv = rootView.findViewById(id);
      if (selectGridTextTv == null) {
        break missingId;
      }

      id = R.id.topic_add_audio;
      ImageView topicAddAudio = rootView.findViewById(id);
      if (topicAddAudio == null) {
        break missingId;
      }

      id = R.id.topic_add_audio_label;
      TextView topicAddAudioLabel = rootView.findViewById(id);
      if (topicAddAudioLabel == null) {
        break missingId;
      }

      id = R.id.topic_add_pic;
      ImageView topicAddPic = rootView.findViewById(id);
      if (topicAddPic == null) {
        break missingId;
      }

      id = R.id.topic_add_pic_label;
      TextView topicAddPicLabel = rootView.findViewById(id);
      if (topicAddPicLabel == null) {
        break missingId;
      }

      id = R.id.topic_add_video;
      ImageView topicAddVideo = rootView.findViewById(id);
      if (topicAddVideo == null) {
        break missingId;
      }

      id = R.id.topic_add_video_label;
      TextView topicAddVideoLabel = rootView.findViewById(id);
      if (topicAddVideoLabel == null) {
        break missingId;
      }

      id = R.id.topic_audio_count_tv;
      TextView topicAudioCountTv = rootView.findViewById(id);
      if (topicAudioCountTv == null) {
        break missingId;
      }

      id = R.id.topic_audio_delete_iv;
      ImageView topicAudioDeleteIv = rootView.findViewById(id);
      if (topicAudioDeleteIv == null) {
        break missingId;
      }

      id = R.id.topic_audio_delete_tv;
      TextView topicAudioDeleteTv = rootView.findViewById(id);
      if (topicAudioDeleteTv == null) {
        break missingId;
      }

      id = R.id.topic_audio_ll;
      LinearLayout topicAudioLl = rootView.findViewById(id);
      if (topicAudioLl == null) {
        break missingId;
      }

      id = R.id.topic_audio_rl;
      RelativeLayout topicAudioRl = rootView.findViewById(id);
      if (topicAudioRl == null) {
        break missingId;
      }

      id = R.id.topic_audio_state_iv;
      ImageView topicAudioStateIv = rootView.findViewById(id);
      if (topicAudioStateIv == null) {
        break missingId;
      }

      id = R.id.topic_images_rv;
      RecyclerView topicImagesRv = rootView.findViewById(id);
      if (topicImagesRv == null) {
        break missingId;
      }

      id = R.id.topic_inout_ll;
      LinearLayout topicInoutLl = rootView.findViewById(id);
      if (topicInoutLl == null) {
        break missingId;
      }

      id = R.id.topic_input_et;
      EditText topicInputEt = rootView.findViewById(id);
      if (topicInputEt == null) {
        break missingId;
      }

      id = R.id.topic_submit_tv;
      TextView topicSubmitTv = rootView.findViewById(id);
      if (topicSubmitTv == null) {
        break missingId;
      }

      // The root is cast again here even though rootLayout already holds it; both end up as the
      // same reference.
      return new ActivitySubmitPeopelMsgBinding((ConstraintLayout) rootView, addressName,
          rootLayout, selectGridLabel, selectGridMoreIv, selectGridRl, selectGridTextTv,
          topicAddAudio, topicAddAudioLabel, topicAddPic, topicAddPicLabel, topicAddVideo,
          topicAddVideoLabel, topicAudioCountTv, topicAudioDeleteIv, topicAudioDeleteTv,
          topicAudioLl, topicAudioRl, topicAudioStateIv, topicImagesRv, topicInoutLl, topicInputEt,
          topicSubmitTv);
    }
    // id still holds the value of the failed lookup; getResourceName maps it to a package:id/entry
    // name such as ...:id/topic_audio_rl.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException so a layout lacking any of these views fails at bind time
    // rather than leaving a null in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
