/*
 * Holds the views of the activity_notification_detail layout under a FrameLayout root: four
 * TextViews and a CommonWebView. The static inflate methods build the view tree and pass it to
 * bind. bind checks the five IDs one after another and only then calls the private constructor. A
 * caller therefore either gets an object with every field set, or an exception naming the first ID
 * that was not found.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;
import com.evrefen.hbdj.hybird.CommonWebView;

/**
 * <p><b>ActivityNotificationDetailBinding</b> 是通知详情页的ViewBinding实现类。</p>
 **/
public final class ActivityNotificationDetailBinding implements ViewBinding {
    /**
     * Cast from the view given to bind, so the layout's top element has to be a FrameLayout;
     * getRoot returns it.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * 作者
     */
    @NonNull
    public final TextView notificationAuthorTv;

    /**
     * Looked up from notification_callback_tv, second in bind's order after the author text.
     */
    @NonNull
    public final TextView notificationCallbackTv;

    /**
     * 通知内容的webview
     */
    @NonNull
    public final CommonWebView notificationContentWebView;

    /**
     * 发布时间
     */
    @NonNull
    public final TextView notificationTimeTv;

    /**
     * Looked up from notification_title_tv, the last ID bind checks, so it is named in the
     * exception only when the other four were all found.
     */
    @NonNull
    public final TextView notificationTitleTv;

    private ActivityNotificationDetailBinding(@NonNull FrameLayout rootView,
            @NonNull TextView notificationAuthorTv, @NonNull TextView notificationCallbackTv,
            @NonNull CommonWebView notificationContentWebView, @NonNull TextView notificationTimeTv,
            @NonNull TextView notificationTitleTv) {
        this.rootView = rootView;
        this.notificationAuthorTv = notificationAuthorTv;
        this.notificationCallbackTv = notificationCallbackTv;
        this.notificationContentWebView = notificationContentWebView;
        this.notificationTimeTv = notificationTimeTv;
        this.notificationTitleTv = notificationTitleTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; the parent, when given, only supplies layout parameters.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_notification_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationDetailBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // A missing view breaks out of this block with id set to the ID just tried, so the code
        // after it can report that ID.
        missingId:
        {
            id = R.id.notification_author_tv;
            TextView notificationAuthorTv = rootView.findViewById(id);
            if (notificationAuthorTv == null) {
                break missingId;
            }

            id = R.id.notification_callback_tv;
            TextView notificationCallbackTv = rootView.findViewById(id);
            if (notificationCallbackTv == null) {
                break missingId;
            }

            id = R.id.notification_content_web_view;
            CommonWebView notificationContentWebView = rootView.findViewById(id);
            if (notificationContentWebView == null) {
                break missingId;
            }

            id = R.id.notification_time_tv;
            TextView notificationTimeTv = rootView.findViewById(id);
            if (notificationTimeTv == null) {
                break missingId;
            }

            id = R.id.notification_title_tv;
            TextView notificationTitleTv = rootView.findViewById(id);
            if (notificationTitleTv == null) {
                break missingId;
            }

            return new ActivityNotificationDetailBinding((FrameLayout) rootView, notificationAuthorTv,
                    notificationCallbackTv, notificationContentWebView, notificationTimeTv, notificationTitleTv);
        }
        // getResourceName gives a name in package:type/entry form instead of the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
