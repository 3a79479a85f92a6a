/*
 * Common abstract base for the message row holder classes.
 */
package com.evrefen.hbdj.tab_msg.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class MessageBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
