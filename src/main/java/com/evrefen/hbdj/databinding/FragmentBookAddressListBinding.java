/*
 * Binds the fragment_book_address_list layout, a LinearLayout root holding one RecyclerView. Both
 * inflate methods inflate the layout without attaching it, add it to the parent only when
 * attachToParent is true, and then call bind. bind either finds the RecyclerView or throws a
 * NullPointerException that names its id.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class FragmentBookAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bookAddressRv;

  private FragmentBookAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bookAddressRv) {
    this.rootView = rootView;
    this.bookAddressRv = bookAddressRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the layout's root instead of the parent. Attaching
    // therefore needs the separate addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_book_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookAddressListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break can only leave book_address_rv in id, so that is the id the
    // exception reports.
    missingId: {
      id = R.id.book_address_rv;
      RecyclerView bookAddressRv = rootView.findViewById(id);
      if (bookAddressRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new FragmentBookAddressListBinding((LinearLayout) rootView, bookAddressRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
