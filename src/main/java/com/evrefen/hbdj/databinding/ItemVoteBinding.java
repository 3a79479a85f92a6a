/*
 * Gives typed access to the six child views of the item_vote layout so that callers can fill them
 * in without searching the tree again. Each inflate overload builds the layout and passes its root
 * to bind. bind looks up every required ID under that root, then either builds the binding or
 * throws with the name of the first ID it could not find. The fields never change after
 * construction, and getRoot returns the same ConstraintLayout that bind was given.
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

public final class ItemVoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSpliteView;

  @NonNull
  public final TextView voteCount;

  @NonNull
  public final ImageView voteImg;

  @NonNull
  public final TextView voteTitle;

  @NonNull
  public final TextView voteUserCount;

  @NonNull
  public final TextView voteViewCount;

  private ItemVoteBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomSpliteView,
      @NonNull TextView voteCount, @NonNull ImageView voteImg, @NonNull TextView voteTitle,
      @NonNull TextView voteUserCount, @NonNull TextView voteViewCount) {
    this.rootView = rootView;
    this.bottomSpliteView = bottomSpliteView;
    this.voteCount = voteCount;
    this.voteImg = voteImg;
    this.voteTitle = voteTitle;
    this.voteUserCount = voteUserCount;
    this.voteViewCount = voteViewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets the inflater create layout parameters that suit it. attachToRoot
    // stays false so the inflater returns the layout root itself, not the parent, which is the
    // view bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_vote, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed. For
    // example, if vote_img is absent, the first two lookups succeed, the break happens at the
    // third, and the exception names vote_img.
    missingId: {
      id = R.id.bottom_splite_view;
      View bottomSpliteView = rootView.findViewById(id);
      if (bottomSpliteView == null) {
        break missingId;
      }

      id = R.id.vote_count;
      TextView voteCount = rootView.findViewById(id);
      if (voteCount == null) {
        break missingId;
      }

      id = R.id.vote_img;
      ImageView voteImg = rootView.findViewById(id);
      if (voteImg == null) {
        break missingId;
      }

      id = R.id.vote_title;
      TextView voteTitle = rootView.findViewById(id);
      if (voteTitle == null) {
        break missingId;
      }

      id = R.id.vote_user_count;
      TextView voteUserCount = rootView.findViewById(id);
      if (voteUserCount == null) {
        break missingId;
      }

      id = R.id.vote_view_count;
      TextView voteViewCount = rootView.findViewById(id);
      if (voteViewCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type makes bind
      // throw ClassCastException.
      return new ItemVoteBinding((ConstraintLayout) rootView, bottomSpliteView, voteCount, voteImg,
          voteTitle, voteUserCount, voteViewCount);
    }
    // This point is reached only through a break. Resource names have the form package:id/entry,
    // so the message ends in the entry of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
