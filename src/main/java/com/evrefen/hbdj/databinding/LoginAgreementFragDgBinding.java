/*
 * Binds the login_agreement_frag_dg layout: a LinearLayout root with three TextViews, held in
 * final fields set only by the private constructor. bind resolves tvAgree, tvDissent and
 * tvLoginAgreementContent in that order. If one is absent it throws a NullPointerException naming
 * the first missing resource, so a returned binding never has a null field. The inflate methods
 * inflate the layout without attaching it, add it to the parent only when requested, and then call
 * bind.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

/**
 * ViewBinding for login_agreement_frag_dg.xml
 */
public final class LoginAgreementFragDgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvDissent;

    @NonNull
    public final TextView tvLoginAgreementContent;

    /**
     * Three TextView parameters in a row; reordering the arguments in bind would compile yet
     * assign a field to the wrong view.
     */
    private LoginAgreementFragDgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree,
            @NonNull TextView tvDissent, @NonNull TextView tvLoginAgreementContent) {
        this.rootView = rootView;
        this.tvAgree = tvAgree;
        this.tvDissent = tvDissent;
        this.tvLoginAgreementContent = tvLoginAgreementContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginAgreementFragDgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginAgreementFragDgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the returned view is its LinearLayout root, which
        // bind casts.
        View root = inflater.inflate(R.layout.login_agreement_frag_dg, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent makes this call throw a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginAgreementFragDgBinding bind(@NonNull View rootView) {
        int id;
        // Leaving the block by break skips the construction and leaves id naming the lookup that
        // failed; for example, a missing tvDissent means tvLoginAgreementContent is never searched
        // for.
        missingId: {
            id = R.id.tvAgree;
            TextView tvAgree = rootView.findViewById(id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tvDissent;
            TextView tvDissent = rootView.findViewById(id);
            if (tvDissent == null) {
                break missingId;
            }

            id = R.id.tvLoginAgreementContent;
            TextView tvLoginAgreementContent = rootView.findViewById(id);
            if (tvLoginAgreementContent == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type fails this cast with a
            // ClassCastException.
            return new LoginAgreementFragDgBinding((LinearLayout) rootView, tvAgree, tvDissent,
                    tvLoginAgreementContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
