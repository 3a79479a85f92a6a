/*
 * Binds one volunteer-circle post into a recycler row: the avatar, name, content, time and
 * address, the like icon, a three-column grid of image or video paths, and the visibility of the
 * delete, more and like controls. Taps on the row's controls and on grid images go to the optional
 * onCircleClickListener, together with the row position and the post's circleId. Callers create
 * holders through newInstance, set the listener, then call bindData each time the row is reused.
 * Most views are set in both branches of each check, so a recycled row does not keep state from an
 * earlier post.
 */
package com.evrefen.hbdj.tab_service.holder

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amulyakhare.textdrawable.TextDrawable
import com.evrefen.hbdj.R
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.CircleBean
import com.evrefen.hbdj.tab_service.adapter.CircleAddImageAdapter
import com.evrefen.hbdj.tab_service.adapter.VolunteerCircleAdapter
import com.evrefen.hbdj.utils.GlideUtils
import com.bumptech.glide.Glide

class VolunteerCircleViewHolder : RecyclerView.ViewHolder {

    /**
     * Nullable; while it is null, every forwarded tap is dropped by the safe calls.
     */
    var onCircleClickListener: VolunteerCircleAdapter.OnCircleItemClickListener? =
        null

    constructor(itemView: View) : super(itemView)

    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): VolunteerCircleViewHolder {
            // Inflates with attachToRoot false, because RecyclerView attaches the row view itself.
            var itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.item_volunteer_circle,
                parent, false
            )
            return VolunteerCircleViewHolder(
                itemView
            )
        }
    }

    /**
     * 图片点击事件
     */
    val circleImageClickListener: CircleAddImageAdapter.OnImageItemClickListener =
        object : CircleAddImageAdapter.OnImageItemClickListener {
            override fun onClickDeleteImage(path: String) {

            }

            // Only image taps are forwarded, with the tapped index inside the grid and the grid's
            // whole path list.
            override fun onClickImage(position: Int, images: ArrayList<String>) {
                onCircleClickListener?.onClickCircleImage(position, images)
            }

            override fun onClickAddImage() {

            }
        }

    fun bindData(position: Int, itemData: CircleBean) {
        // The text avatar is used only when avatar is empty and name is not; if both are empty,
        // the else branch hands the empty avatar to Glide.
        if (TextUtils.isEmpty(itemData.avatar) && !TextUtils.isEmpty(itemData.name)) {
            /**
             * 若无头像，则用姓名后两字生成默认头像
             */
            val text = itemData.name.takeLast(2)
            //生成圆形文本背景的图片：
            var myDrawable =
                TextDrawable.builder()
                    .beginConfig()
                    .fontSize(36)           /* size in px */
                    .endConfig()
                    .buildRound(
                        text,  /* 文字内容*/
                        Color.parseColor("#0091FF")
                    );

            // Clearing cancels any pending Glide load on this recycled ImageView; otherwise an
            // earlier post's avatar could finish later and replace the text drawable.
            Glide.with(itemView.context).clear(itemView.findViewById<ImageView>(R.id.circle_user_avatar))
            itemView.findViewById<ImageView>(R.id.circle_user_avatar)
                .setImageDrawable(myDrawable)
        } else {
            Glide.with(itemView.context).load(itemData.avatar)
                .apply(GlideUtils.getCircleRequestOptions(itemView.context))
                .into(itemView.findViewById(R.id.circle_user_avatar))
        }

        itemView.findViewById<TextView>(R.id.circle_user_name).text = itemData.name
        itemView.findViewById<TextView>(R.id.circle_content).text = itemData.content
        itemView.findViewById<TextView>(R.id.circle_date_tv).text = itemData.createTime
        //自己否可以删除
        if (itemData.createUserId == PartyUserManager.getInstance().userId) {
            itemView.findViewById<TextView>(R.id.circle_delete_tv).visibility = View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.circle_delete_tv).visibility = View.GONE
        }

        //判断是否显示更多操作
        val userGridManager = PartyUserManager.getInstance().userGridManager
        val userBeOrgManager = PartyUserManager.getInstance().userBeOrgManager
        // The more button shows for grid managers, for org managers, or when the current user
        // created the post.
        if (userGridManager || userBeOrgManager || itemData.createUserId ==
                PartyUserManager.getInstance().userId
        ) {
            itemView.findViewById<ImageView>(R.id.more_operation).visibility = View.VISIBLE
        } else {
            itemView.findViewById<ImageView>(R.id.more_operation).visibility = View.GONE
        }
        //加载点赞状态
        if (itemData.like == 1) {
            // Only like == 1 shows the checked icon; any other value shows the plain one.
            itemView.findViewById<ImageView>(R.id.circle_support_iv)
                .setImageResource(R.mipmap.support_checked)
        } else {
            itemView.findViewById<ImageView>(R.id.circle_support_iv)
                .setImageResource(R.mipmap.support)
        }

        // A new list is built on each bind, so the new grid adapter shares no data with the
        // adapter from an earlier bind.
        val imageList = ArrayList<String>()
        if (TextUtils.isEmpty(itemData.image) && TextUtils.isEmpty(itemData.video)) {
            itemView.findViewById<RecyclerView>(R.id.circle_images_rv).visibility = View.GONE

        } else {
            itemView.findViewById<RecyclerView>(R.id.circle_images_rv).visibility = View.VISIBLE
            // Image paths take precedence; video paths are shown only when image is empty.
            if (!TextUtils.isEmpty(itemData.image)) {

                // Splits on "|" and drops "ADD" entries, so "a.jpg|ADD|b.jpg" becomes ["a.jpg",
                // "b.jpg"].
                var images = itemData.image.split("|").filter {
                    "ADD" != it
                }
                itemView.findViewById<RecyclerView>(R.id.circle_images_rv).layoutManager =
                    GridLayoutManager(itemView.context, 3)

                imageList.addAll(images)
                // A new adapter and layout manager are set on every bind, which replaces whatever
                // grid the recycled row showed before.
                var imageAdapter = CircleAddImageAdapter(imageList, false)
                imageAdapter.itemClickListener = circleImageClickListener
                itemView.findViewById<RecyclerView>(R.id.circle_images_rv).adapter = imageAdapter
            } else if (!TextUtils.isEmpty(itemData.video)) {
                var images = itemData.video.split("|").filter {
                    "ADD" != it
                }
                itemView.findViewById<RecyclerView>(R.id.circle_images_rv).layoutManager =
                    GridLayoutManager(itemView.context, 3)
                imageList.addAll(images)
                var imageAdapter = CircleAddImageAdapter(imageList, false)
                imageAdapter.itemClickListener = circleImageClickListener
                itemView.findViewById<RecyclerView>(R.id.circle_images_rv).adapter = imageAdapter
            }

        }

        if (TextUtils.isEmpty(itemData.address)) {
            itemView.findViewById<TextView>(R.id.circle_address_tv).visibility = View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.circle_address_tv).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.circle_address_tv).text = itemData.address
        }

        //点赞入口隐藏
        itemView.findViewById<LinearLayout>(R.id.circle_support_ll).visibility = View.GONE
        // The like row stays hidden, but its listener is still set.
        itemView.findViewById<LinearLayout>(R.id.circle_support_ll)
            .setOnClickListener {
                // The lambda holds the position and itemData of this bind, and the next bind
                // replaces it, since setOnClickListener keeps only one listener.
                onCircleClickListener?.onClickSupportCircle(
                    position,
                    itemData.circleId
                )
            }
        //删除
        itemView.findViewById<TextView>(R.id.circle_delete_tv)
            .setOnClickListener {
                // Fires only if the delete label is visible; this bind always sets it to GONE.
                onCircleClickListener?.onClickDeleteCircle(position, itemData.circleId)
            }

        //更多操作
        itemView.findViewById<ImageView>(R.id.more_operation)
            .setOnClickListener {
                // Gives the caller the row position and circleId, so it can choose the manager
                // actions for this post.
                onCircleClickListener?.onClickManagerHandle(position, itemData.circleId)
            }
    }


}
