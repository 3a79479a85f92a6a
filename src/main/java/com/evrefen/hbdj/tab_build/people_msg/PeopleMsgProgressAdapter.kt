/*
 * Shows a list of ProgressPoint entries as PeopleMsgProgressViewHolder rows and tells each row
 * whether it is the final point of the progress line. Holders come from the holder's own factory.
 * The image click listener is copied onto each holder only when that holder is bound.
 */
package com.evrefen.hbdj.tab_build.people_msg

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.model.ProgressPoint
import com.evrefen.hbdj.tab_build.adapter.AddImageAdapter
import com.evrefen.hbdj.tab_build.holder.PeopleMsgProgressViewHolder

class PeopleMsgProgressAdapter(
    private val mDataList: List<ProgressPoint>
) : RecyclerView.Adapter<PeopleMsgProgressViewHolder>() {

    /**
     * Read at bind time, so a listener set after rows are bound reaches only rows bound later.
     */
    var itemClickListener: AddImageAdapter.OnImageItemClickListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PeopleMsgProgressViewHolder {
        return PeopleMsgProgressViewHolder.newInstance(parent)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(
        holder: PeopleMsgProgressViewHolder,
        position: Int
    ) {
        // getOrNull skips binding for a position outside the list instead of throwing.
        mDataList.getOrNull(position)?.let {
            holder.itemClickListener = itemClickListener
            // The last item is bound as the end of the progress line
            if (position == mDataList.size - 1){
                // With three points, only position 2 is bound with true.
                holder.bindData(true, it)
            } else{
                holder.bindData(false, it)
            }
        }
    }
}
