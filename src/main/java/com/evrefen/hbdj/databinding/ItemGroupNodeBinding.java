/*
 * Inflates item_group_node and binds an ImageView and two TextViews under a ConstraintLayout root.
 * The single-argument inflate inflates detached; the three-argument one optionally attaches to
 * parent. Both pass the item root to bind, which looks up expand_status, node_job_name and
 * node_name in that order and calls the private constructor only if all three exist.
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

public final class ItemGroupNodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView expandStatus;

  @NonNull
  public final TextView nodeJobName;

  @NonNull
  public final TextView nodeName;

  private ItemGroupNodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView expandStatus, @NonNull TextView nodeJobName, @NonNull TextView nodeName) {
    this.rootView = rootView;
    this.expandStatus = expandStatus;
    this.nodeJobName = nodeJobName;
    this.nodeName = nodeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root itself, not parent; parent is
    // used only for layout params here.
    View root = inflater.inflate(R.layout.item_group_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupNodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before calling findViewById, so a break here always leaves id as the
    // view that came back null. The resource name derived from it below becomes the exception
    // message.
    missingId: {
      id = R.id.expand_status;
      ImageView expandStatus = rootView.findViewById(id);
      if (expandStatus == null) {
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

      return new ItemGroupNodeBinding((ConstraintLayout) rootView, expandStatus, nodeJobName,
          nodeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
