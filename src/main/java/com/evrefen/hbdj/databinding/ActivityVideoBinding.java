/*
 * Binds the activity_video layout, whose RelativeLayout root holds a SurfaceView, the app's
 * VideoProgressBar and SendView, three further RelativeLayouts and two TextViews. The inflate
 * methods create the tree from the layout and hand its root to bind. bind resolves the eight IDs
 * one by one and builds the holder only if all are present. The generic findViewById result is
 * checked against each variable's type on assignment, so a view of another class at one of these
 * IDs fails with ClassCastException rather than a null.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;
import com.evrefen.hbdj.record_video.view.SendView;
import com.evrefen.hbdj.record_video.view.VideoProgressBar;

public final class ActivityVideoBinding implements ViewBinding {

    /**
     * Returned by getRoot; the layout root must be a RelativeLayout, or the cast in bind fails.
     */
    @NonNull private final RelativeLayout rootView;
    @NonNull public final RelativeLayout btnClose;
    @NonNull public final RelativeLayout btnSwitch;
    @NonNull public final TextView mainPressControl;
    /**
     * Typed as the app's VideoProgressBar, so callers reach its own methods without casting.
     */
    @NonNull public final VideoProgressBar mainProgressBar;
    /**
     * Exposed as a plain SurfaceView; nothing in this class registers surface callbacks on it.
     */
    @NonNull public final SurfaceView mainSurfaceView;
    @NonNull public final RelativeLayout recordLayout;
    @NonNull public final TextView tvInfo;
    @NonNull public final SendView viewSend;

    private ActivityVideoBinding(@NonNull RelativeLayout rootView,
                                 @NonNull RelativeLayout btnClose,
                                 @NonNull RelativeLayout btnSwitch,
                                 @NonNull TextView mainPressControl,
                                 @NonNull VideoProgressBar mainProgressBar,
                                 @NonNull SurfaceView mainSurfaceView,
                                 @NonNull RelativeLayout recordLayout,
                                 @NonNull TextView tvInfo,
                                 @NonNull SendView viewSend) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnSwitch = btnSwitch;
        this.mainPressControl = mainPressControl;
        this.mainProgressBar = mainProgressBar;
        this.mainSurfaceView = mainSurfaceView;
        this.recordLayout = recordLayout;
        this.tvInfo = tvInfo;
        this.viewSend = viewSend;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root itself. When
        // attachToParent is true, the root is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoBinding bind(@NonNull View rootView) {
        int id;
        // The first null exits the block with id still set to the ID just searched. For example, a
        // missing main_surface_view leaves id at R.id.main_surface_view after four views were
        // found, and the last three lookups never run.
        missingId: {
            id = R.id.btn_close;
            RelativeLayout btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.btn_switch;
            RelativeLayout btnSwitch = rootView.findViewById(id);
            if (btnSwitch == null) {
                break missingId;
            }
            id = R.id.main_press_control;
            TextView mainPressControl = rootView.findViewById(id);
            if (mainPressControl == null) {
                break missingId;
            }
            id = R.id.main_progress_bar;
            VideoProgressBar mainProgressBar = rootView.findViewById(id);
            if (mainProgressBar == null) {
                break missingId;
            }
            id = R.id.main_surface_view;
            SurfaceView mainSurfaceView = rootView.findViewById(id);
            if (mainSurfaceView == null) {
                break missingId;
            }
            id = R.id.record_layout;
            RelativeLayout recordLayout = rootView.findViewById(id);
            if (recordLayout == null) {
                break missingId;
            }
            id = R.id.tv_info;
            TextView tvInfo = rootView.findViewById(id);
            if (tvInfo == null) {
                break missingId;
            }
            id = R.id.view_send;
            SendView viewSend = rootView.findViewById(id);
            if (viewSend == null) {
                break missingId;
            }

            // The root cast happens here, only after all eight lookups have succeeded.
            return new ActivityVideoBinding((RelativeLayout) rootView, btnClose, btnSwitch, mainPressControl, mainProgressBar, mainSurfaceView, recordLayout, tvInfo, viewSend);
        }
        // Reached only through a break; turns id into a resource name for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
