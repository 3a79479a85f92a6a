/*
 * Binds the item_org_ndoe layout, a ConstraintLayout with an ImageView, a plain View and a
 * TextView. The inflate overloads produce the tree and pass it to bind. bind looks up the three
 * ids in turn and throws on the first one absent, so any binding it returns has all fields set.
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

public final class ItemOrgNdoeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView orgNodeArrowIv;

  /**
   * Plain View type: only generic View operations are available, and a view of any class with this
   * id satisfies the lookup.
   */
  @NonNull
  public final View orgNodeLine;

  @NonNull
  public final TextView orgNodeTitleTv;

  private ItemOrgNdoeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView orgNodeArrowIv, @NonNull View orgNodeLine,
      @NonNull TextView orgNodeTitleTv) {
    this.rootView = rootView;
    this.orgNodeArrowIv = orgNodeArrowIv;
    this.orgNodeLine = orgNodeLine;
    this.orgNodeTitleTv = orgNodeTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrgNdoeBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is supplied, so no layout params are generated from a parent and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrgNdoeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_org_ndoe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrgNdoeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.org_node_arrow_iv;
      ImageView orgNodeArrowIv = rootView.findViewById(R.id.org_node_arrow_iv);
      if (orgNodeArrowIv == null) {
        break missingId;
      }

      id = R.id.org_node_line;
      View orgNodeLine = rootView.findViewById(R.id.org_node_line);
      if (orgNodeLine == null) {
        break missingId;
      }

      id = R.id.org_node_title_tv;
      TextView orgNodeTitleTv = rootView.findViewById(R.id.org_node_title_tv);
      if (orgNodeTitleTv == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; the cast ties the layout root to
      // ConstraintLayout, matching getRoot().
      return new ItemOrgNdoeBinding((ConstraintLayout) rootView, orgNodeArrowIv, orgNodeLine,
          orgNodeTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
