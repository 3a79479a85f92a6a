/*
 * Binds the popup_chat_message_options layout, whose root is a TriangleFrameLayout holding two
 * TextViews. bind looks up msg_delete_tv and then msg_revoke_tv by ID, throwing a
 * NullPointerException that names the first one missing, and otherwise builds a binding with both
 * non-null. Both inflate methods build the tree without attaching it, add it to a parent only on
 * request, and route through bind, so every instance passes the same lookups.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;
import com.evrefen.hbdj.widget.TriangleFrameLayout;

/**
 * ViewBinding for popup_chat_message_options.xml
 */
public final class PopupChatMessageOptionsBinding implements ViewBinding {
    @NonNull
    private final TriangleFrameLayout rootView;

    @NonNull
    public final TextView msgDeleteTv;

    @NonNull
    public final TextView msgRevokeTv;

    /**
     * The two TextView parameters have the same type, so bind must pass them in this order for
     * each field to get its own view.
     */
    private PopupChatMessageOptionsBinding(@NonNull TriangleFrameLayout rootView,
            @NonNull TextView msgDeleteTv, @NonNull TextView msgRevokeTv) {
        this.rootView = rootView;
        this.msgDeleteTv = msgDeleteTv;
        this.msgRevokeTv = msgRevokeTv;
    }

    @Override
    @NonNull
    public TriangleFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupChatMessageOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupChatMessageOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the TriangleFrameLayout root itself; otherwise
        // the cast in bind would receive the parent.
        View root = inflater.inflate(R.layout.popup_chat_message_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupChatMessageOptionsBinding bind(@NonNull View rootView) {
        int id;
        // On a break, id names the lookup that failed: if msg_delete_tv is missing, the message
        // names it and msg_revoke_tv is never searched.
        missingId: {
            id = R.id.msg_delete_tv;
            TextView msgDeleteTv = rootView.findViewById(id);
            if (msgDeleteTv == null) {
                break missingId;
            }

            id = R.id.msg_revoke_tv;
            TextView msgRevokeTv = rootView.findViewById(id);
            if (msgRevokeTv == null) {
                break missingId;
            }

            // The layout root must be a TriangleFrameLayout; any other type fails here with a
            // ClassCastException.
            return new PopupChatMessageOptionsBinding((TriangleFrameLayout) rootView, msgDeleteTv,
                    msgRevokeTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
