/*
 * Shows one tab of the current user's appointments and lets the user accept or refuse them.
 * newInstance stores a tab position in the arguments, initData reads it into mPosition, and each
 * onResume asks the view model for the list with that position as the status filter. A non-empty
 * list is shown through a new MineCheckListAdapter that reports accept and refuse actions back to
 * this fragment. Each action sends a status to the view model and reloads the list once the reply
 * arrives.
 */
package com.evrefen.hbdj.tab_mine

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.tab_mine.adapter.MineCheckListAdapter
import com.evrefen.hbdj.utils.ToastUtil

import kotlinx.android.synthetic.main.fragment_recyclerview.view.*

/**
 * 我的预约Fragment
 */
class MineAppointmentFragment : BaseVMFragment<MineAppointmentViewModel>(),
    MineCheckListAdapter.OnCheckListListener {

    companion object {

        fun newInstance(pos: Int): MineAppointmentFragment {

            val bundle = Bundle()
            bundle.putInt("position", pos)
            val fragment = MineAppointmentFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    // Tab index, also sent to the server as the status filter; it stays 0 until initData runs.
    private var mPosition = 0

    override fun providerVMClass(): Class<MineAppointmentViewModel> {
        return MineAppointmentViewModel::class.java
    }

    override fun startObserve() {
        viewModel.errorLiveData.observe(this, Observer {
            onRequestError(it)
        })

        viewModel.completeLiveData.observe(this, Observer {
            onRequestComplete(it)
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recyclerview
    }

    override fun initPageStateContentViewId(): Int {
        return R.id.common_rv
    }

    override fun initView() {

    }

    override fun initData() {
        mPosition = arguments?.getInt("position", 0) ?: 0
    }

    // The list is fetched again each time the fragment returns to the foreground.
    override fun onResume() {
        super.onResume()
        getMeetingList()
    }

    // Each call observes a new LiveData and sets a new layout manager and adapter, instead of
    // updating the old ones.
    private fun getMeetingList() {
        viewModel.getMineAppointmentList(mPosition, PartyUserManager.getInstance().userId ?: "")
            .observe(this, Observer {
                if (it.isNotEmpty()) {
                    showContentData()
                    requireView().common_rv.layoutManager =
                        LinearLayoutManager(
                            context,
                            LinearLayoutManager.VERTICAL,
                            false
                        )

                    val adapter = MineCheckListAdapter(it)
                    adapter.setCheckActionListener(this)
                    adapter.setCheck(false)
                    requireView().common_rv.adapter = adapter
                } else {
                    showContentEmpty();
                }
            })

    }

    // Status 1 accepts. The list is reloaded only after the check reply is delivered, whatever
    // that reply contains.
    override fun onAcceptAppointment(appointmentId: Int) {
        viewModel.checkAppointment(appointmentId, 1)
            .observe(this, Observer {
                ToastUtil.showCenterToast(activity as Context, "已经通过审核")
                getMeetingList()
            })
    }

    override fun onRefuseAppointment(appointmentId: Int) {
        // Status 2 refuses the appointment, as on the review screen, followed by the same reload
        // as accepting.
        viewModel.checkAppointment(appointmentId, 2)
            .observe(this, Observer {
                ToastUtil.showCenterToast(activity as Context, "已经拒绝改审核")
                getMeetingList()
            })
    }


}
