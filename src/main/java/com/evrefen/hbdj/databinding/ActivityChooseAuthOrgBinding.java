/*
 * Binds the activity_choose_auth_org layout, a ConstraintLayout root, to a holder of four required
 * children: a LinearLayout, two TextViews and a RecyclerView. The inflate overloads inflate the
 * layout and pass the root to bind. bind resolves the children by id in order and either returns a
 * complete holder or throws on the first id it cannot find.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivityChooseAuthOrgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout authTopSelectedOrgLl;

  @NonNull
  public final TextView authTopSelectedOrgTv;

  @NonNull
  public final TextView chooseAuthAction;

  @NonNull
  public final RecyclerView chooseOrgAuthRv;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityChooseAuthOrgBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout authTopSelectedOrgLl, @NonNull TextView authTopSelectedOrgTv,
      @NonNull TextView chooseAuthAction, @NonNull RecyclerView chooseOrgAuthRv) {
    this.rootView = rootView;
    this.authTopSelectedOrgLl = authTopSelectedOrgLl;
    this.authTopSelectedOrgTv = authTopSelectedOrgTv;
    this.chooseAuthAction = chooseAuthAction;
    this.chooseOrgAuthRv = chooseOrgAuthRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was given to bind.
    return rootView;
  }

  @NonNull
  public static ActivityChooseAuthOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAuthOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value the layout root, which bind needs to cast;
    // attaching is done afterwards.
    View root = inflater.inflate(R.layout.activity_choose_auth_org, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAuthOrgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.auth_top_selected_org_ll;
      LinearLayout authTopSelectedOrgLl = rootView.findViewById(id);
      if (authTopSelectedOrgLl == null) {
        break missingId;
      }

      id = R.id.auth_top_selected_org_tv;
      TextView authTopSelectedOrgTv = rootView.findViewById(id);
      if (authTopSelectedOrgTv == null) {
        break missingId;
      }

      // This id name is shared with the grid-choosing layout; the lookup is confined to this
      // root's subtree.
      id = R.id.choose_auth_action;
      TextView chooseAuthAction = rootView.findViewById(id);
      if (chooseAuthAction == null) {
        break missingId;
      }

      id = R.id.choose_org_auth_rv;
      RecyclerView chooseOrgAuthRv = rootView.findViewById(id);
      if (chooseOrgAuthRv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout or the
      // cast fails.
      return new ActivityChooseAuthOrgBinding((ConstraintLayout) rootView, authTopSelectedOrgLl,
          authTopSelectedOrgTv, chooseAuthAction, chooseOrgAuthRv);
    }
    // id names whichever lookup broke out of the block, for example choose_org_auth_rv when only
    // the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
