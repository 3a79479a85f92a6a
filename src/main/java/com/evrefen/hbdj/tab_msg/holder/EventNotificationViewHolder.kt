/*
 * Inflates the event notification row layout without attaching it, leaving RecyclerView to attach
 * it. MessageAdapter uses this holder for both event and prompt view types.
 */
package com.evrefen.hbdj.tab_msg.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R

import kotlin.jvm.JvmStatic

class EventNotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): EventNotificationViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_message_event_notification, parent, false)
            return EventNotificationViewHolder(view)
        }
    }

}
