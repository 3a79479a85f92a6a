/*
 * Gives typed access to the six child views of the item_vote_user layout. The inflate overloads
 * create the tree and pass its root to bind. bind resolves each required ID in a fixed order and
 * stops at the first one that is absent, throwing an exception that names it. A successful binding
 * keeps final references, so a single lookup pass serves every later update of these views, for
 * example when a list row is reused.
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

public final class ItemVoteUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView voteAction;

  @NonNull
  public final TextView voteCount;

  @NonNull
  public final TextView voteIndexTv;

  @NonNull
  public final ImageView voteUserImg;

  @NonNull
  public final TextView voteUserName;

  @NonNull
  public final TextView voteUserNumber;

  private ItemVoteUserBinding(@NonNull ConstraintLayout rootView, @NonNull TextView voteAction,
      @NonNull TextView voteCount, @NonNull TextView voteIndexTv, @NonNull ImageView voteUserImg,
      @NonNull TextView voteUserName, @NonNull TextView voteUserNumber) {
    this.rootView = rootView;
    this.voteAction = voteAction;
    this.voteCount = voteCount;
    this.voteIndexTv = voteIndexTv;
    this.voteUserImg = voteUserImg;
    this.voteUserName = voteUserName;
    this.voteUserNumber = voteUserNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent and is not attached; the caller is responsible for
    // adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout root that bind expects. The
    // parent only shapes the root's layout parameters until the manual addView below.
    View root = inflater.inflate(R.layout.item_vote_user, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails at this call with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order the fields are declared, and the first absent ID ends the block.
    // For example, if vote_index_tv is missing, vote_action and vote_count resolve, the third
    // lookup breaks out, and vote_user_img, vote_user_name and vote_user_number are never
    // searched.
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

      id = R.id.vote_index_tv;
      TextView voteIndexTv = rootView.findViewById(id);
      if (voteIndexTv == null) {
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

      id = R.id.vote_user_number;
      TextView voteUserNumber = rootView.findViewById(id);
      if (voteUserNumber == null) {
        break missingId;
      }

      // bind only succeeds when the layout root is a ConstraintLayout, because of this cast.
      return new ItemVoteUserBinding((ConstraintLayout) rootView, voteAction, voteCount,
          voteIndexTv, voteUserImg, voteUserName, voteUserNumber);
    }
    // id still holds the ID from the failed lookup, so the exception names the first view that
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
