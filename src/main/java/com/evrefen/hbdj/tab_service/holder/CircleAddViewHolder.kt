/*
 * Holds the add-image tile of an image list. It shows no data and only reports taps on the whole
 * row through onClickAddImage.
 */
package com.evrefen.hbdj.tab_service.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.tab_service.adapter.CircleAddImageAdapter

class CircleAddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object{
        @JvmStatic
        fun newInstance(parent: ViewGroup): CircleAddViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_circle_image_add, parent, false)
            return CircleAddViewHolder(view)
        }
    }

    var itemClickListener: CircleAddImageAdapter.OnImageItemClickListener?=null


    /**
     * The row has no click handler until bindData runs. The listener is read at tap time and may
     * be null.
     */
    fun bindData(){
        itemView.setOnClickListener {
            itemClickListener?.onClickAddImage()
        }
    }

}
