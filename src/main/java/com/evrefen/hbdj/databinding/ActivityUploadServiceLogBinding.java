/*
 * Gives typed access to fourteen views of the activity_upload_service_log layout: two EditTexts, a
 * RecyclerView, a NestedScrollView, a Guideline, and LinearLayout, ImageView and TextView groups.
 * Either inflate method creates the tree from that layout and hands its root to bind. bind
 * resolves each ID in alphabetical order of the ID names and builds the holder only when every
 * lookup succeeds. The root must be a ConstraintLayout, and any absent ID ends in a
 * NullPointerException that names it.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

/**
 * ActivityUploadServiceLogBinding - 上传服务日志
 */
public final class ActivityUploadServiceLogBinding implements ViewBinding {

    /**
     * Typed as ConstraintLayout, so callers get that type from getRoot without casting.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addLogActionTv;

    @NonNull
    public final LinearLayout addLogContainerLl;

    @NonNull
    public final EditText addLogContentEt;

    /**
     * A Guideline is a ConstraintLayout helper that draws nothing; bind still requires its ID like
     * any other view here.
     */
    @NonNull
    public final Guideline addLogGuideLine;

    @NonNull
    public final RecyclerView addLogImagesRv;

    @NonNull
    public final NestedScrollView addLogNsv;

    @NonNull
    public final TextView addLogTitleTv;

    @NonNull
    public final LinearLayout logUploadImageLl;

    @NonNull
    public final LinearLayout logUploadVideoLl;

    /**
     * The field name follows the layout ID sever_name_et; renaming the field alone would not
     * change the ID that bind looks up.
     */
    @NonNull
    public final EditText severNameEt;

    @NonNull
    public final ImageView uploadLogUploadImageIv;

    @NonNull
    public final TextView uploadLogUploadImageTv;

    @NonNull
    public final ImageView uploadLogUploadVideoIv;

    @NonNull
    public final TextView uploadLogUploadVideoTv;

    /**
     * Private; the only caller is bind, after all fourteen lookups have returned non-null views.
     */
    private ActivityUploadServiceLogBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull TextView addLogActionTv,
                                            @NonNull LinearLayout addLogContainerLl,
                                            @NonNull EditText addLogContentEt,
                                            @NonNull Guideline addLogGuideLine,
                                            @NonNull RecyclerView addLogImagesRv,
                                            @NonNull NestedScrollView addLogNsv,
                                            @NonNull TextView addLogTitleTv,
                                            @NonNull LinearLayout logUploadImageLl,
                                            @NonNull LinearLayout logUploadVideoLl,
                                            @NonNull EditText severNameEt,
                                            @NonNull ImageView uploadLogUploadImageIv,
                                            @NonNull TextView uploadLogUploadImageTv,
                                            @NonNull ImageView uploadLogUploadVideoIv,
                                            @NonNull TextView uploadLogUploadVideoTv) {
        this.rootView = rootView;
        this.addLogActionTv = addLogActionTv;
        this.addLogContainerLl = addLogContainerLl;
        this.addLogContentEt = addLogContentEt;
        this.addLogGuideLine = addLogGuideLine;
        this.addLogImagesRv = addLogImagesRv;
        this.addLogNsv = addLogNsv;
        this.addLogTitleTv = addLogTitleTv;
        this.logUploadImageLl = logUploadImageLl;
        this.logUploadVideoLl = logUploadVideoLl;
        this.severNameEt = severNameEt;
        this.uploadLogUploadImageIv = uploadLogUploadImageIv;
        this.uploadLogUploadImageTv = uploadLogUploadImageTv;
        this.uploadLogUploadVideoIv = uploadLogUploadVideoIv;
        this.uploadLogUploadVideoTv = uploadLogUploadVideoTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUploadServiceLogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment; the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUploadServiceLogBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Attaching is kept off so the inflater returns the layout root rather than the parent,
        // which is what bind must receive. The manual addView below does the attaching and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_upload_service_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUploadServiceLogBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last assigned value can still be read after a
        // break.
        int id;
        // Lookups run in a fixed order and the first null breaks out. For instance, if add_log_nsv
        // is missing, five views are found first. id then holds R.id.add_log_nsv, and the
        // remaining eight are never searched.
        missingId: {
            id = R.id.add_log_action_tv;
            TextView addLogActionTv = rootView.findViewById(id);
            if (addLogActionTv == null) {
                break missingId;
            }
            id = R.id.add_log_container_ll;
            LinearLayout addLogContainerLl = rootView.findViewById(id);
            if (addLogContainerLl == null) {
                break missingId;
            }
            id = R.id.add_log_content_et;
            EditText addLogContentEt = rootView.findViewById(id);
            if (addLogContentEt == null) {
                break missingId;
            }
            id = R.id.add_log_guide_line;
            Guideline addLogGuideLine = rootView.findViewById(id);
            if (addLogGuideLine == null) {
                break missingId;
            }
            id = R.id.add_log_images_rv;
            RecyclerView addLogImagesRv = rootView.findViewById(id);
            if (addLogImagesRv == null) {
                break missingId;
            }
            id = R.id.add_log_nsv;
            NestedScrollView addLogNsv = rootView.findViewById(id);
            if (addLogNsv == null) {
                break missingId;
            }
            id = R.id.add_log_title_tv;
            TextView addLogTitleTv = rootView.findViewById(id);
            if (addLogTitleTv == null) {
                break missingId;
            }
            id = R.id.log_upload_image_ll;
            LinearLayout logUploadImageLl = rootView.findViewById(id);
            if (logUploadImageLl == null) {
                break missingId;
            }
            id = R.id.log_upload_video_ll;
            LinearLayout logUploadVideoLl = rootView.findViewById(id);
            if (logUploadVideoLl == null) {
                break missingId;
            }
            id = R.id.sever_name_et;
            EditText severNameEt = rootView.findViewById(id);
            if (severNameEt == null) {
                break missingId;
            }
            id = R.id.upload_log_upload_image_iv;
            ImageView uploadLogUploadImageIv = rootView.findViewById(id);
            if (uploadLogUploadImageIv == null) {
                break missingId;
            }
            id = R.id.upload_log_upload_image_tv;
            TextView uploadLogUploadImageTv = rootView.findViewById(id);
            if (uploadLogUploadImageTv == null) {
                break missingId;
            }
            id = R.id.upload_log_upload_video_iv;
            ImageView uploadLogUploadVideoIv = rootView.findViewById(id);
            if (uploadLogUploadVideoIv == null) {
                break missingId;
            }
            id = R.id.upload_log_upload_video_tv;
            TextView uploadLogUploadVideoTv = rootView.findViewById(id);
            if (uploadLogUploadVideoTv == null) {
                break missingId;
            }

            // The cast comes last, so a root of the wrong type is reported only after every ID has
            // been found.
            return new ActivityUploadServiceLogBinding((ConstraintLayout) rootView, addLogActionTv,
                    addLogContainerLl, addLogContentEt, addLogGuideLine, addLogImagesRv, addLogNsv,
                    addLogTitleTv, logUploadImageLl, logUploadVideoLl, severNameEt, uploadLogUploadImageIv,
                    uploadLogUploadImageTv, uploadLogUploadVideoIv, uploadLogUploadVideoTv);
        }
        // Reached only by a break; converts the ID to its package-qualified resource name for the
        // message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
