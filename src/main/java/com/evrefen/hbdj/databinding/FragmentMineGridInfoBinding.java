/*
 * Binds the fragment_mine_grid_info layout, exposing its ConstraintLayout root, an empty-tips text
 * view and a RecyclerView. The inflate overloads inflate the layout and delegate to bind. bind
 * checks that both children exist before building the binding, or throws with the name of the
 * first one it lacks.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class FragmentMineGridInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mineGridInfoEmptyTips;

  @NonNull
  public final RecyclerView mineGridInfoRv;

  /**
   * Private so that a binding is only built by bind, once both child lookups have returned
   * non-null views.
   */
  private FragmentMineGridInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mineGridInfoEmptyTips, @NonNull RecyclerView mineGridInfoRv) {
    this.rootView = rootView;
    this.mineGridInfoEmptyTips = mineGridInfoEmptyTips;
    this.mineGridInfoRv = mineGridInfoRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineGridInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineGridInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned view is the layout root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_mine_grid_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineGridInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The empty-tips text is looked up before the list, so when both are absent the message names
    // mine_grid_info_empty_tips.
    missingId: {
      id = R.id.mine_grid_info_empty_tips;
      TextView mineGridInfoEmptyTips = rootView.findViewById(id);
      if (mineGridInfoEmptyTips == null) {
        break missingId;
      }

      id = R.id.mine_grid_info_rv;
      RecyclerView mineGridInfoRv = rootView.findViewById(id);
      if (mineGridInfoRv == null) {
        break missingId;
      }

      // Both children are non-null at this point. What remains is the root cast, which throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentMineGridInfoBinding((ConstraintLayout) rootView, mineGridInfoEmptyTips,
          mineGridInfoRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
