/*
 * Binds the item_user_node layout, rooted at a ConstraintLayout, to an avatar ImageView and two
 * TextViews. Both inflate overloads end in bind, which looks up node_avatar, node_job_name and
 * node_name in that order. If one is absent, it throws a NullPointerException naming the first
 * that is missing.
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

public final class ItemUserNodeBinding implements ViewBinding {
  /**
   * Exposed through getRoot. The cast in bind makes a root that is not a ConstraintLayout fail
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView nodeAvatar;

  @NonNull
  public final TextView nodeJobName;

  @NonNull
  public final TextView nodeName;

  private ItemUserNodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView nodeAvatar,
      @NonNull TextView nodeJobName, @NonNull TextView nodeName) {
    this.rootView = rootView;
    this.nodeAvatar = nodeAvatar;
    this.nodeJobName = nodeJobName;
    this.nodeName = nodeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects. Attaching
    // happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserNodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup the block is left with id set to that view. For example, if
    // node_avatar is absent, id stays R.id.node_avatar and the other two views are not searched.
    missingId: {
      id = R.id.node_avatar;
      ImageView nodeAvatar = rootView.findViewById(id);
      if (nodeAvatar == null) {
        break missingId;
      }

      id = R.id.node_job_name;
      TextView nodeJobName = rootView.findViewById(id);
      if (nodeJobName == null) {
        break missingId;
      }

      id = R.id.node_name;
      TextView nodeName = rootView.findViewById(id);
      if (nodeName == null) {
        break missingId;
      }

      return new ItemUserNodeBinding((ConstraintLayout) rootView, nodeAvatar, nodeJobName,
          nodeName);
    }
    // The resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
