/*
 * Holds typed references to the views of the activity_task_transfer layout, so callers need no
 * repeated lookups. Either inflate method builds the view tree from that layout and passes its
 * root to bind. bind looks up eight child views by ID in a fixed order and builds the immutable
 * holder. bind can also be called on its own for a tree that is already inflated. Lookup stops at
 * the first absent ID and throws, so a returned binding has every field non-null.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

/**
 * ActivityTaskTransferBinding - 主题转移 - 选择管理员
 */
public final class ActivityTaskTransferBinding implements ViewBinding {

    /**
     * Root of the inflated tree, returned by getRoot; in this class the same object is also
     * exposed as rootLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set from the same cast reference as rootView in bind, so it is the layout root itself, not a
     * separate child found by ID.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView selectManagerLabel;

    @NonNull
    public final ImageView selectManagerMoreIv;

    @NonNull
    public final RelativeLayout selectManagerRl;

    @NonNull
    public final TextView selectManagerTextTv;

    @NonNull
    public final LinearLayout topicTransferInoutLl;

    @NonNull
    public final EditText topicTransferInputEt;

    @NonNull
    public final RecyclerView topicTransferRv;

    @NonNull
    public final TextView topicTransferTv;

    /**
     * Private so that instances come only from bind, after every view has been found; all fields
     * are final and never reassigned.
     */
    private ActivityTaskTransferBinding(@NonNull LinearLayout rootView,
                                        @NonNull LinearLayout rootLayout,
                                        @NonNull TextView selectManagerLabel,
                                        @NonNull ImageView selectManagerMoreIv,
                                        @NonNull RelativeLayout selectManagerRl,
                                        @NonNull TextView selectManagerTextTv,
                                        @NonNull LinearLayout topicTransferInoutLl,
                                        @NonNull EditText topicTransferInputEt,
                                        @NonNull RecyclerView topicTransferRv,
                                        @NonNull TextView topicTransferTv) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.selectManagerLabel = selectManagerLabel;
        this.selectManagerMoreIv = selectManagerMoreIv;
        this.selectManagerRl = selectManagerRl;
        this.selectManagerTextTv = selectManagerTextTv;
        this.topicTransferInoutLl = topicTransferInoutLl;
        this.topicTransferInputEt = topicTransferInputEt;
        this.topicTransferRv = topicTransferRv;
        this.topicTransferTv = topicTransferTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTaskTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaskTransferBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Passes parent so LayoutInflater can build layout params for the root, but always with
        // attaching off, so the call returns the layout root itself for bind. Attaching is done by
        // hand below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_task_transfer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaskTransferBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before any ID is checked.
        LinearLayout root = (LinearLayout) rootView;
        int id;
        // Each step stores the ID in id before the lookup, so after a break id names the first
        // view not found. For example, if select_manager_rl is absent, the label and image are
        // found first. id then holds R.id.select_manager_rl, and the last five lookups never run.
        missingId: {
            id = R.id.select_manager_label;
            TextView selectManagerLabel = rootView.findViewById(id);
            if (selectManagerLabel == null) {
                break missingId;
            }
            id = R.id.select_manager_more_iv;
            ImageView selectManagerMoreIv = rootView.findViewById(id);
            if (selectManagerMoreIv == null) {
                break missingId;
            }
            id = R.id.select_manager_rl;
            RelativeLayout selectManagerRl = rootView.findViewById(id);
            if (selectManagerRl == null) {
                break missingId;
            }
            id = R.id.select_manager_text_tv;
            TextView selectManagerTextTv = rootView.findViewById(id);
            if (selectManagerTextTv == null) {
                break missingId;
            }
            id = R.id.topic_transfer_inout_ll;
            LinearLayout topicTransferInoutLl = rootView.findViewById(id);
            if (topicTransferInoutLl == null) {
                break missingId;
            }
            id = R.id.topic_transfer_input_et;
            EditText topicTransferInputEt = rootView.findViewById(id);
            if (topicTransferInputEt == null) {
                break missingId;
            }
            id = R.id.topic_transfer_rv;
            RecyclerView topicTransferRv = rootView.findViewById(id);
            if (topicTransferRv == null) {
                break missingId;
            }
            id = R.id.topic_transfer_tv;
            TextView topicTransferTv = rootView.findViewById(id);
            if (topicTransferTv == null) {
                break missingId;
            }

            return new ActivityTaskTransferBinding((LinearLayout) rootView, root, selectManagerLabel,
                    selectManagerMoreIv, selectManagerRl, selectManagerTextTv, topicTransferInoutLl,
                    topicTransferInputEt, topicTransferRv, topicTransferTv);
        }
        // Reached only through a break; turns the numeric ID into its resource name so the
        // exception names the missing layout entry.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
