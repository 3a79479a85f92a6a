/*
 * Exposes the views of the layout_meeting_header layout: a RadioGroup root containing five
 * RadioButtons. bind checks chart_rb, leader_rb, meeting_rb, member_rb and plan_rb in that order
 * and throws a NullPointerException naming the first one it cannot find. The group itself is never
 * looked up: meetingRg is the root cast to RadioGroup, so it is the same object getRoot returns.
 * Both inflate methods build the tree unattached, optionally add it to a parent, and then hand it
 * to bind.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

/**
 * ViewBinding for layout_meeting_header.xml
 */
public final class LayoutMeetingHeaderBinding implements ViewBinding {
    @NonNull
    private final RadioGroup rootView;

    @NonNull
    public final RadioButton chartRb;

    @NonNull
    public final RadioButton leaderRb;

    @NonNull
    public final RadioButton meetingRb;

    /**
     * Same instance as rootView, so changing its checked state is the same as changing it through
     * getRoot.
     */
    @NonNull
    public final RadioGroup meetingRg;

    @NonNull
    public final RadioButton memberRb;

    @NonNull
    public final RadioButton planRb;

    /**
     * Five parameters share the RadioButton type and the compiler cannot detect a swap, so the
     * argument order in bind must follow this parameter order exactly.
     */
    private LayoutMeetingHeaderBinding(@NonNull RadioGroup rootView, @NonNull RadioButton chartRb,
            @NonNull RadioButton leaderRb, @NonNull RadioButton meetingRb,
            @NonNull RadioGroup meetingRg, @NonNull RadioButton memberRb,
            @NonNull RadioButton planRb) {
        this.rootView = rootView;
        this.chartRb = chartRb;
        this.leaderRb = leaderRb;
        this.meetingRb = meetingRb;
        this.meetingRg = meetingRg;
        this.memberRb = memberRb;
        this.planRb = planRb;
    }

    @Override
    @NonNull
    public RadioGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMeetingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMeetingHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false the inflater hands back the RadioGroup root, which bind later
        // casts; attaching is done afterwards by addView.
        View root = inflater.inflate(R.layout.layout_meeting_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMeetingHeaderBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it names the missing view; for
        // example, if chart_rb and leader_rb are present but meeting_rb is not, the exception
        // names meeting_rb and the later lookups never run.
        missingId: {
            id = R.id.chart_rb;
            RadioButton chartRb = rootView.findViewById(id);
            if (chartRb == null) {
                break missingId;
            }

            id = R.id.leader_rb;
            RadioButton leaderRb = rootView.findViewById(id);
            if (leaderRb == null) {
                break missingId;
            }

            id = R.id.meeting_rb;
            RadioButton meetingRb = rootView.findViewById(id);
            if (meetingRb == null) {
                break missingId;
            }

            // Taken from the root, not from a lookup, so it adds no failure case to the missing-ID
            // chain; a root of another type fails the cast with a ClassCastException.
            RadioGroup meetingRg = (RadioGroup) rootView;

            id = R.id.member_rb;
            RadioButton memberRb = rootView.findViewById(id);
            if (memberRb == null) {
                break missingId;
            }

            id = R.id.plan_rb;
            RadioButton planRb = rootView.findViewById(id);
            if (planRb == null) {
                break missingId;
            }

            return new LayoutMeetingHeaderBinding((RadioGroup) rootView, chartRb, leaderRb,
                    meetingRb, meetingRg, memberRb, planRb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
