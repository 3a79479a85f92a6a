/*
 * Wraps the inflated create-group layout so callers reach its views through fields instead of
 * repeated lookups: a ConstraintLayout root plus an EditText, a RecyclerView, a SideBarView and a
 * TextView. Both inflate overloads end in bind, which finds each required child by id. bind then
 * either builds the object or throws, naming the first child it could not find. The fields are
 * final and set only in the private constructor, so a returned instance holds all four views.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;
import com.evrefen.hbdj.widget.SideBarView;

public final class ActivityCreateGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText chatServiceEt;

  @NonNull
  public final RecyclerView createGroupContactRv;

  @NonNull
  public final SideBarView createGroupContactSideBar;

  @NonNull
  public final TextView createGroupContactTv;

  private ActivityCreateGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText chatServiceEt, @NonNull RecyclerView createGroupContactRv,
      @NonNull SideBarView createGroupContactSideBar, @NonNull TextView createGroupContactTv) {
    this.rootView = rootView;
    this.chatServiceEt = chatServiceEt;
    this.createGroupContactRv = createGroupContactRv;
    this.createGroupContactSideBar = createGroupContactSideBar;
    this.createGroupContactTv = createGroupContactTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_create_group, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null this call throws NullPointerException, so a
      // parent is required whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      id = R.id.chat_service_et;
      EditText chatServiceEt = rootView.findViewById(id);
      if (chatServiceEt == null) {
        break missingId;
      }

      id = R.id.create_group_contact_rv;
      RecyclerView createGroupContactRv = rootView.findViewById(id);
      if (createGroupContactRv == null) {
        break missingId;
      }

      id = R.id.create_group_contact_side_bar;
      SideBarView createGroupContactSideBar = rootView.findViewById(id);
      if (createGroupContactSideBar == null) {
        break missingId;
      }

      id = R.id.create_group_contact_tv;
      TextView createGroupContactTv = rootView.findViewById(id);
      if (createGroupContactTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than with the missing-view message.
      return new ActivityCreateGroupBinding((ConstraintLayout) rootView, chatServiceEt,
          createGroupContactRv, createGroupContactSideBar, createGroupContactTv);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.evrefen.hbdj:id/chat_service_et".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
