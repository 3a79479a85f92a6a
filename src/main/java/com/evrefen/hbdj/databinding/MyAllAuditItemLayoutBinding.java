/*
 * Wraps the my_all_audit_item_layout layout, a LinearLayout root with one TextView, in a binding
 * with a final field. With a single required child, bind checks it directly instead of using a
 * labeled block, throwing a NullPointerException with the resource name when it is absent. The
 * inflate methods create the tree unattached, add it to a parent only when asked, and end in bind.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

/**
 * ViewBinding for my_all_audit_item_layout.xml
 */
public final class MyAllAuditItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView auditNameTv;

    private MyAllAuditItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView auditNameTv) {
        this.rootView = rootView;
        this.auditNameTv = auditNameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyAllAuditItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyAllAuditItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes the inflater return the LinearLayout root; an attached
        // inflate would return the parent and break the cast in bind.
        View root = inflater.inflate(R.layout.my_all_audit_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyAllAuditItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id only ever holds this one value, so the error message can only name auditName_tv.
        id = R.id.auditName_tv;
        TextView auditNameTv = rootView.findViewById(id);
        if (auditNameTv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws a ClassCastException if the layout root is not a LinearLayout.
        return new MyAllAuditItemLayoutBinding((LinearLayout) rootView, auditNameTv);
    }
}
