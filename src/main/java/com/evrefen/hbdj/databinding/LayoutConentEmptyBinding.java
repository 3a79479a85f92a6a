/*
 * Holds typed references to the two child views of the layout_conent_empty layout, an ImageView
 * and a TextView, together with its ConstraintLayout root. An instance is built either by
 * inflating the layout through one of the two inflate methods or by handing an already inflated
 * root to bind. Both inflate methods end in bind, which looks up each child by ID and throws if
 * one is absent. All fields are final and set once in the private constructor, so a binding keeps
 * pointing at the view tree it was built from.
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
 * ViewBinding for layout_conent_empty.xml
 */
public final class LayoutConentEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView emptyIv;

    @NonNull
    public final TextView emptyTv;

    private LayoutConentEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyIv,
            @NonNull TextView emptyTv) {
        this.rootView = rootView;
        this.emptyIv = emptyIv;
        this.emptyTv = emptyTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutConentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflated root gets no layout params from a container
        // until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutConentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view the layout root rather than
        // the parent, which bind needs; attaching, if asked for, happens on the next lines
        // instead.
        View root = inflater.inflate(R.layout.layout_conent_empty, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must not be null, or
            // addView throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutConentEmptyBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id naming the first
        // view not found; for example, if empty_iv is found but empty_tv is not, the message names
        // empty_tv.
        missingId: {
            id = R.id.empty_iv;
            ImageView emptyIv = rootView.findViewById(id);
            if (emptyIv == null) {
                break missingId;
            }

            id = R.id.empty_tv;
            TextView emptyTv = rootView.findViewById(id);
            if (emptyTv == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // fails here with a ClassCastException.
            return new LayoutConentEmptyBinding((ConstraintLayout) rootView, emptyIv, emptyTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
