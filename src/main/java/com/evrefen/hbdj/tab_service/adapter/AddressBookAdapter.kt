/*
 * Lists AddressPlaceBean entries in a RecyclerView. Every row gets the adapter's fixed orgId
 * passed to bindData alongside that row's own entry.
 */
package com.evrefen.hbdj.tab_service.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.model.AddressPlaceBean
import com.evrefen.hbdj.tab_service.holder.AddressBookViewHolder

class AddressBookAdapter(private val orgId: Int, private val mDataList: ArrayList<AddressPlaceBean>) : RecyclerView.Adapter<AddressBookViewHolder>() {
    override fun getItemCount(): Int = mDataList.size

    override fun onBindViewHolder(holder: AddressBookViewHolder, position: Int) {
        // An out-of-range position binds nothing rather than throwing, because getOrNull returns
        // null.
        mDataList.getOrNull(position)?.let { holder.bindData(orgId, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressBookViewHolder = AddressBookViewHolder.newInstance(parent)

}
