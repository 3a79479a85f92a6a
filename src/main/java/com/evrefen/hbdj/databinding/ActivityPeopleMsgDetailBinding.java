/*
 * Gives typed access to the 24 views of the activity_people_msg_detail layout under a
 * ConstraintLayout root: twelve TextViews, six LinearLayouts, three nested ConstraintLayouts, two
 * RecyclerViews and one ImageView. inflate builds the tree and passes its root to bind, which
 * resolves the IDs one after another in alphabetical order of their names. bind calls the private
 * constructor only when all 24 were found, so every public field is final and non-null once an
 * instance exists. The class adds no listeners, adapters or text; callers fill and wire the views
 * after binding.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

/**
 * <p><b>ActivityPeopleMsgDetailBinding</b> 是我的居民信息详情页ViewBinding的实现。</p>
 * <ul>
 *   <li>msgDetailAudioLl：音频容器</li>
 *   <li>msgDetailAudioLengthTv：音频长度</li>
 *   <li>msgDetailAudioPlayIv：音频播放控制</li>
 *   <li>msgDetailDeleteLl: 删除入口</li>
 *   <li>msgDetailDateTv: 日期</li>
 *   <li>msgDetailAddressTv: 所在地址</li>
 *   <li>msgDetailFinderNameTv: 发现人姓名</li>
 *   <li>msgDetailFinderMobileTv: 发现人电话</li>
 *   <li>msgDetailImagesRv: 图片列表</li>
 *   <li>msgDetailModifyTv: 修改按钮</li>
 *   <li>msgDetailOperateCl: 操作按钮Container</li>
 *   <li>msgDetailProgressRv: 办理进度</li>
 *   <li>msgDetailTitleTv: 标题</li>
 * </ul>
 **/
public final class ActivityPeopleMsgDetailBinding implements ViewBinding {
    /**
     * Cast from bind's argument, so the layout's top element must be a ConstraintLayout. The three
     * nested ConstraintLayout fields are bound separately and are different views from this one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView msgDetailAddressTv;

    @NonNull
    public final TextView msgDetailAudioLengthTv;

    /**
     * One of six LinearLayout fields. Changing its visibility also changes whatever the layout
     * places inside it.
     */
    @NonNull
    public final LinearLayout msgDetailAudioLl;

    /**
     * The only ImageView in this binding, bound from msg_detail_audio_play_iv; it is fourth in
     * bind's lookup order.
     */
    @NonNull
    public final ImageView msgDetailAudioPlayIv;

    @NonNull
    public final TextView msgDetailDateTv;

    @NonNull
    public final LinearLayout msgDetailDeleteLl;

    @NonNull
    public final TextView msgDetailFinderMobileTv;

    @NonNull
    public final TextView msgDetailFinderNameTv;

    /**
     * Bound from msg_detail_grid_name_label, ninth in bind's lookup order. It is a separate
     * TextView from msgDetailGridNameTv, which uses the msg_detail_grid_name_tv ID.
     */
    @NonNull
    public final TextView msgDetailGridNameLabel;


    @NonNull
    public final TextView msgDetailGridNameTv;

    @NonNull
    public final TextView msgDetailHandleTv;

    /**
     * A RecyclerView displays nothing until a caller sets a LayoutManager and an adapter. This
     * binding sets neither, and the same holds for msgDetailProgressRv.
     */
    @NonNull
    public final RecyclerView msgDetailImagesRv;

    /**
     * The four fields with Manage in their names are bound from msg_detail_manage_ IDs. They are
     * looked up right after msgDetailImagesRv and before msgDetailModifyTv.
     */
    @NonNull
    public final LinearLayout msgDetailManageDeleteLl;

    @NonNull
    public final TextView msgDetailManageHandleTv;

    @NonNull
    public final LinearLayout msgDetailManageModifyLl;

    @NonNull
    public final LinearLayout msgDetailManageTransferLl;

    @NonNull
    public final TextView msgDetailModifyTv;

    /**
     * One of three ConstraintLayout fields below the root, alongside msgDetailSelfManageOperateCl
     * and msgDetailSelfOperateCl. Each is found anywhere under the root by its own ID, not only
     * among the root's direct children.
     */
    @NonNull
    public final ConstraintLayout msgDetailOperateCl;

    @NonNull
    public final TextView msgDetailProgressLabel;

    @NonNull
    public final RecyclerView msgDetailProgressRv;

    /**
     * Its ID, msg_detail_self_manage_operate_cl, is checked before msg_detail_self_operate_cl, so
     * when both are missing the exception names this one.
     */
    @NonNull
    public final ConstraintLayout msgDetailSelfManageOperateCl;

    @NonNull
    public final ConstraintLayout msgDetailSelfOperateCl;

    @NonNull
    public final TextView msgDetailTitleTv;

    /**
     * Bound from msg_detail_transfer_ll, the last ID bind checks. A layout lacking only this view
     * still fails, but only after all 23 earlier lookups succeed.
     */
    @NonNull
    public final LinearLayout msgDetailTransferLl;

    /**
     * Reached only from bind, after every lookup has returned a non-null view. The parameters
     * follow the same order as the field declarations.
     */
    private ActivityPeopleMsgDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView msgDetailAddressTv, @NonNull TextView msgDetailAudioLengthTv,
            @NonNull LinearLayout msgDetailAudioLl, @NonNull ImageView msgDetailAudioPlayIv,
            @NonNull TextView msgDetailDateTv, @NonNull LinearLayout msgDetailDeleteLl,
            @NonNull TextView msgDetailFinderMobileTv, @NonNull TextView msgDetailFinderNameTv,
            @NonNull TextView msgDetailGridNameLabel, @NonNull TextView msgDetailGridNameTv,
            @NonNull TextView msgDetailHandleTv, @NonNull RecyclerView msgDetailImagesRv,
            @NonNull LinearLayout msgDetailManageDeleteLl, @NonNull TextView msgDetailManageHandleTv,
            @NonNull LinearLayout msgDetailManageModifyLl, @NonNull LinearLayout msgDetailManageTransferLl,
            @NonNull TextView msgDetailModifyTv, @NonNull ConstraintLayout msgDetailOperateCl,
            @NonNull TextView msgDetailProgressLabel, @NonNull RecyclerView msgDetailProgressRv,
            @NonNull ConstraintLayout msgDetailSelfManageOperateCl,
            @NonNull ConstraintLayout msgDetailSelfOperateCl, @NonNull TextView msgDetailTitleTv,
            @NonNull LinearLayout msgDetailTransferLl) {
        this.rootView = rootView;
        this.msgDetailAddressTv = msgDetailAddressTv;
        this.msgDetailAudioLengthTv = msgDetailAudioLengthTv;
        this.msgDetailAudioLl = msgDetailAudioLl;
        this.msgDetailAudioPlayIv = msgDetailAudioPlayIv;
        this.msgDetailDateTv = msgDetailDateTv;
        this.msgDetailDeleteLl = msgDetailDeleteLl;
        this.msgDetailFinderMobileTv = msgDetailFinderMobileTv;
        this.msgDetailFinderNameTv = msgDetailFinderNameTv;
        this.msgDetailGridNameLabel = msgDetailGridNameLabel;
        this.msgDetailGridNameTv = msgDetailGridNameTv;
        this.msgDetailHandleTv = msgDetailHandleTv;
        this.msgDetailImagesRv = msgDetailImagesRv;
        this.msgDetailManageDeleteLl = msgDetailManageDeleteLl;
        this.msgDetailManageHandleTv = msgDetailManageHandleTv;
        this.msgDetailManageModifyLl = msgDetailManageModifyLl;
        this.msgDetailManageTransferLl = msgDetailManageTransferLl;
        this.msgDetailModifyTv = msgDetailModifyTv;
        this.msgDetailOperateCl = msgDetailOperateCl;
        this.msgDetailProgressLabel = msgDetailProgressLabel;
        this.msgDetailProgressRv = msgDetailProgressRv;
        this.msgDetailSelfManageOperateCl = msgDetailSelfManageOperateCl;
        this.msgDetailSelfOperateCl = msgDetailSelfOperateCl;
        this.msgDetailTitleTv = msgDetailTitleTv;
        this.msgDetailTransferLl = msgDetailTransferLl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPeopleMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach, so the root's layout
        // parameters are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPeopleMsgDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated unattached, so the parent only supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.activity_people_msg_detail, parent, false);
        // When true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPeopleMsgDetailBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Example: if the first two IDs resolve but msg_detail_audio_ll does not, the break leaves
        // this block with id holding R.id.msg_detail_audio_ll. The remaining 21 lookups never run.
        missingId:
        {
            // The alphabetical order of these lookups decides which ID is reported when several
            // are absent; only the first missing one appears in the message.
            id = R.id.msg_detail_address_tv;
            TextView msgDetailAddressTv = rootView.findViewById(id);
            if (msgDetailAddressTv == null) {
                break missingId;
            }

            id = R.id.msg_detail_audio_length_tv;
            TextView msgDetailAudioLengthTv = rootView.findViewById(id);
            if (msgDetailAudioLengthTv == null) {
                break missingId;
            }

            id = R.id.msg_detail_audio_ll;
            LinearLayout msgDetailAudioLl = rootView.findViewById(id);
            if (msgDetailAudioLl == null) {
                break missingId;
            }

            id = R.id.msg_detail_audio_play_iv;
            ImageView msgDetailAudioPlayIv = rootView.findViewById(id);
            if (msgDetailAudioPlayIv == null) {
                break missingId;
            }

            id = R.id.msg_detail_date_tv;
            TextView msgDetailDateTv = rootView.findViewById(id);
            if (msgDetailDateTv == null) {
                break missingId;
            }

            id = R.id.msg_detail_delete_ll;
            LinearLayout msgDetailDeleteLl = rootView.findViewById(id);
            if (msgDetailDeleteLl == null) {
                break missingId;
            }

            id = R.id.msg_detail_finder_mobile_tv;
            TextView msgDetailFinderMobileTv = rootView.findViewById(id);
            if (msgDetailFinderMobileTv == null) {
                break missingId;
            }

            id = R.id.msg_detail_finder_name_tv;
            TextView msgDetailFinderNameTv = rootView.findViewById(id);
            if (msgDetailFinderNameTv == null) {
                break missingId;
            }

            id = R.id.msg_detail_grid_name_label;
            TextView msgDetailGridNameLabel = rootView.findViewById(id);
            if (msgDetailGridNameLabel == null) {
                break missingId;
            }

            id = R.id.msg_detail_grid_name_tv;
            TextView msgDetailGridNameTv = rootView.findViewById(id);
            if (msgDetailGridNameTv == null) {
                break missingId;
            }

            id = R.id.msg_detail_handle_tv;
            TextView msgDetailHandleTv = rootView.findViewById(id);
            if (msgDetailHandleTv == null) {
                break missingId;
            }

            id = R.id.msg_detail_images_rv;
            RecyclerView msgDetailImagesRv = rootView.findViewById(id);
            if (msgDetailImagesRv == null) {
                break missingId;
            }

            id = R.id.msg_detail_manage_delete_ll;
            LinearLayout msgDetailManageDeleteLl = rootView.findViewById(id);
            if (msgDetailManageDeleteLl == null) {
                break missingId;
            }

            id = R.id.msg_detail_manage_handle_tv;
            TextView msgDetailManageHandleTv = rootView.findViewById(id);
            if (msgDetailManageHandleTv == null) {
                break missingId;
            }

            id = R.id.msg_detail_manage_modify_ll;
            LinearLayout msgDetailManageModifyLl = rootView.findViewById(id);
            if (msgDetailManageModifyLl == null) {
                break missingId;
            }

            id = R.id.msg_detail_manage_transfer_ll;
            LinearLayout msgDetailManageTransferLl = rootView.findViewById(id);
            if (msgDetailManageTransferLl == null) {
                break missingId;
            }

            id = R.id.msg_detail_modify_tv;
            TextView msgDetailModifyTv = rootView.findViewById(id);
            if (msgDetailModifyTv == null) {
                break missingId;
            }

            id = R.id.msg_detail_operate_cl;
            ConstraintLayout msgDetailOperateCl = rootView.findViewById(id);
            if (msgDetailOperateCl == null) {
                break missingId;
            }

            id = R.id.msg_detail_progress_label;
            TextView msgDetailProgressLabel = rootView.findViewById(id);
            if (msgDetailProgressLabel == null) {
                break missingId;
            }

            id = R.id.msg_detail_progress_rv;
            RecyclerView msgDetailProgressRv = rootView.findViewById(id);
            if (msgDetailProgressRv == null) {
                break missingId;
            }

            id = R.id.msg_detail_self_manage_operate_cl;
            ConstraintLayout msgDetailSelfManageOperateCl = rootView.findViewById(id);
            if (msgDetailSelfManageOperateCl == null) {
                break missingId;
            }

            id = R.id.msg_detail_self_operate_cl;
            ConstraintLayout msgDetailSelfOperateCl = rootView.findViewById(id);
            if (msgDetailSelfOperateCl == null) {
                break missingId;
            }

            id = R.id.msg_detail_title_tv;
            TextView msgDetailTitleTv = rootView.findViewById(id);
            if (msgDetailTitleTv == null) {
                break missingId;
            }

            id = R.id.msg_detail_transfer_ll;
            LinearLayout msgDetailTransferLl = rootView.findViewById(id);
            if (msgDetailTransferLl == null) {
                break missingId;
            }

            // Arguments must keep the constructor's parameter order. Many share a type (TextView,
            // LinearLayout), so swapping two of the same type would still compile but bind the
            // wrong views.
            return new ActivityPeopleMsgDetailBinding((ConstraintLayout) rootView, msgDetailAddressTv,
                    msgDetailAudioLengthTv, msgDetailAudioLl, msgDetailAudioPlayIv, msgDetailDateTv,
                    msgDetailDeleteLl, msgDetailFinderMobileTv, msgDetailFinderNameTv, msgDetailGridNameLabel,
                    msgDetailGridNameTv, msgDetailHandleTv, msgDetailImagesRv, msgDetailManageDeleteLl,
                    msgDetailManageHandleTv, msgDetailManageModifyLl, msgDetailManageTransferLl, msgDetailModifyTv,
                    msgDetailOperateCl, msgDetailProgressLabel, msgDetailProgressRv, msgDetailSelfManageOperateCl,
                    msgDetailSelfOperateCl, msgDetailTitleTv, msgDetailTransferLl);
        }
        // getResourceName converts the integer in id to a package:type/entry string for the
        // message. The method then throws NullPointerException rather than returning a partly
        // filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
