/*
 * Binds the activity_view_meeting_record layout, a ConstraintLayout root with two TextViews. The
 * inflate methods build the tree and pass its root to bind. bind finds meeting_record_content_tv
 * and then meeting_record_modify_tv, and builds the holder only when both exist. If either is
 * absent, bind throws a NullPointerException that names the missing ID.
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

/**
 * ActivityViewMeetingRecordBinding
 *
 * - 布局: activity_view_meeting_record
 */
public final class ActivityViewMeetingRecordBinding implements ViewBinding {

    /**
     * Returned by getRoot typed as ConstraintLayout; the cast in bind is what enforces that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView meetingRecordContentTv;

    @NonNull
    public final TextView meetingRecordModifyTv;

    private ActivityViewMeetingRecordBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull TextView meetingRecordContentTv,
                                              @NonNull TextView meetingRecordModifyTv) {
        this.rootView = rootView;
        this.meetingRecordContentTv = meetingRecordContentTv;
        this.meetingRecordModifyTv = meetingRecordModifyTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityViewMeetingRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attachment, so the root is returned detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityViewMeetingRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Attaching is kept off so the call returns the layout root, which bind needs. Attachment,
        // if requested, follows and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_view_meeting_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityViewMeetingRecordBinding bind(@NonNull View rootView) {
        int id;
        // The ID is recorded before each search. A missing content view leaves id at
        // meeting_record_content_tv, and the second search is skipped.
        missingId: {
            id = R.id.meeting_record_content_tv;
            TextView meetingRecordContentTv = rootView.findViewById(id);
            if (meetingRecordContentTv == null) {
                break missingId;
            }
            id = R.id.meeting_record_modify_tv;
            TextView meetingRecordModifyTv = rootView.findViewById(id);
            if (meetingRecordModifyTv == null) {
                break missingId;
            }

            return new ActivityViewMeetingRecordBinding((ConstraintLayout) rootView, meetingRecordContentTv, meetingRecordModifyTv);
        }
        // Reached only by a break, with id set to the first ID that found nothing.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
