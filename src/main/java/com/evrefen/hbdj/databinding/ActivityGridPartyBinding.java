/*
 * Wraps the activity_grid_party layout so callers reach its six child views through typed final
 * fields rather than repeated lookups. Both inflate overloads end in bind, which resolves every
 * required view under the given root. The private constructor runs only after all six lookups
 * succeed, so a returned binding never holds a null field.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivityGridPartyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout currentCommunityFl;

  @NonNull
  public final TextView currentCommunityTv;

  @NonNull
  public final FrameLayout currentTownFl;

  @NonNull
  public final TextView currentTownTv;

  @NonNull
  public final RecyclerView gridPartyRv;

  @NonNull
  public final LinearLayout gridPartyScrimLl;

  private ActivityGridPartyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout currentCommunityFl, @NonNull TextView currentCommunityTv,
      @NonNull FrameLayout currentTownFl, @NonNull TextView currentTownTv,
      @NonNull RecyclerView gridPartyRv, @NonNull LinearLayout gridPartyScrimLl) {
    this.rootView = rootView;
    this.currentCommunityFl = currentCommunityFl;
    this.currentCommunityTv = currentCommunityTv;
    this.currentTownFl = currentTownFl;
    this.currentTownTv = currentTownTv;
    this.gridPartyRv = gridPartyRv;
    this.gridPartyScrimLl = gridPartyScrimLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGridPartyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching by
    // hand below keeps the returned View the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_grid_party, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridPartyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.current_community_fl;
      FrameLayout currentCommunityFl = rootView.findViewById(id);
      if (currentCommunityFl == null) {
        break missingId;
      }

      id = R.id.current_community_tv;
      TextView currentCommunityTv = rootView.findViewById(id);
      if (currentCommunityTv == null) {
        break missingId;
      }

      id = R.id.current_town_fl;
      FrameLayout currentTownFl = rootView.findViewById(id);
      if (currentTownFl == null) {
        break missingId;
      }

      id = R.id.current_town_tv;
      TextView currentTownTv = rootView.findViewById(id);
      if (currentTownTv == null) {
        break missingId;
      }

      id = R.id.grid_party_rv;
      RecyclerView gridPartyRv = rootView.findViewById(id);
      if (gridPartyRv == null) {
        break missingId;
      }

      id = R.id.grid_party_scrim_ll;
      LinearLayout gridPartyScrimLl = rootView.findViewById(id);
      if (gridPartyScrimLl == null) {
        break missingId;
      }

      // The cast needs the layout's top-level element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityGridPartyBinding((LinearLayout) rootView, currentCommunityFl,
          currentCommunityTv, currentTownFl, currentTownTv, gridPartyRv, gridPartyScrimLl);
    }
    // id still holds the first id in lookup order whose view was absent; if current_town_fl is
    // missing, both community views were found and the message names current_town_fl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
