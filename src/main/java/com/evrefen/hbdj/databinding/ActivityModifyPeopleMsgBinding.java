/*
 * Holds typed references to the views of the activity_modify_people_msg layout, whose root is a
 * ConstraintLayout. A caller gets an instance in one of two ways: inflate builds the layout and
 * hands its root to bind, or bind is called directly on a view inflated elsewhere. bind looks up
 * twenty-one required children by id in a fixed order, and reuses the root itself for rootLayout.
 * It calls the private constructor only when every lookup succeeds, so no field is ever null.
 * After that the object keeps only these final references, and getRoot and the public fields
 * return them unchanged.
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

public final class ActivityModifyPeopleMsgBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind stores the same object it was given,
   * which is also the object held in rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First id that bind checks, so if it is absent it is the one named in the error, whatever else
   * is missing.
   */
  @NonNull
  public final TextView addressName;

  @NonNull
  public final RecyclerView msgModifyImagesRv;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it and rootView always
   * refer to one object.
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
  public final TextView topicAddCameraLabel;

  @NonNull
  public final ImageView topicAddPic;

  @NonNull
  public final TextView topicAddPicLabel;

  @NonNull
  public final ImageView topicAddVideo;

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
  public final LinearLayout topicInoutLl;

  @NonNull
  public final EditText topicInputEt;

  @NonNull
  public final TextView topicModifyTv;

  /**
   * Private, so instances come only from bind, which passes each argument only after it has been
   * found; the constructor itself checks nothing.
   */
  private ActivityModifyPeopleMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressName, @NonNull RecyclerView msgModifyImagesRv,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView selectGridLabel,
      @NonNull ImageView selectGridMoreIv, @NonNull RelativeLayout selectGridRl,
      @NonNull TextView selectGridTextTv, @NonNull ImageView topicAddAudio,
      @NonNull TextView topicAddAudioLabel, @NonNull TextView topicAddCameraLabel,
      @NonNull ImageView topicAddPic, @NonNull TextView topicAddPicLabel,
      @NonNull ImageView topicAddVideo, @NonNull TextView topicAudioCountTv,
      @NonNull ImageView topicAudioDeleteIv, @NonNull TextView topicAudioDeleteTv,
      @NonNull LinearLayout topicAudioLl, @NonNull RelativeLayout topicAudioRl,
      @NonNull ImageView topicAudioStateIv, @NonNull LinearLayout topicInoutLl,
      @NonNull EditText topicInputEt, @NonNull TextView topicModifyTv) {
    this.rootView = rootView;
    this.addressName = addressName;
    this.msgModifyImagesRv = msgModifyImagesRv;
    this.rootLayout = rootLayout;
    this.selectGridLabel = selectGridLabel;
    this.selectGridMoreIv = selectGridMoreIv;
    this.selectGridRl = selectGridRl;
    this.selectGridTextTv = selectGridTextTv;
    this.topicAddAudio = topicAddAudio;
    this.topicAddAudioLabel = topicAddAudioLabel;
    this.topicAddCameraLabel = topicAddCameraLabel;
    this.topicAddPic = topicAddPic;
    this.topicAddPicLabel = topicAddPicLabel;
    this.topicAddVideo = topicAddVideo;
    this.topicAudioCountTv = topicAudioCountTv;
    this.topicAudioDeleteIv = topicAudioDeleteIv;
    this.topicAudioDeleteTv = topicAudioDeleteTv;
    this.topicAudioLl = topicAudioLl;
    this.topicAudioRl = topicAudioRl;
    this.topicAudioStateIv = topicAudioStateIv;
    this.topicInoutLl = topicInoutLl;
    this.topicInputEt = topicInputEt;
    this.topicModifyTv = topicModifyTv;
  }

  /**
   * Returns the view passed to bind, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds no layout params for the root, so the layout_ attributes
   * on the XML root are ignored until the view is added to a container.
   */
  @NonNull
  public static ActivityModifyPeopleMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPeopleMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached. This way inflate returns the layout root rather than parent, and that root is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_modify_people_msg, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, and findViewById also matches the root
   * itself. Throws NullPointerException naming the first id not found. Throws ClassCastException
   * if a found view is not of its field's type, or if the root is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityModifyPeopleMsgBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // A failed lookup jumps past the return with id still set to the id it failed on. For example,
    // if topic_audio_ll and topic_input_et are both missing, only topic_audio_ll is reported,
    // because it is tried first.
    missingId: {
      id = R.id.address_name;
      // The generic findViewById is cast to TextView at this assignment, so a view of another
      // class under this id throws ClassCastException instead of being reported as missing.
      TextView addressName = rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.msg_modify_images_rv;
      RecyclerView msgModifyImagesRv = rootView.findViewById(id);
      if (msgModifyImagesRv == null) {
        break missingId;
      }

      // The root is cast here, after only two lookups. If the root is not a ConstraintLayout, the
      // ClassCastException comes once address_name and msg_modify_images_rv are found, before the
      // remaining ids are checked.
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

      id = R.id.topic_add_camera_label;
      TextView topicAddCameraLabel = rootView.findViewById(id);
      if (topicAddCameraLabel == null) {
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

      // Last lookup; control reaches the constructor only if this one also succeeds.
      id = R.id.topic_modify_tv;
      TextView topicModifyTv = rootView.findViewById(id);
      if (topicModifyTv == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so all constructor arguments are
      // non-null.
      return new ActivityModifyPeopleMsgBinding((ConstraintLayout) rootView, addressName,
          msgModifyImagesRv, rootLayout, selectGridLabel, selectGridMoreIv, selectGridRl,
          selectGridTextTv, topicAddAudio, topicAddAudioLabel, topicAddCameraLabel, topicAddPic,
          topicAddPicLabel, topicAddVideo, topicAudioCountTv, topicAudioDeleteIv, topicAudioDeleteTv,
          topicAudioLl, topicAudioRl, topicAudioStateIv, topicInoutLl, topicInputEt, topicModifyTv);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, not by returning null, so a partly filled binding
    // never escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
