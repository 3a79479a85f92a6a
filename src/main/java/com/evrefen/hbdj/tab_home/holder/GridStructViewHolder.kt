/*
 * Builds a structure card that shows a name, a pair of role labels chosen by type, and one
 * inflated row per leader and per member. Each row shows a circular avatar loaded by Glide, the
 * user's name, an optional role in parentheses, and a name colour set by isOverlap. bindData
 * clears both row containers before it fills them, so a recycled card starts empty.
 */
package com.evrefen.hbdj.tab_home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.GridStructBean
import com.evrefen.hbdj.model.UserMember
import com.evrefen.hbdj.utils.GlideUtils
import com.bumptech.glide.Glide

class GridStructViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindData(itemData: GridStructBean) {
        // A type of 1 selects the first label pair, and any other value, including 0, selects the
        // second.
        if (itemData.type == 1) {
            itemView.findViewById<TextView>(R.id.struct_leader_label).text = "书记："
            itemView.findViewById<TextView>(R.id.struct_members_label).text = "委员："
        } else {
            itemView.findViewById<TextView>(R.id.struct_leader_label).text = "议事长："
            itemView.findViewById<TextView>(R.id.struct_members_label).text = "议事员："
        }
        itemView.findViewById<TextView>(R.id.struct_title_tv).text = itemData.name
        // Holders are recycled, so without these clears the rows from an earlier binding would
        // stay in place and new ones would pile on.
        itemView.findViewById<LinearLayout>(R.id.struct_leaders_ll).removeAllViews()
        itemView.findViewById<LinearLayout>(R.id.struct_members_ll).removeAllViews()

        itemData.leaders.forEachIndexed { index, it ->
            itemView.findViewById<LinearLayout>(R.id.struct_leaders_ll)
                .addView(renderLeaderView(it, index))
        }

        itemData.members.forEachIndexed { index, it ->
            itemView.findViewById<LinearLayout>(R.id.struct_members_ll)
                .addView(renderLeaderView(it, index))
        }

        itemView.setOnClickListener {

        }
    }

    private fun renderLeaderView(itemData: UserMember, index: Int): View {
        val layoutInflater = LayoutInflater.from(itemView.context)
        // The row is inflated with a null parent, so its root layout params are dropped, and
        // addView later gives it the container's default params.
        val root = layoutInflater.inflate(R.layout.item_grid_struct_leader_user, null, false)
        // The load is tied to the context passed to Glide.with, and GlideUtils supplies the
        // options that crop the image to a circle.
        Glide.with(itemView.context)
            .load(itemData.avatar)
            .apply(GlideUtils.getCircleRequestOptions(itemView.context))
            .into(root.findViewById<ImageView>(R.id.leader_user_avatar))
        root.findViewById<TextView>(R.id.leader_user_name).text = itemData.name

        // A null or empty roleName leaves the job text blank, and a roleName of "X" shows as "（X）"
        // with full-width parentheses.
        if (itemData.roleName.isNullOrEmpty()) {
            root.findViewById<TextView>(R.id.leader_user_job).text = ""
        } else {
            root.findViewById<TextView>(R.id.leader_user_job).text = "（" + itemData.roleName + "）"
        }

        // Only an isOverlap of exactly 1 gets color_0091FF, and every other value falls back to
        // color_111111.
        if (itemData.isOverlap == 1) {
            root.findViewById<TextView>(R.id.leader_user_name)
                .setTextColor(ContextCompat.getColor(itemView.context, R.color.color_0091FF))
        } else {
            root.findViewById<TextView>(R.id.leader_user_name)
                .setTextColor(ContextCompat.getColor(itemView.context, R.color.color_111111))
        }
        return root
    }


    /**
     * Inflates the member row layout and sets only the avatar and name, with no role text and no
     * colour rule.
     */
    private fun renderMemberView(itemData: UserMember, index: Int): View {

        val layoutInflater = LayoutInflater.from(itemView.context)
        val root = layoutInflater.inflate(R.layout.item_grid_struct_member_user, null, false)
        Glide.with(itemView.context)
            .load(itemData.avatar)
            .apply(GlideUtils.getCircleRequestOptions(itemView.context))
            .into(root.findViewById<ImageView>(R.id.member_user_avatar))
        root.findViewById<TextView>(R.id.member_user_name).text = itemData.name
        return root
    }


    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): GridStructViewHolder {
            // Passing the parent with attach set to false keeps the layout params from
            // item_grid_struct and leaves attaching to RecyclerView.
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_grid_struct, parent, false)
            return GridStructViewHolder(itemView)
        }
    }

}
