/*
 * Binds a contact row made of a ConstraintLayout root, an avatar ImageView and two TextViews for
 * the name and the source group. inflate produces the view tree and calls bind. bind resolves each
 * child by ID before calling the private constructor. Any missing child stops the binding with a
 * NullPointerException naming that ID.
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

/**
 * A view binding class for the layout/item_contact.xml file.
 */
public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contactAvatar;

  @NonNull
  public final TextView contactFromGroup;

  @NonNull
  public final TextView contactName;

  private ItemContactBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView contactAvatar,
      @NonNull TextView contactFromGroup, @NonNull TextView contactName) {
    this.rootView = rootView;
    this.contactAvatar = contactAvatar;
    this.contactFromGroup = contactFromGroup;
    this.contactName = contactName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the caller to place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout root itself; attaching, if wanted,
    // happens only through the addView call guarded below.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Children are checked in the order avatar, from-group, name. If only contact_name is absent,
    // the first two lookups succeed and the exception names contact_name.
    missingId: {
      id = R.id.contact_avatar;
      ImageView contactAvatar = rootView.findViewById(id);
      if (contactAvatar == null) {
        break missingId;
      }

      id = R.id.contact_from_group;
      TextView contactFromGroup = rootView.findViewById(id);
      if (contactFromGroup == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = rootView.findViewById(id);
      if (contactName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout with another root type throws
      // ClassCastException even though every child was found.
      return new ItemContactBinding((ConstraintLayout) rootView, contactAvatar, contactFromGroup,
          contactName);
    }
    // id still holds the last ID assigned inside the block, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
