/*
 * Lists kinds of review by name and opens the matching review screen on tap. Each row shows its
 * name, and the click handler matches that same string. A name other than the two known ones gives
 * a row that does nothing when tapped.
 */
package com.evrefen.hbdj.tab_mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.databinding.MyAllAuditItemLayoutBinding
import com.evrefen.hbdj.tab_mine.MineCheckListActivity
import com.evrefen.hbdj.tab_mine.MyNoticeAuditActivity

/**
 * 我的审核：one row per kind of review. 预约审核 opens the booking reviews, 通知审核 the
 * notice reviews.
 */
class MyAllAuditAdapter(private val mDataList: ArrayList<String>) :
    RecyclerView.Adapter<MyAllAuditAdapter.AuditViewHolder>() {

    /**
     * The holder keeps the view binding so that onBindViewHolder can reach auditNameTv directly.
     */
    class AuditViewHolder(val binding: MyAllAuditItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuditViewHolder {
        return AuditViewHolder(
            MyAllAuditItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: AuditViewHolder, position: Int) {
        val name = mDataList.getOrNull(position) ?: return
        holder.binding.auditNameTv.text = name
        // The listener is set again on every bind. A recycled row therefore opens the screen for
        // the name it shows now, not an earlier one.
        holder.itemView.setOnClickListener {
            when (name) {
                "预约审核" -> MineCheckListActivity.start(it.context)
                "通知审核" -> MyNoticeAuditActivity.start(it.context)
            }
        }
    }
}
