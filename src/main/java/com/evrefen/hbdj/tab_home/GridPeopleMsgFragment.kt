/*
 * Shows a tabbed pager of people messages for one grid. newInstance stores the grid id in the
 * arguments bundle, and onCreate reads it back. Once the view exists, initData hands the id and
 * three fixed tab titles to GridPeopleMsgPagerAdapter, then binds the tab layout to the pager.
 */
package com.evrefen.hbdj.tab_home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.evrefen.hbdj.R
import com.evrefen.hbdj.tab_home.adapter.GridPeopleMsgPagerAdapter

import kotlinx.android.synthetic.main.fragment_meeting.*

class GridPeopleMsgFragment : Fragment() {
    // Stays 0 when the fragment was built without arguments or without this key.
    private var mGridId: Int = 0
    private val mTitles = arrayOf("待处理", "处理中", "已反馈")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate so the id is set before onViewCreated builds the adapter.
        arguments?.let {
            mGridId = it.getInt(KEY_GRID_ID, 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_meeting, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
    }

    private fun initData() {
        // The child fragment manager is used because the pager's pages live inside this fragment.
        // The adapter is set before setupWithViewPager, so the tabs can take their titles from it.
        meeting_tab_vp.adapter = GridPeopleMsgPagerAdapter(mGridId, mTitles, childFragmentManager)
        meeting_tab_layout.setupWithViewPager(meeting_tab_vp)
    }

    private fun initView() {
    }


    // The argument key is read only by this class.
    companion object {
        const val KEY_GRID_ID = "gridId"


        @JvmStatic
        fun newInstance(gridId: Int) =
                GridPeopleMsgFragment().apply {
                    arguments = Bundle().apply {
                        putInt(KEY_GRID_ID, gridId)
                    }
                }
    }
}
