/*
 * Binds the fragment_vote layout, a LinearLayout root with one RecyclerView, voteRv. inflate
 * builds the tree first, then bind resolves vote_rv and creates the binding, which holds the root
 * and child from then on.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class FragmentVoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView voteRv;

  /**
   * The constructor is private, so instances come only from bind, which ensures both references
   * are non-null.
   */
  private FragmentVoteBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView voteRv) {
    this.rootView = rootView;
    this.voteRv = voteRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoteBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.vote_rv;
      RecyclerView voteRv = rootView.findViewById(id);
      if (voteRv == null) {
        break missingId;
      }

      return new FragmentVoteBinding((LinearLayout) rootView, voteRv);
    }
    // This line is reached only through the break above, so id is R.id.vote_rv here.
    // getResourceName expands it to the full resource name for the message, one ending in
    // id/vote_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
