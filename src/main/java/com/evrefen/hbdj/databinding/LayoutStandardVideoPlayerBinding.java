/*
 * Collects the fourteen child views of the layout_standard_video_player layout under its
 * ConstraintLayout root into final typed fields. bind looks each one up by ID in a fixed sequence
 * and, at the first absent ID, leaves the labeled block and throws a NullPointerException carrying
 * that ID's resource name. The two inflate methods only create the tree, attach it to a parent on
 * request, and then hand it to bind, so every path to an instance goes through the same checks.
 * The constructor is private, so callers cannot build a binding whose fields have skipped those
 * checks.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

/**
 * ViewBinding for layout_standard_video_player.xml
 */
public final class LayoutStandardVideoPlayerBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, unlike the child fields, which are public.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SeekBar bottomSeekProgress;

    @NonNull
    public final FrameLayout cover;

    @NonNull
    public final TextView current;

    @NonNull
    public final LinearLayout errorReloadGroup;

    @NonNull
    public final ImageView fullscreen;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final TextView reload;

    @NonNull
    public final TextView replayLabel;

    @NonNull
    public final ImageView smallStart;

    @NonNull
    public final ImageView start;

    @NonNull
    public final FrameLayout surfaceContainer;

    @NonNull
    public final ImageView thumb;

    @NonNull
    public final TextView total;

    /**
     * Parameters follow the same order as the lookups in bind, alphabetical by resource name. Many
     * share a type (four TextViews, four ImageViews, two FrameLayouts, two LinearLayouts), so
     * swapping two of them still compiles but wires a field to the wrong view.
     */
    private LayoutStandardVideoPlayerBinding(@NonNull ConstraintLayout rootView,
            @NonNull SeekBar bottomSeekProgress, @NonNull FrameLayout cover,
            @NonNull TextView current, @NonNull LinearLayout errorReloadGroup,
            @NonNull ImageView fullscreen, @NonNull LinearLayout layoutBottom,
            @NonNull ProgressBar loading, @NonNull TextView reload, @NonNull TextView replayLabel,
            @NonNull ImageView smallStart, @NonNull ImageView start,
            @NonNull FrameLayout surfaceContainer, @NonNull ImageView thumb, @NonNull TextView total) {
        this.rootView = rootView;
        this.bottomSeekProgress = bottomSeekProgress;
        this.cover = cover;
        this.current = current;
        this.errorReloadGroup = errorReloadGroup;
        this.fullscreen = fullscreen;
        this.layoutBottom = layoutBottom;
        this.loading = loading;
        this.reload = reload;
        this.replayLabel = replayLabel;
        this.smallStart = smallStart;
        this.start = start;
        this.surfaceContainer = surfaceContainer;
        this.thumb = thumb;
        this.total = total;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStandardVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is created without a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStandardVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the ConstraintLayout root itself, which the cast in
        // bind needs; an attached inflate would return the parent instead.
        View root = inflater.inflate(R.layout.layout_standard_video_player, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStandardVideoPlayerBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run from bottom_seek_progress to total in the order below; when several
        // views are missing, only the first in that order is reported, because the first break
        // skips the rest.
        missingId: {
            id = R.id.bottom_seek_progress;
            // findViewById searches the whole subtree under the root, so a matching ID nested at
            // any depth satisfies the lookup.
            SeekBar bottomSeekProgress = rootView.findViewById(id);
            if (bottomSeekProgress == null) {
                break missingId;
            }

            id = R.id.cover;
            FrameLayout cover = rootView.findViewById(id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.current;
            TextView current = rootView.findViewById(id);
            if (current == null) {
                break missingId;
            }

            id = R.id.error_reload_group;
            LinearLayout errorReloadGroup = rootView.findViewById(id);
            if (errorReloadGroup == null) {
                break missingId;
            }

            id = R.id.fullscreen;
            ImageView fullscreen = rootView.findViewById(id);
            if (fullscreen == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = rootView.findViewById(id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.reload;
            TextView reload = rootView.findViewById(id);
            if (reload == null) {
                break missingId;
            }

            id = R.id.replay_label;
            TextView replayLabel = rootView.findViewById(id);
            if (replayLabel == null) {
                break missingId;
            }

            // This resource name is camel case, unlike the snake case names around it; the ID
            // reference must match the layout's name exactly or compilation fails.
            id = R.id.smallStart;
            ImageView smallStart = rootView.findViewById(id);
            if (smallStart == null) {
                break missingId;
            }

            id = R.id.start;
            ImageView start = rootView.findViewById(id);
            if (start == null) {
                break missingId;
            }

            id = R.id.surface_container;
            FrameLayout surfaceContainer = rootView.findViewById(id);
            if (surfaceContainer == null) {
                break missingId;
            }

            id = R.id.thumb;
            ImageView thumb = rootView.findViewById(id);
            if (thumb == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = rootView.findViewById(id);
            if (total == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; a different root type
            // throws a ClassCastException here, after all fourteen lookups have succeeded.
            return new LayoutStandardVideoPlayerBinding((ConstraintLayout) rootView,
                    bottomSeekProgress, cover, current, errorReloadGroup, fullscreen, layoutBottom,
                    loading, reload, replayLabel, smallStart, start, surfaceContainer, thumb,
                    total);
        }
        // Only reached through a break, so id holds the ID of the failed lookup, for example
        // R.id.thumb when every earlier view was found but thumb was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
