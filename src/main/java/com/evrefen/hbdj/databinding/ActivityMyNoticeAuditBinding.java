/*
 * Binds the activity_my_notice_audit layout, whose root is a ConstraintLayout, to a TabLayout and
 * a ViewPager. inflate creates the view tree and forwards it to bind, which finds both views by ID
 * and builds the object only when each is present.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evrefen.hbdj.R;
import com.google.android.material.tabs.TabLayout;

/**
 * <p><b>ActivityMyNoticeAuditBinding</b> 是 activity_my_notice_audit 布局的ViewBinding实现类。</p>
 **/
public final class ActivityMyNoticeAuditBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to ConstraintLayout, so the layout's top
     * element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 通知公告的tab
     */
    @NonNull
    public final TabLayout mineNoticeTabLayout;

    /**
     * 通知公告的vp
     */
    @NonNull
    public final ViewPager mineNoticeTabVp;

    private ActivityMyNoticeAuditBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout mineNoticeTabLayout,
            @NonNull ViewPager mineNoticeTabVp) {
        this.rootView = rootView;
        this.mineNoticeTabLayout = mineNoticeTabLayout;
        this.mineNoticeTabVp = mineNoticeTabVp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyNoticeAuditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyNoticeAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the parent contributes only layout parameters. Attaching,
        // when asked, is done by addView below and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_my_notice_audit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyNoticeAuditBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // The tab layout is looked up first, so if both IDs are absent the exception names
        // mine_notice_tab_layout. A break leaves id at the failed ID and jumps to the throw.
        missingId:
        {
            id = R.id.mine_notice_tab_layout;
            TabLayout mineNoticeTabLayout = rootView.findViewById(id);
            if (mineNoticeTabLayout == null) {
                break missingId;
            }

            id = R.id.mine_notice_tab_vp;
            ViewPager mineNoticeTabVp = rootView.findViewById(id);
            if (mineNoticeTabVp == null) {
                break missingId;
            }

            return new ActivityMyNoticeAuditBinding((ConstraintLayout) rootView, mineNoticeTabLayout,
                    mineNoticeTabVp);
        }
        // The method throws rather than returning null or a partly filled binding; the raw ID is
        // resolved to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
