/*
 * Inflates item_empty_address into a holder that has no bind method, so the row shows only the
 * layout's own content. Inflating with attachToRoot false leaves the attaching to the
 * RecyclerView.
 */
package com.evrefen.hbdj.tab_service.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R

class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object{
        @JvmStatic
        fun newInstance(parent: ViewGroup): EmptyViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_empty_address, parent, false)
            return EmptyViewHolder(view)
        }
    }

}
