/*
 * Backs a contact list with sticky section headers. Rows that are next to each other and whose
 * indexChar starts with the same character share one header. getMapIndex maps each index string to
 * a row position, and setAllData replaces the whole list and redraws.
 */
package com.evrefen.hbdj.tab_home.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.model.ContactBean
import com.evrefen.hbdj.tab_home.holder.ContactGroupHolder
import com.evrefen.hbdj.tab_home.holder.ContactViewHolder
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter

class ContactAdapter(
    var mDataList: ArrayList<ContactBean>
) : RecyclerView.Adapter<ContactViewHolder>(), StickyRecyclerHeadersAdapter<ContactGroupHolder> {

    fun setAllData(list: ArrayList<ContactBean>){
        mDataList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        return ContactViewHolder.newInstance(parent)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        mDataList.getOrNull(position)?.let {
            holder.bindData(it)
        }
    }

    // items are grouped by the first character of their index
    override fun getHeaderId(position: Int): Long {
        // The header id is the character code of the first character of indexChar, so "A" gives
        // 65. This requires a non-empty indexChar at every position.
        return mDataList[position].indexChar.toCharArray()[0].code.toLong()
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): ContactGroupHolder {
        return ContactGroupHolder.newInstance(parent)
    }

    override fun onBindHeaderViewHolder(holder: ContactGroupHolder, position: Int) {
        // The header shows the full indexChar of the row that the library passes in for this
        // header.
        holder.bindData(mDataList[position].indexChar)
    }

    /**
     * Later rows overwrite earlier ones with the same key, so each key maps to its last position
     * while keeping the order of first insertion. For example, [A, A, B] gives A→1 and B→2.
     */
    fun getMapIndex(): HashMap<String?, Int> {
        val map = linkedMapOf<String?, Int>()
        for (index in 0 until mDataList.size) {
            map[mDataList[index].indexChar] = index
        }
        return map
    }
}
