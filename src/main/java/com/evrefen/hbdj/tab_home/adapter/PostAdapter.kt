/*
 * Lists PostBean entries with one row type, creating a PostViewHolder for each row and binding it
 * to the bean at that position.
 */
package com.evrefen.hbdj.tab_home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.model.PostBean
import com.evrefen.hbdj.tab_home.holder.PostViewHolder

class PostAdapter(private val mDataList: ArrayList<PostBean>)
    : RecyclerView.Adapter<PostViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
        return PostViewHolder.newInstance(parent)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {
        // getOrNull makes an out-of-range position bind nothing instead of throwing.
        mDataList.getOrNull(position)?.run {
            holder.bindData(this)
        }
    }
}
