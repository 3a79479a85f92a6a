/*
 * Binds the activity_video_play layout, a ConstraintLayout holding the app's SimpleVideoPlayer and
 * an ImageView. Either inflate method creates the tree and calls bind. bind looks up the player
 * first and the image second. It stops at the first absent one with a NullPointerException that
 * names its ID.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;
import com.evrefen.hbdj.videoplayer.SimpleVideoPlayer;

/**
 * 视频播放页 —— ActivityVideoPlayBinding
 *
 * 布局：一个 SimpleVideoPlayer + 一个返回按钮。
 */
public final class ActivityVideoPlayBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as SimpleVideoPlayer, so a view of another class at video_player causes
     * ClassCastException in bind rather than a null.
     */
    @NonNull
    public final SimpleVideoPlayer videoPlayer;

    @NonNull
    public final ImageView videoTopBack;

    private ActivityVideoPlayBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull SimpleVideoPlayer videoPlayer,
                                     @NonNull ImageView videoTopBack) {
        this.rootView = rootView;
        this.videoPlayer = videoPlayer;
        this.videoTopBack = videoTopBack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // parent gives layout params only; the manual addView below needs it non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_video_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
        int id;
        // If video_player is missing, id still holds its ID and video_top_back is never searched.
        missingId: {
            id = R.id.video_player;
            SimpleVideoPlayer videoPlayer = rootView.findViewById(id);
            if (videoPlayer == null) {
                break missingId;
            }
            id = R.id.video_top_back;
            ImageView videoTopBack = rootView.findViewById(id);
            if (videoTopBack == null) {
                break missingId;
            }

            // Cast to ConstraintLayout only after both lookups have succeeded.
            return new ActivityVideoPlayBinding((ConstraintLayout) rootView,
                    videoPlayer, videoTopBack);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
