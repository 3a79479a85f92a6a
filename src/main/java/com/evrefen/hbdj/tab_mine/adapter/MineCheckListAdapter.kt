/*
 * Binds AppointmentBean rows through MineCheckViewHolder. The adapter holds the listener and the
 * check flag and passes both to each holder at bind time. It keeps a reference to the list instead
 * of copying it.
 */
package com.evrefen.hbdj.tab_mine.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.model.AppointmentBean
import com.evrefen.hbdj.tab_mine.holder.MineCheckViewHolder

/**
 * Venue bookings. With setCheck(true) pending rows show accept and refuse, which go to the
 * listener with the booking's id.
 */
class MineCheckListAdapter(private val mDataList: List<AppointmentBean>) :
    RecyclerView.Adapter<MineCheckViewHolder>() {

    interface OnCheckListListener {
        fun onAcceptAppointment(appointmentId: Int)
        fun onRefuseAppointment(appointmentId: Int)
    }

    private var mCheckActionListener: OnCheckListListener? = null
    private var mIsCheck = false

    fun setCheckActionListener(listener: OnCheckListListener) {
        mCheckActionListener = listener
    }

    /**
     * The flag is only read in onBindViewHolder and nothing here notifies the view. Rows already
     * shown keep the old flag until they are rebound.
     */
    fun setCheck(isCheck: Boolean) {
        mIsCheck = isCheck
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MineCheckViewHolder {
        return MineCheckViewHolder.newInstance(parent)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: MineCheckViewHolder, position: Int) {
        mDataList.getOrNull(position)?.let {
            // The listener is handed over on every bind because holders are recycled across rows.
            // A null listener is passed as it is.
            holder.checkActionListenr = mCheckActionListener
            holder.bindData(it, mIsCheck)
        }
    }
}
