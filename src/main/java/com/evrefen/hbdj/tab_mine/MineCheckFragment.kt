/*
 * Shows one tab of the user's review list, chosen by the position stored in its arguments, and
 * lets the reviewer accept or reject each appointment. The list is fetched again on every onResume
 * and after each review action. Each non-empty result rebuilds the layout manager and
 * MineCheckListAdapter with this fragment as the listener, and an empty result switches to the
 * empty page state. Error and completion events from the ViewModel are passed to the base
 * fragment's handlers.
 */
package com.evrefen.hbdj.tab_mine

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.tab_mine.adapter.MineCheckListAdapter
import com.evrefen.hbdj.utils.ToastUtil
import kotlinx.android.synthetic.main.fragment_recyclerview.*

class MineCheckFragment: BaseVMFragment<MineCheckViewModel>(),
    MineCheckListAdapter.OnCheckListListener {

    companion object {
        fun newInstance(pos:Int): MineCheckFragment {
            val args = Bundle()
            args.putInt("position", pos)
            val fragment = MineCheckFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Set from the "position" argument in initData and sent to getMineCheckList to select which
    // list is loaded; stays 0 when no argument was given.
    private var mPosition = 0

    override fun providerVMClass(): Class<MineCheckViewModel> = MineCheckViewModel::class.java

    override fun startObserve() {
        getViewModel().errorLiveData.observe(this, Observer {
            onRequestError(it)
        })
        getViewModel().completeLiveData.observe(this, Observer {
            onRequestComplete(it)
        })
    }

    override fun getLayoutId(): Int = R.layout.fragment_recyclerview

    override fun initPageStateContentViewId(): Int = R.id.common_rv

    override fun initData() {
        arguments?.apply {
            mPosition = getInt("position", 0)
        }
    }

    override fun initView() {
        common_rv.setBackgroundResource(R.color.color_f2f2f2)
    }

    // Reloading here keeps the list current each time the user comes back to this page.
    override fun onResume() {
        super.onResume()
        getMeetingList()
    }

    private fun getMeetingList() {
        getViewModel().getMineCheckList(mPosition, PartyUserManager.getInstance().userId ?: "")
            .observe(this) {
                if(it.isNotEmpty()) {
                    showContentData()
                    common_rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL,
                        false)
                    val adapter = MineCheckListAdapter(it)
                    adapter.setCheckActionListener(this)
                    adapter.setCheck(true)
                    common_rv.adapter = adapter
                } else {
                    showContentEmpty()
                }
            }
    }

    override fun onAcceptAppointment(appointmentId: Int) {
        // Status 1 goes with the approval toast here, and 2 with the refusal toast below; after
        // either, the list is fetched again so it shows the outcome.
        getViewModel().checkAppointment(appointmentId, 1).observe(this) {
            ToastUtil.showCenterToast(activity, "通过审核")
            getMeetingList()
        }
    }

    override fun onRefuseAppointment(appointmentId: Int) {
        getViewModel().checkAppointment(appointmentId, 2).observe(this) {
            ToastUtil.showCenterToast(activity, "审核未通过")
            getMeetingList()
        }
    }
}
