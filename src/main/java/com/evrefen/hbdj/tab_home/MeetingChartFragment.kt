/*
 * Lists yearly meeting progress in a vertical RecyclerView. startObserve ties the view model's
 * error and completion streams to this fragment. On each summary emission, initData rebuilds
 * mDataList: each entry's type code becomes a meeting name, a planned-count sentence for the
 * current year and a done or in-progress status. It then installs a new OrgLifeChartAdapter with
 * the summary's overall finalNum. initView only sets the list's background and vertical layout,
 * and newInstance and onCreate carry a position into mType through the fragment arguments.
 */
package com.evrefen.hbdj.tab_home

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.model.MeetingChartBean
import com.evrefen.hbdj.model.PartyLifeSummaryBean
import com.evrefen.hbdj.tab_home.adapter.OrgLifeChartAdapter

import java.util.ArrayList
import java.util.Calendar

class MeetingChartFragment : BaseVMFragment<MeetingChartViewModel>() {

    /**
     * Read from the "position" argument. It stays 0 when no arguments are set, and Bundle.getInt
     * also yields 0 if the key is missing.
     */
    private var mType: Int = 0
    /**
     * Reused across emissions and cleared each time, so a new summary replaces the rows instead of
     * adding to them.
     */
    private val mDataList: ArrayList<MeetingChartBean> = ArrayList()

    override fun providerVMClass(): Class<MeetingChartViewModel>? = MeetingChartViewModel::class.java

    override fun startObserve() {
        with(getViewModel()) {
            // Both observers use this fragment as lifecycle owner, so they are removed when it is
            // destroyed.
            errorLiveData.observe(
                this@MeetingChartFragment,
                Observer { e -> onRequestError(e) })
            completeLiveData.observe(
                this@MeetingChartFragment,
                Observer { integer -> onRequestComplete(integer) })
        }
    }

    override fun getLayoutId() = R.layout.fragment_recyclerview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mType = it.getInt("position")
        }
    }

    companion object {
        fun newInstance(pos:Int):MeetingChartFragment{
            // The key must match the one onCreate reads. Passing it through arguments lets it
            // survive the system recreating the fragment.
            val bundle = Bundle()
            bundle.putInt("position", pos)
            return MeetingChartFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun initData() {
        with(getViewModel()) {
            getPartyLifeSummary().observe(this@MeetingChartFragment, Observer<PartyLifeSummaryBean> { data ->
                val year = Calendar.getInstance()[Calendar.YEAR].toString()
                val finalNum = data.finalNum
                mDataList.clear()
                // The !! throws if the summary arrives without a list.
                data.list!!.let {
                    for (bean in it) {
                        // Reaching or passing the planned count counts as done. num 4 with
                        // finalNum 4 or 5 gives 已完成, while finalNum 2 gives 计划进行中. num 0 with
                        // finalNum 0 also reads as done.
                        val status =
                            if (bean.finalNum >= bean.num) {
                                "已完成"
                            } else {
                                "计划进行中"
                            }
                        // Rows follow the order of the server list. Type codes outside 1 to 8
                        // produce no row and are skipped without notice.
                        when (bean.type) {
                            // 党小组会议
                            1 -> mDataList.add(
                                MeetingChartBean(
                                    "党小组会议",
                                    "${year}年预计召开党小组会议${bean.num}次",
                                    status,
                                    bean.num,
                                    bean.finalNum,
                                    bean.type
                                )
                            )
                            // 党支部委员会会议
                            2 -> mDataList.add(
                                MeetingChartBean(
                                    "党支部委员会会议",
                                    "${year}年预计召开党支部委员会会议${bean.num}次",
                                    status,
                                    bean.num,
                                    bean.finalNum,
                                    bean.type
                                )
                            )
                            // 党支部党员大会
                            3 -> mDataList.add(
                                MeetingChartBean(
                                    "党支部党员大会",
                                    "${year}年预计召开党支部党员大会${bean.num}次",
                                    status,
                                    bean.num,
                                    bean.finalNum,
                                    bean.type
                                )
                            )
                            // 党课
                            4 -> mDataList.add(
                                MeetingChartBean(
                                    "党课",
                                    "${year}年预计开党课${bean.num}次", status, bean.num, bean.finalNum, bean.type
                                )
                            )
                            // 联席会议
                            5 -> mDataList.add(
                                MeetingChartBean(
                                    "联席会议", "${year}年预计召开联席会议${bean.num}次",
                                    status, bean.num, bean.finalNum, bean.type
                                )
                            )
                            // 议事会议
                            6 -> mDataList.add(
                                MeetingChartBean(
                                    "议事会议",
                                    "${year}年预计召开议事会议${bean.num}次", status, bean.num, bean.finalNum, bean.type
                                )
                            )
                            // 主题党日
                            7 -> mDataList.add(
                                MeetingChartBean(
                                    "主题党日",
                                    "${year}年预计召开主题党日${bean.num}次", status, bean.num, bean.finalNum, bean.type
                                )
                            )
                            // 组织生活会
                            8 -> mDataList.add(
                                MeetingChartBean(
                                    "组织生活会",
                                    "${year}年预计召开组织生活会${bean.num}次", status, bean.num, bean.finalNum, bean.type
                                )
                            )
                        }
                    }
                }
                // A fresh adapter is set on every emission rather than notifying an existing one.
                // finalNum is the summary total, separate from each row's own counts.
                requireView().findViewById<RecyclerView>(R.id.common_rv).adapter =
                    OrgLifeChartAdapter(finalNum, mDataList)
            })
        }
    }

    override fun initView() {

        // The adapter is not set here; the summary observer in initData sets it.
        requireView().findViewById<RecyclerView>(R.id.common_rv)
            .setBackgroundColor(ContextCompat.getColor(requireView().findViewById<RecyclerView>(R.id.common_rv).context, R.color.color_f2f2f2))

        requireView().findViewById<RecyclerView>(R.id.common_rv).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }


}
