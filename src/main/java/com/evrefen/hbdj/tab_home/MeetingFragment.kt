/*
 * Hosts the meeting lists as swipeable tabs. onCreate reads the position argument into mType. Once
 * the view exists, initData picks the tab titles, gives them to a MeetingPagerAdapter on the
 * ViewPager, and links the TabLayout to that pager. Users who are not org managers get only the
 * first two titles.
 */
package com.evrefen.hbdj.tab_home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.evrefen.hbdj.R
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.tab_home.adapter.MeetingPagerAdapter
import com.google.android.material.tabs.TabLayout

class MeetingFragment : Fragment() {
    /**
     * Defaults to 0 when the fragment is created without arguments.
     */
    private var mType: Int = 0
    private var mTitles: Array<String> = arrayOf("待参与", "我参与的", "我发起的")

    companion object {
        private const val ARG_PARAM1 = "position"

        fun newInstance(
            pos: Int
        ) =
            MeetingFragment().apply {
                arguments = Bundle().apply {
                    // Stored under the key "position", which onCreate reads back into mType.
                    putInt(ARG_PARAM1, pos)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mType = it.getInt(ARG_PARAM1, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_meeting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData calls requireView(), so it can only run once the view exists, which is why it
        // is called here and not in onCreate.
        initData()
        initView()
    }

    private fun initData() {
        //无管理权限的用户没有“我发起的tab”
        if (!PartyUserManager.getInstance().userBeOrgManager) {
            mTitles = arrayOf("待参与", "我参与的")
        }
        // The adapter receives whichever title array was chosen above: three titles for managers,
        // two otherwise.
        requireView().findViewById<ViewPager>(R.id.meeting_tab_vp).adapter =
            MeetingPagerAdapter(mTitles, childFragmentManager)
        // Runs after the adapter is set, so the tabs are filled from that adapter's page titles.
        requireView().findViewById<TabLayout>(R.id.meeting_tab_layout)
            .setupWithViewPager(requireView().findViewById(R.id.meeting_tab_vp))
    }

    private fun initView() {
    }

}
