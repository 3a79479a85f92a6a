/*
 * Gives typed access to the six views of the activity_my_community layout, which has a
 * LinearLayout at its root. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each view by ID in a fixed order and hands all six to the private
 * constructor. bind can also be called directly on a view inflated elsewhere. Every field is final
 * and set once, so a layout missing any ID fails at bind time rather than at first use.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

/**
 * <p><b>ActivityMyCommunityBinding</b> 是 activity_my_community 布局的ViewBinding实现类。</p>
 * <ul>
 *     <li>mineAppointmentListLabel: 我的预约Label</li>
 *     <li>mineAppointmentListRl: 我的预约列表</li>
 *     <li>minePeopleMsgRl: 居民信息</li>
 *     <li>mineScoreLabel: 我的积分</li>
 *     <li>mineVolunteerRl: 我的志愿服务</li>
 * </ul>
 **/
public final class ActivityMyCommunityBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to LinearLayout, so a layout whose top
     * element is another type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from mine_activity_label, the first ID bind checks; like every field it is assigned
     * only in the private constructor.
     */
    @NonNull
    public final ImageView mineActivityLabel;

    /**
     * 我的预约Label
     */
    @NonNull
    public final ImageView mineAppointmentListLabel;

    /**
     * 我的预约列表
     */
    @NonNull
    public final RelativeLayout mineAppointmentListRl;

    /**
     * 居民信息
     */
    @NonNull
    public final RelativeLayout minePeopleMsgRl;
    @NonNull
    public final ImageView mineScoreLabel;

    /**
     * 我的志愿服务
     */
    @NonNull
    public final RelativeLayout mineVolunteerRl;

    private ActivityMyCommunityBinding(@NonNull LinearLayout rootView, @NonNull ImageView mineActivityLabel,
            @NonNull ImageView mineAppointmentListLabel, @NonNull RelativeLayout mineAppointmentListRl,
            @NonNull RelativeLayout minePeopleMsgRl, @NonNull ImageView mineScoreLabel,
            @NonNull RelativeLayout mineVolunteerRl) {
        this.rootView = rootView;
        this.mineActivityLabel = mineActivityLabel;
        this.mineAppointmentListLabel = mineAppointmentListLabel;
        this.mineAppointmentListRl = mineAppointmentListRl;
        this.minePeopleMsgRl = minePeopleMsgRl;
        this.mineScoreLabel = mineScoreLabel;
        this.mineVolunteerRl = mineVolunteerRl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument stays false even when attaching: a non-null parent only supplies
        // layout parameters for the root, and attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_my_community, parent, false);
        // When true, parent must be non-null, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCommunityBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // A failed lookup breaks out of this labelled block, skipping the return and reaching the
        // throw with id still holding the ID that was not found. For example, if
        // mine_activity_label resolves but mine_appointment_list_label does not, the message names
        // the latter and the four remaining lookups never run.
        missingId:
        {
            id = R.id.mine_activity_label;
            ImageView mineActivityLabel = rootView.findViewById(id);
            if (mineActivityLabel == null) {
                break missingId;
            }

            id = R.id.mine_appointment_list_label;
            ImageView mineAppointmentListLabel = rootView.findViewById(id);
            if (mineAppointmentListLabel == null) {
                break missingId;
            }

            id = R.id.mine_appointment_list_rl;
            RelativeLayout mineAppointmentListRl = rootView.findViewById(id);
            if (mineAppointmentListRl == null) {
                break missingId;
            }

            id = R.id.mine_people_msg_rl;
            RelativeLayout minePeopleMsgRl = rootView.findViewById(id);
            if (minePeopleMsgRl == null) {
                break missingId;
            }

            id = R.id.mine_score_label;
            ImageView mineScoreLabel = rootView.findViewById(id);
            if (mineScoreLabel == null) {
                break missingId;
            }

            id = R.id.mine_volunteer_rl;
            RelativeLayout mineVolunteerRl = rootView.findViewById(id);
            if (mineVolunteerRl == null) {
                break missingId;
            }

            return new ActivityMyCommunityBinding((LinearLayout) rootView, mineActivityLabel,
                    mineAppointmentListLabel, mineAppointmentListRl, minePeopleMsgRl, mineScoreLabel,
                    mineVolunteerRl);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
