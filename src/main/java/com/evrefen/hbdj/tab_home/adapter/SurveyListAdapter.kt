/*
 * Binds each survey in the list to a SurveyViewHolder; the list is held by reference, so callers
 * that change it must notify the adapter themselves.
 */
package com.evrefen.hbdj.tab_home.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.model.SurveyBean
import com.evrefen.hbdj.tab_home.holder.SurveyViewHolder

class SurveyListAdapter (private val mDataList: ArrayList<SurveyBean>):RecyclerView.Adapter<SurveyViewHolder>(){

    override fun onCreateViewHolder(parent:ViewGroup, viewType:Int):SurveyViewHolder {
        return SurveyViewHolder.newInstance(parent)
    }

    override fun getItemCount():Int =mDataList.size

    override fun onBindViewHolder(holder:SurveyViewHolder, position:Int) {
        // getOrNull skips binding instead of throwing if the position is past the list's end.
        val item = mDataList.getOrNull(position)
        item?.let { holder.bindData(it) }
    }


}
