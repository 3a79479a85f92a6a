/*
 * Binds the activity_preview_image layout, whose root is a ConstraintLayout, to a page TextView,
 * an ImageView and a HackyViewPager. inflate builds the tree and forwards its root to bind. bind
 * looks up the three IDs in turn and constructs the object only when all exist.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;
import com.evrefen.hbdj.widget.HackyViewPager;

/**
 * <p><b>ActivityPreviewImageBinding</b> 是HBDJ中图片预览页ViewBinding的实现。</p>
 * <ul>
 *     <li>galleryPageIndicateImage：展示页号</li>
 *     <li>galleryTopBack：返回按钮</li>
 *     <li>galleryViewPage：gallery</li>
 * </ul>
 **/
public final class ActivityPreviewImageBinding implements ViewBinding {
    /**
     * getRoot returns this view; bind casts its argument to ConstraintLayout, so the layout's top
     * element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 显示页号
     */
    @NonNull
    public final TextView galleryPageIndicateImage;

    /**
     * Bound from gallery_top_back, the second ID checked; this class attaches no click listener to
     * it.
     */
    @NonNull
    public final ImageView galleryTopBack;

    /**
     * Typed as HackyViewPager, so the view at gallery_view_page must be that class or a subclass.
     * Otherwise the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final HackyViewPager galleryViewPage;

    private ActivityPreviewImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView galleryPageIndicateImage, @NonNull ImageView galleryTopBack,
            @NonNull HackyViewPager galleryViewPage) {
        this.rootView = rootView;
        this.galleryPageIndicateImage = galleryPageIndicateImage;
        this.galleryTopBack = galleryTopBack;
        this.galleryViewPage = galleryViewPage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached, so the parent only supplies layout parameters; attaching with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_preview_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPreviewImageBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Lookups run in declaration order. If gallery_view_page alone is missing, id holds
        // R.id.gallery_view_page when the break reaches the throw, after the first two lookups
        // have succeeded.
        missingId:
        {
            id = R.id.gallery_page_indicate_image;
            TextView galleryPageIndicateImage = rootView.findViewById(id);
            if (galleryPageIndicateImage == null) {
                break missingId;
            }

            id = R.id.gallery_top_back;
            ImageView galleryTopBack = rootView.findViewById(id);
            if (galleryTopBack == null) {
                break missingId;
            }

            id = R.id.gallery_view_page;
            HackyViewPager galleryViewPage = rootView.findViewById(id);
            if (galleryViewPage == null) {
                break missingId;
            }

            return new ActivityPreviewImageBinding((ConstraintLayout) rootView, galleryPageIndicateImage,
                    galleryTopBack, galleryViewPage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
