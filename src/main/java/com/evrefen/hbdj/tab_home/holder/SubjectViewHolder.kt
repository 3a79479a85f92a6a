/*
 * Shows one home-screen subject tile: Glide loads its icon, and its label is read from the string
 * resource id in itemData.text, the same id the click handler hands to itemListener.
 */
package com.evrefen.hbdj.tab_home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.SubjectBean
import com.evrefen.hbdj.tab_home.adapter.SubjectAdapter
import com.bumptech.glide.Glide

class SubjectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var itemListener: SubjectAdapter.OnSubjectClickListener? = null

    fun bindData(itemData: SubjectBean) {
        Glide.with(itemView.context).load(itemData.icon)
            .into(itemView.findViewById<ImageView>(R.id.subject_item_iv))
        itemView.findViewById<TextView>(R.id.subject_item_tv).text =
            itemView.resources.getString(itemData.text)
        // The listener is reassigned on every bind so a recycled tile reports its current subject;
        // nothing happens while itemListener is null.
        itemView.setOnClickListener {
            itemListener?.onCLick(itemData.text)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(parent: ViewGroup) : SubjectViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_home_subject, parent, false)
            return SubjectViewHolder(view)
        }
    }

}
