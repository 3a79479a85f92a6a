/*
 * Wraps the activity_notification_list layout, a LinearLayout holding one RecyclerView. inflate
 * builds the view tree and forwards it to bind, which finds the RecyclerView by ID and builds the
 * object, or throws if it is missing.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

/**
 * <p><b>ActivityNotificationListBinding</b> 是通知列表的ViewBinding实现类。</p>
 * <ul>
 *     <li>notificationListRv: 通知列表的RecyclerView</li>
 * </ul>
 **/
public final class ActivityNotificationListBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to LinearLayout, so that must be the layout's
     * top element.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 通知列表
     */
    @NonNull
    public final RecyclerView notificationListRv;

    private ActivityNotificationListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView notificationListRv) {
        this.rootView = rootView;
        this.notificationListRv = notificationListRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached here; the parent only supplies layout parameters. When attachToParent is
        // true, addView needs the parent to be non-null.
        View root = inflater.inflate(R.layout.activity_notification_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationListBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // With a single lookup, the throw is reached only when notification_list_rv is absent from
        // rootView and all its descendants.
        missingId:
        {
            id = R.id.notification_list_rv;
            RecyclerView notificationListRv = rootView.findViewById(id);
            if (notificationListRv == null) {
                break missingId;
            }

            return new ActivityNotificationListBinding((LinearLayout) rootView, notificationListRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
