/*
 * Binds one option title to the item's check box and reports user toggles to the listener the
 * adapter hands in. Both bind methods run the same steps and differ only in which callback fires,
 * so the adapter's mType choice decides whether a toggle counts as a good-at change or a
 * requirement change.
 */
package com.evrefen.hbdj.login.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R

class CheckBoxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Read when the box is toggled, not when the lambda is created, so the adapter's most recent
     * assignment is the one notified.
     */
    var optionChangedListener: CheckBoxAdapter.OnCheckBoxChangeListener? = null

    fun bindGoodAtData(itemData: String, checked: Boolean) {
        itemView.findViewById<CheckBox>(R.id.option_check_box).text = itemData
        // Detach the old listener so restoring the checked state does not report a change
        itemView.findViewById<CheckBox>(R.id.option_check_box).setOnCheckedChangeListener(null)
        itemView.findViewById<CheckBox>(R.id.option_check_box).isChecked = checked
        // The lambda captures this bind's title, so a recycled holder reports the title it
        // currently shows rather than an earlier one.
        itemView.findViewById<CheckBox>(R.id.option_check_box).setOnCheckedChangeListener { _, isChecked ->
            optionChangedListener?.onGoodAtOptionsChanged(itemData, isChecked)
        }
    }

    fun bindRequireData(item: String, checked: Boolean) {
        itemView.findViewById<CheckBox>(R.id.option_check_box).text = item
        // Detach the old listener so restoring the checked state does not report a change
        itemView.findViewById<CheckBox>(R.id.option_check_box).setOnCheckedChangeListener(null)
        itemView.findViewById<CheckBox>(R.id.option_check_box).isChecked = checked
        // Fires only on later user or code toggles, because the listener is attached after
        // isChecked was set.
        itemView.findViewById<CheckBox>(R.id.option_check_box).setOnCheckedChangeListener { _, isChecked ->
            optionChangedListener?.onRequireOptionsChanged(item, isChecked)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): CheckBoxViewHolder {
            return CheckBoxViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_check_box_option, parent, false))
        }
    }
}
