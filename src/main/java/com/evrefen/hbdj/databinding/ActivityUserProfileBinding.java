/*
 * Binds the activity_user_profile layout, exposing one ImageView and five TextViews under a
 * LinearLayout root. Either inflate method builds the tree and passes its root to bind. bind finds
 * the six views by ID in declaration order and throws a NullPointerException at the first absent
 * one, so a returned binding holds only non-null views. The fields are final and set once through
 * the private constructor.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivityUserProfileBinding implements ViewBinding {

    /**
     * Returned by getRoot; this is the same view that was passed to bind, cast to LinearLayout.
     */
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageView ivUserAvatar;
    @NonNull public final TextView tvUserCallPhone;
    @NonNull public final TextView tvUserName;
    @NonNull public final TextView tvUserPhone;
    @NonNull public final TextView tvUserRoleName;
    @NonNull public final TextView tvUserSendMsg;

    private ActivityUserProfileBinding(@NonNull LinearLayout rootView,
                                       @NonNull ImageView ivUserAvatar,
                                       @NonNull TextView tvUserCallPhone,
                                       @NonNull TextView tvUserName,
                                       @NonNull TextView tvUserPhone,
                                       @NonNull TextView tvUserRoleName,
                                       @NonNull TextView tvUserSendMsg) {
        this.rootView = rootView;
        this.ivUserAvatar = ivUserAvatar;
        this.tvUserCallPhone = tvUserCallPhone;
        this.tvUserName = tvUserName;
        this.tvUserPhone = tvUserPhone;
        this.tvUserRoleName = tvUserRoleName;
        this.tvUserSendMsg = tvUserSendMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, which leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // parent is used only for layout params; when attachToParent is true it must be non-null
        // for the addView below.
        View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserProfileBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it names the first missing view. If
        // tv_user_phone is absent, three views are found and the last two lookups are skipped.
        missingId: {
            id = R.id.iv_user_avatar;
            ImageView ivUserAvatar = rootView.findViewById(id);
            if (ivUserAvatar == null) {
                break missingId;
            }
            id = R.id.tv_user_call_phone;
            TextView tvUserCallPhone = rootView.findViewById(id);
            if (tvUserCallPhone == null) {
                break missingId;
            }
            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }
            id = R.id.tv_user_phone;
            TextView tvUserPhone = rootView.findViewById(id);
            if (tvUserPhone == null) {
                break missingId;
            }
            id = R.id.tv_user_role_name;
            TextView tvUserRoleName = rootView.findViewById(id);
            if (tvUserRoleName == null) {
                break missingId;
            }
            id = R.id.tv_user_send_msg;
            TextView tvUserSendMsg = rootView.findViewById(id);
            if (tvUserSendMsg == null) {
                break missingId;
            }

            // The root cast runs only after all six lookups, so a root that is not a LinearLayout
            // still passes the ID checks and then fails with ClassCastException.
            return new ActivityUserProfileBinding((LinearLayout) rootView, ivUserAvatar, tvUserCallPhone, tvUserName, tvUserPhone, tvUserRoleName, tvUserSendMsg);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
