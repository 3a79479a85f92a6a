/*
 * Gives typed access to the six LinearLayout children of the layout_vol_service_menu layout and
 * its ConstraintLayout root. bind finds each child by ID, in the order vol_circle_ll, vol_gift_ll,
 * vol_require_ll, vol_score_ll, vol_service_ll, vol_time_ll. It stops at the first missing one
 * with a NullPointerException naming that resource. Both inflate methods create the tree
 * unattached, add it to a parent only when asked, and delegate to bind, so every instance has all
 * six fields non-null.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

/**
 * ViewBinding for layout_vol_service_menu.xml
 */
public final class LayoutVolServiceMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout volCircleLl;

    @NonNull
    public final LinearLayout volGiftLl;

    @NonNull
    public final LinearLayout volRequireLl;

    @NonNull
    public final LinearLayout volScoreLl;

    @NonNull
    public final LinearLayout volServiceLl;

    @NonNull
    public final LinearLayout volTimeLl;

    /**
     * All six child parameters are LinearLayouts, so the compiler cannot catch a reordered call;
     * bind must pass them in exactly this order for each field to hold the view its name refers
     * to.
     */
    private LayoutVolServiceMenuBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout volCircleLl, @NonNull LinearLayout volGiftLl,
            @NonNull LinearLayout volRequireLl, @NonNull LinearLayout volScoreLl,
            @NonNull LinearLayout volServiceLl, @NonNull LinearLayout volTimeLl) {
        this.rootView = rootView;
        this.volCircleLl = volCircleLl;
        this.volGiftLl = volGiftLl;
        this.volRequireLl = volRequireLl;
        this.volScoreLl = volScoreLl;
        this.volServiceLl = volServiceLl;
        this.volTimeLl = volTimeLl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVolServiceMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVolServiceMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the result is the layout root; with true the inflater would
        // return the parent, and the ConstraintLayout cast in bind would fail.
        View root = inflater.inflate(R.layout.layout_vol_service_menu, parent, false);
        if (attachToParent) {
            // addView on a null parent throws a NullPointerException, so attachToParent true
            // requires a real parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVolServiceMenuBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so after a break it always names the failed one; if
        // vol_score_ll alone is missing, the first three lookups pass and the message names
        // vol_score_ll.
        missingId: {
            id = R.id.vol_circle_ll;
            LinearLayout volCircleLl = rootView.findViewById(id);
            if (volCircleLl == null) {
                break missingId;
            }

            id = R.id.vol_gift_ll;
            LinearLayout volGiftLl = rootView.findViewById(id);
            if (volGiftLl == null) {
                break missingId;
            }

            id = R.id.vol_require_ll;
            LinearLayout volRequireLl = rootView.findViewById(id);
            if (volRequireLl == null) {
                break missingId;
            }

            id = R.id.vol_score_ll;
            LinearLayout volScoreLl = rootView.findViewById(id);
            if (volScoreLl == null) {
                break missingId;
            }

            id = R.id.vol_service_ll;
            LinearLayout volServiceLl = rootView.findViewById(id);
            if (volServiceLl == null) {
                break missingId;
            }

            id = R.id.vol_time_ll;
            LinearLayout volTimeLl = rootView.findViewById(id);
            if (volTimeLl == null) {
                break missingId;
            }

            // The argument order here mirrors the constructor's parameter list; the cast throws a
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new LayoutVolServiceMenuBinding((ConstraintLayout) rootView, volCircleLl,
                    volGiftLl, volRequireLl, volScoreLl, volServiceLl, volTimeLl);
        }
        // Converting the numeric ID back to its resource name makes the exception message name the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
