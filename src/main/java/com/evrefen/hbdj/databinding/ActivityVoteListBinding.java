/*
 * Binds the activity_vote_list layout, rooted in a CoordinatorLayout, to a TextView, a Toolbar, a
 * RelativeLayout, an ImageView and a RecyclerView. Both inflate methods produce the tree and call
 * bind. bind fetches the five children by id in declaration order and stops at the first one
 * absent with a NullPointerException naming it. Otherwise it returns a binding with all fields
 * set.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivityVoteListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView commonCenterTv;

  @NonNull
  public final Toolbar commonToolBar;

  @NonNull
  public final RelativeLayout searchLl;

  @NonNull
  public final ImageView voteAddIv;

  @NonNull
  public final RecyclerView voteListRv;

  private ActivityVoteListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView commonCenterTv, @NonNull Toolbar commonToolBar,
      @NonNull RelativeLayout searchLl, @NonNull ImageView voteAddIv,
      @NonNull RecyclerView voteListRv) {
    this.rootView = rootView;
    this.commonCenterTv = commonCenterTv;
    this.commonToolBar = commonToolBar;
    this.searchLl = searchLl;
    this.voteAddIv = voteAddIv;
    this.voteListRv = voteListRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * False goes to the inflater so the returned view is the layout's own root. Attaching is then
   * done manually and requires a non-null parent.
   */
  @NonNull
  public static ActivityVoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vote_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoteListBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // The order is title text, toolbar, search row, add image, then list. If the toolbar is
    // missing, the error names common_tool_bar and the remaining three ids are not checked.
    missingId: {
      id = R.id.common_center_tv;
      TextView commonCenterTv = rootView.findViewById(id);
      if (commonCenterTv == null) {
        break missingId;
      }

      id = R.id.common_tool_bar;
      Toolbar commonToolBar = rootView.findViewById(id);
      if (commonToolBar == null) {
        break missingId;
      }

      id = R.id.search_ll;
      // The generic findViewById result is cast to RelativeLayout on this assignment, so the
      // search_ll element must be that type or a subclass. Otherwise bind fails here with
      // ClassCastException instead of the missing-view error.
      RelativeLayout searchLl = rootView.findViewById(id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.vote_add_iv;
      ImageView voteAddIv = rootView.findViewById(id);
      if (voteAddIv == null) {
        break missingId;
      }

      id = R.id.vote_list_rv;
      RecyclerView voteListRv = rootView.findViewById(id);
      if (voteListRv == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a CoordinatorLayout for this
      // cast to pass.
      return new ActivityVoteListBinding((CoordinatorLayout) rootView, commonCenterTv,
          commonToolBar, searchLl, voteAddIv, voteListRv);
    }
    // The numeric id is converted to its resource name only when a lookup failed, to make the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
