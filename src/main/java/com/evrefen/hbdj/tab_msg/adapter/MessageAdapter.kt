/*
 * Turns a view type number into the matching message row holder for a chat list. It covers
 * received and sent text, image, voice and video messages plus event rows. The item count follows
 * the size of the string list.
 */
package com.evrefen.hbdj.tab_msg.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.tab_msg.holder.EventNotificationViewHolder
import com.evrefen.hbdj.tab_msg.holder.MessageReceiveImageViewHolder
import com.evrefen.hbdj.tab_msg.holder.MessageReceiveTextViewHolder
import com.evrefen.hbdj.tab_msg.holder.MessageReceiveVideoViewHolder
import com.evrefen.hbdj.tab_msg.holder.MessageReceiveVoiceViewHolder
import com.evrefen.hbdj.tab_msg.holder.MessageSendImageViewHolder
import com.evrefen.hbdj.tab_msg.holder.MessageSendTextViewHolder
import com.evrefen.hbdj.tab_msg.holder.MessageSendVideoViewHolder
import com.evrefen.hbdj.tab_msg.holder.MessageSendVoiceViewHolder

import java.util.ArrayList

class MessageAdapter(private val mDataList: ArrayList<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receive and send types pair up as even and odd numbers, so text is 0 and 1, image 2 and 3,
     * voice 4 and 5, and video 6 and 7. The event and prompt types sit far above this range.
     */
    companion object {
        const val VOICE_PLAY_TIME = "voice_current_time"  //语音播放时长
        const val TypeEventNotification = 100   //提醒
        const val TypePrompt = 110

        const val TypeReceiveText = 0
        const val TypeSendText = 1
        const val TypeReceiveImage = 2
        const val TypeSendImage = 3
        const val TypeReceiveVoice = 4
        const val TypeSendVoice = 5
        const val TypeReceiveVideo = 6
        const val TypeSendVideo = 7
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TypeEventNotification -> EventNotificationViewHolder.newInstance(parent)

            // Prompt rows reuse the event notification layout, so types 110 and 100 produce the
            // same holder class.
            TypePrompt -> EventNotificationViewHolder.newInstance(parent)

            TypeReceiveText -> {
                MessageReceiveTextViewHolder.newInstance(parent)
            }
            TypeReceiveImage -> {
                MessageReceiveImageViewHolder.newInstance(parent)
            }
            TypeReceiveVoice -> {
                MessageReceiveVoiceViewHolder.newInstance(parent)
            }
            TypeReceiveVideo -> {
                MessageReceiveVideoViewHolder.newInstance(parent)
            }


            TypeSendImage -> {
                MessageSendImageViewHolder.newInstance(parent)
            }
            TypeSendVoice -> {
                MessageSendVoiceViewHolder.newInstance(parent)
            }
            TypeSendVideo -> {
                MessageSendVideoViewHolder.newInstance(parent)
            }

            else -> {
                // TypeSendText (1) has no branch of its own and lands here, as does any unlisted
                // number such as 8 or 42.
                MessageSendTextViewHolder.newInstance(parent)
            }
        }
    }

    override fun getItemCount() = mDataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }
}
