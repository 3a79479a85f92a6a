/*
 * Gives typed access to the image and four text views of the item_welfare layout, whose root is a
 * CardView. inflate builds the layout and always passes its root to bind. bind finds every
 * required ID under that root, and either returns a binding with final references or throws with
 * the name of the first absent ID. Callers update the row through the public fields and add it to
 * the screen through getRoot.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemWelfareBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView welfareImageIv;

  @NonNull
  public final TextView welfareRemainCountTv;

  @NonNull
  public final TextView welfareScoreLabel;

  @NonNull
  public final TextView welfareScoreTv;

  @NonNull
  public final TextView welfareTitleTv;

  private ItemWelfareBinding(@NonNull CardView rootView, @NonNull ImageView welfareImageIv,
      @NonNull TextView welfareRemainCountTv, @NonNull TextView welfareScoreLabel,
      @NonNull TextView welfareScoreTv, @NonNull TextView welfareTitleTv) {
    this.rootView = rootView;
    this.welfareImageIv = welfareImageIv;
    this.welfareRemainCountTv = welfareRemainCountTv;
    this.welfareScoreLabel = welfareScoreLabel;
    this.welfareScoreTv = welfareScoreTv;
    this.welfareTitleTv = welfareTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that supplies no parent and does not attach, so the root has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root, which is the view
    // bind needs; attaching, if requested, happens by hand on the next lines.
    View root = inflater.inflate(R.layout.item_welfare, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in declaration order, and id is updated before each one. If
    // welfare_score_label is absent, for instance, the image and remaining-count views resolve,
    // the third lookup breaks out, and the score and title views are not searched.
    missingId: {
      id = R.id.welfare_image_iv;
      ImageView welfareImageIv = rootView.findViewById(id);
      if (welfareImageIv == null) {
        break missingId;
      }

      id = R.id.welfare_remain_count_tv;
      TextView welfareRemainCountTv = rootView.findViewById(id);
      if (welfareRemainCountTv == null) {
        break missingId;
      }

      id = R.id.welfare_score_label;
      TextView welfareScoreLabel = rootView.findViewById(id);
      if (welfareScoreLabel == null) {
        break missingId;
      }

      id = R.id.welfare_score_tv;
      TextView welfareScoreTv = rootView.findViewById(id);
      if (welfareScoreTv == null) {
        break missingId;
      }

      id = R.id.welfare_title_tv;
      TextView welfareTitleTv = rootView.findViewById(id);
      if (welfareTitleTv == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout root is a CardView; any other type throws
      // ClassCastException.
      return new ItemWelfareBinding((CardView) rootView, welfareImageIv, welfareRemainCountTv,
          welfareScoreLabel, welfareScoreTv, welfareTitleTv);
    }
    // Because id still holds the failed lookup's ID, the message ends in that view's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
