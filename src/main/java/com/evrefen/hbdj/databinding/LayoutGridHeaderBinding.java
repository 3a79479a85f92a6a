/*
 * Exposes the five views of the layout_grid_header layout, whose root is itself a RadioGroup
 * holding four RadioButtons. bind resolves the buttons by ID one after another and stops at the
 * first one missing, reporting its resource name in a NullPointerException. The group is not
 * looked up; it is the root view reused, so gridRg and getRoot return the same object. inflate
 * only creates the view tree and adds it to a parent when asked, then delegates to bind.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

/**
 * ViewBinding for layout_grid_header.xml
 */
public final class LayoutGridHeaderBinding implements ViewBinding {
    @NonNull
    private final RadioGroup rootView;

    @NonNull
    public final RadioButton discussRb;

    @NonNull
    public final RadioButton gridChartRb;

    /**
     * Same object as rootView, exposed as a public field in addition to getRoot.
     */
    @NonNull
    public final RadioGroup gridRg;

    @NonNull
    public final RadioButton peopleMsgRb;

    @NonNull
    public final RadioButton structRb;

    private LayoutGridHeaderBinding(@NonNull RadioGroup rootView, @NonNull RadioButton discussRb,
            @NonNull RadioButton gridChartRb, @NonNull RadioGroup gridRg,
            @NonNull RadioButton peopleMsgRb, @NonNull RadioButton structRb) {
        this.rootView = rootView;
        this.discussRb = discussRb;
        this.gridChartRb = gridChartRb;
        this.gridRg = gridRg;
        this.peopleMsgRb = peopleMsgRb;
        this.structRb = structRb;
    }

    @Override
    @NonNull
    public RadioGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGridHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGridHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the RadioGroup root as the returned view; an attached inflate
        // would return the parent and break the cast in bind.
        View root = inflater.inflate(R.layout.layout_grid_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGridHeaderBinding bind(@NonNull View rootView) {
        int id;
        // The checks run in the order discuss_rb, grid_chart_rb, people_msg_rb, struct_rb, and id
        // always holds the ID of the lookup just attempted, which the error path after the block
        // relies on.
        missingId: {
            id = R.id.discuss_rb;
            RadioButton discussRb = rootView.findViewById(id);
            if (discussRb == null) {
                break missingId;
            }

            id = R.id.grid_chart_rb;
            RadioButton gridChartRb = rootView.findViewById(id);
            if (gridChartRb == null) {
                break missingId;
            }

            // Casting the root rather than searching for a child means this step cannot take the
            // missing-ID path and leaves id unchanged; the cast throws a ClassCastException if the
            // root is not a RadioGroup.
            RadioGroup gridRg = (RadioGroup) rootView;

            id = R.id.people_msg_rb;
            RadioButton peopleMsgRb = rootView.findViewById(id);
            if (peopleMsgRb == null) {
                break missingId;
            }

            id = R.id.struct_rb;
            RadioButton structRb = rootView.findViewById(id);
            if (structRb == null) {
                break missingId;
            }

            // All four buttons share the RadioButton type, so the constructor cannot catch
            // arguments passed in the wrong order; the order here must match the parameter list.
            return new LayoutGridHeaderBinding((RadioGroup) rootView, discussRb, gridChartRb,
                    gridRg, peopleMsgRb, structRb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
