/*
 * Binds the fragment_meeting_signed_member layout, exposing its FrameLayout root, the sign_all_tv
 * text view and the sign_member_rv list. inflate builds the tree, optionally adds it to a parent
 * and passes the root to bind. bind resolves both ids, then either builds an immutable binding or
 * throws for the first missing one.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class FragmentMeetingSignedMemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView signAllTv;

  @NonNull
  public final RecyclerView signMemberRv;

  private FragmentMeetingSignedMemberBinding(@NonNull FrameLayout rootView,
      @NonNull TextView signAllTv, @NonNull RecyclerView signMemberRv) {
    this.rootView = rootView;
    this.signAllTv = signAllTv;
    this.signMemberRv = signMemberRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingSignedMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root are not turned into layout
    // params until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingSignedMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_meeting_signed_member, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingSignedMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.sign_all_tv;
      // sign_all_tv is checked first, so when both views are absent the exception names it and not
      // sign_member_rv.
      TextView signAllTv = rootView.findViewById(id);
      if (signAllTv == null) {
        break missingId;
      }

      id = R.id.sign_member_rv;
      RecyclerView signMemberRv = rootView.findViewById(id);
      if (signMemberRv == null) {
        break missingId;
      }

      return new FragmentMeetingSignedMemberBinding((FrameLayout) rootView, signAllTv,
          signMemberRv);
    }
    // Reached only through a break. getResourceName turns the int id into a readable resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
