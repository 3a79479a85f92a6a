/*
 * Binds an OrganizationBean into the item_build_organization row, showing the organization name
 * and a three-line member summary.
 */
package com.evrefen.hbdj.tab_build.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.OrganizationBean

class OrganizationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindData(itemData: OrganizationBean) {
        itemView.findViewById<TextView>(R.id.meet_org_title).text = itemData.orgName
        // The lines are labelled grid leader, deputy grid leader and council members; a string
        // template prints a null field as the word null.
        itemView.findViewById<TextView>(R.id.meet_org_members).text = "网格长：${itemData.chairMan}\n副网格长：${itemData.presientMan}\n议事会成员：${itemData.members}"

        itemView.setOnClickListener {

        }
    }

    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): OrganizationViewHolder {
            return OrganizationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_build_organization, parent, false))
        }
    }
}
