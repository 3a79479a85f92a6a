/*
 * Binds the activity_volunteer_apply layout, a ConstraintLayout root with one TextView found by
 * ID. Either inflate method builds the tree and calls bind. bind throws a NullPointerException
 * naming event_action_tv if that view is absent.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivityVolunteerApplyBinding implements ViewBinding {

    @NonNull private final ConstraintLayout rootView;
    @NonNull public final TextView eventActionTv;

    private ActivityVolunteerApplyBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull TextView eventActionTv) {
        this.rootView = rootView;
        this.eventActionTv = eventActionTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVolunteerApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVolunteerApplyBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // parent only shapes layout params; it must be non-null if attachToParent is true, because
        // addView is then called on it.
        View root = inflater.inflate(R.layout.activity_volunteer_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVolunteerApplyBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block with a single lookup; a null result breaks out with id still holding
        // R.id.event_action_tv.
        missingId: {
            id = R.id.event_action_tv;
            TextView eventActionTv = rootView.findViewById(id);
            if (eventActionTv == null) {
                break missingId;
            }

            // The root cast runs after the lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException only once event_action_tv has been found.
            return new ActivityVolunteerApplyBinding((ConstraintLayout) rootView, eventActionTv);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
