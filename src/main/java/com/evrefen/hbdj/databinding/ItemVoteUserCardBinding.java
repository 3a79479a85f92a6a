/*
 * Gives typed access to the four child views of the item_vote_user_card layout, whose root is a
 * CardView. The inflate overloads create the tree and pass its root to bind. bind requires all
 * four IDs to be present under that root and throws with the name of the first one that is
 * missing. getRoot returns the same CardView, unchanged.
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

public final class ItemVoteUserCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView voteAction;

  @NonNull
  public final TextView voteCount;

  @NonNull
  public final ImageView voteUserImg;

  @NonNull
  public final TextView voteUserName;

  private ItemVoteUserCardBinding(@NonNull CardView rootView, @NonNull TextView voteAction,
      @NonNull TextView voteCount, @NonNull ImageView voteUserImg,
      @NonNull TextView voteUserName) {
    this.rootView = rootView;
    this.voteAction = voteAction;
    this.voteCount = voteCount;
    this.voteUserImg = voteUserImg;
    this.voteUserName = voteUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the CardView root rather than the parent. The
    // parent supplies only layout parameters until it is attached by hand below.
    View root = inflater.inflate(R.layout.item_vote_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteUserCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the failing ID behind.
    // For example, if vote_user_img is missing, the two TextViews resolve first and vote_user_name
    // is never checked.
    missingId: {
      id = R.id.vote_action;
      TextView voteAction = rootView.findViewById(id);
      if (voteAction == null) {
        break missingId;
      }

      id = R.id.vote_count;
      TextView voteCount = rootView.findViewById(id);
      if (voteCount == null) {
        break missingId;
      }

      id = R.id.vote_user_img;
      ImageView voteUserImg = rootView.findViewById(id);
      if (voteUserImg == null) {
        break missingId;
      }

      id = R.id.vote_user_name;
      TextView voteUserName = rootView.findViewById(id);
      if (voteUserName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; a root of another type throws
      // ClassCastException.
      return new ItemVoteUserCardBinding((CardView) rootView, voteAction, voteCount, voteUserImg,
          voteUserName);
    }
    // The resource name is read only on the failure path, and it is used to make the exception
    // message name the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
