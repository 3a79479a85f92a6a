/*
 * Shows option titles as check boxes and pre-checks each title found in selectedDataList. Each
 * bind copies the adapter's listener into the holder and picks the holder's bind method by mType,
 * so set the listener and the selection before binding, or notify the adapter after changing them.
 */
package com.evrefen.hbdj.login.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class CheckBoxAdapter(private val mType: Int, private val mDataList: List<String>) :
    RecyclerView.Adapter<CheckBoxViewHolder>() {

    var optionChangedListener: OnCheckBoxChangeListener? = null
    var selectedDataList: List<String>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckBoxViewHolder {
        return CheckBoxViewHolder.newInstance(parent)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: CheckBoxViewHolder, position: Int) {
        mDataList.getOrNull(position)?.let { title ->
            holder.optionChangedListener = optionChangedListener
            // A null selection leaves the box unchecked; titles match by value, so duplicate
            // titles share one checked state.
            val isChecked = selectedDataList?.contains(title)?: false
            // Type 0 lists "good at" options, any other type lists requirements
            if (mType == 0) {
                holder.bindGoodAtData(title, isChecked )
            } else {
                holder.bindRequireData(title, isChecked)
            }
        }
    }

    interface OnCheckBoxChangeListener {
        fun onGoodAtOptionsChanged(optionTitle: String, checked: Boolean)

        fun onRequireOptionsChanged(optionTitle: String, checked: Boolean)
    }


}
