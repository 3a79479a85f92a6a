/*
 * Inflates the fragment_loading_dialog layout and binds a TextView and a ProgressBar under a
 * LinearLayout root. Each inflate overload ends in bind, which looks up load_msg, then
 * load_progress, and builds the binding only if both exist.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class FragmentLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadMsg;

  @NonNull
  public final ProgressBar loadProgress;

  private FragmentLoadingDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView loadMsg,
      @NonNull ProgressBar loadProgress) {
    this.rootView = rootView;
    this.loadMsg = loadMsg;
    this.loadProgress = loadProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent, when given, supplies layout parameters, and
    // addView runs only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.load_msg;
      TextView loadMsg = rootView.findViewById(id);
      if (loadMsg == null) {
        break missingId;
      }

      // This view is checked second, so a layout lacking both views reports load_msg, never
      // load_progress.
      id = R.id.load_progress;
      ProgressBar loadProgress = rootView.findViewById(id);
      if (loadProgress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other top-level class throws ClassCastException
      // after both lookups succeed.
      return new FragmentLoadingDialogBinding((LinearLayout) rootView, loadMsg, loadProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
