/*
 * Binds the layout_conent_loading layout: a ConstraintLayout root holding a
 * ContentLoadingProgressBar and a TextView, reached through typed final fields. The inflate
 * methods inflate the layout without attaching it, add it to the parent only on request, and pass
 * the result to bind. bind resolves both children by ID in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

/**
 * ViewBinding for layout_conent_loading.xml
 */
public final class LayoutConentLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.empty_iv; findViewById's result is assigned to a ContentLoadingProgressBar,
     * so a view of another type under that ID fails with a ClassCastException in bind.
     */
    @NonNull
    public final ContentLoadingProgressBar emptyIv;

    @NonNull
    public final TextView emptyTv;

    private LayoutConentLoadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ContentLoadingProgressBar emptyIv, @NonNull TextView emptyTv) {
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
    public static LayoutConentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutConentLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root itself because attach is false, which is what bind
        // expects as its argument.
        View root = inflater.inflate(R.layout.layout_conent_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutConentLoadingBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run empty_iv then empty_tv; if both are missing, the error reports empty_iv,
        // because the first break happens before id is reassigned.
        missingId: {
            id = R.id.empty_iv;
            ContentLoadingProgressBar emptyIv = rootView.findViewById(id);
            if (emptyIv == null) {
                break missingId;
            }

            id = R.id.empty_tv;
            TextView emptyTv = rootView.findViewById(id);
            if (emptyTv == null) {
                break missingId;
            }

            return new LayoutConentLoadingBinding((ConstraintLayout) rootView, emptyIv, emptyTv);
        }
        // getResourceName turns the numeric ID into its resource name, so the message reads as a
        // readable resource name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
