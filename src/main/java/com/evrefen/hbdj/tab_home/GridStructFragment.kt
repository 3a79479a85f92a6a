/*
 * Shows a grid's structure as a list of GridStructBean sections. The arguments supply org id, grid
 * id and grid name. initData makes two getGridLeader requests, with types 1 and 2. Each result is
 * split by jobTitle into a manager list and a vice list, wrapped in a section, and added to
 * mDataList. The adapter built in initView holds that same list, and notifyDataSetChanged then
 * shows the new section.
 */
package com.evrefen.hbdj.tab_home

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.model.GridStructBean
import com.evrefen.hbdj.model.UserMember
import com.evrefen.hbdj.tab_home.adapter.GridStructAdapter

import kotlinx.android.synthetic.main.fragment_recyclerview.*

class GridStructFragment : BaseVMFragment<GridStructViewModel>() {

    private var mAdapter: GridStructAdapter? = null
    private var mGridId: Int = 0
    private var mOrgId: Int = 0
    private var mGridName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mOrgId = it.getInt(KEY_ORG_ID, 0)
            mGridId = it.getInt(KEY_GRID_ID, 0)
            mGridName = it.getString(KEY_GRID_NAME, "")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recyclerview
    }

    override fun providerVMClass(): Class<GridStructViewModel>? {
        return GridStructViewModel::class.java
    }

    override fun startObserve() {
        viewModel.apply {
            errorLiveData.observe(this@GridStructFragment, Observer { onRequestError(it) })
            completeLiveData.observe(this@GridStructFragment, Observer { onRequestComplete(it) })
        }
    }

    // Both observers write into this list. The adapter receives the same instance, so adding to it
    // and notifying is how sections appear.
    private val mDataList = arrayListOf<GridStructBean>()
    override fun initData() {
        //网格长数据
        viewModel.getGridLeader(mGridId, 1).observe(this, Observer {
            // A member whose jobTitle equals the fixed title goes to managerList, labelled with
            // that title. Every other member goes to viceList, labelled with its department. Null
            // text fields become "" and null numbers become 0.
            val managerList = mutableListOf<UserMember>()
            val viceList = mutableListOf<UserMember>()
            // A null or empty response still adds a section, with two empty lists.
            if (!it.isNullOrEmpty()) {
                for (data in it) {
                    if (data.jobTitle == "书记") {
                        managerList.add(UserMember(data.avatar ?: "", data.name
                                ?: "", data.gridRole ?: 0, data.isOverlap() ?: 0, data.jobTitle
                                ?: ""))
                    } else {
                        viceList.add(UserMember(data.avatar ?: "", data.name
                                ?: "", data.gridRole ?: 0, data.isOverlap() ?: 0, data.department
                                ?: ""))
                    }
                }
            }
            // Inserting at index 0 keeps the type 1 section first whatever order the responses
            // arrive in. If type 2 lands first the list is [2], and this insert makes it [1, 2].
            mDataList.add(0, GridStructBean(1, mGridName, managerList, viceList))
            // mAdapter stays null until initView runs. In that case the safe call skips the
            // notify, but the section is still kept in mDataList.
            mAdapter?.notifyDataSetChanged()
        })


        viewModel.getGridLeader(mGridId, 2).observe(this, Observer {
            val managerList = mutableListOf<UserMember>()
            val viceList = mutableListOf<UserMember>()
            if (!it.isNullOrEmpty()) {
                for (data in it) {
                    // Same split as the type 1 result, but matched against a different title.
                    if (data.jobTitle == "议事长") {
                        managerList.add(UserMember(data.avatar ?: "", data.name
                                ?: "", data.gridRole ?: 0, data.isOverlap() ?: 0, data.jobTitle
                                ?: ""))
                    } else {
                        viceList.add(UserMember(data.avatar ?: "", data.name
                                ?: "", data.gridRole ?: 0, data.isOverlap() ?: 0, data.department
                                ?: ""))
                    }
                }
            }
            // Appended at the end under a fixed section title.
            mDataList.add(GridStructBean(2, "居民议事会成员名单", managerList, viceList))
            mAdapter?.notifyDataSetChanged()
        })

    }

    override fun initView() {
        common_rv.setBackgroundColor(ContextCompat.getColor(common_rv.context, R.color.color_f2f2f2))
        common_rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The adapter is given mDataList itself, not a copy. That is why later additions show
        // after a notify.
        mAdapter = GridStructAdapter(mDataList)
        common_rv.adapter = mAdapter
    }


    companion object {
        private const val KEY_ORG_ID = "orgId"
        private const val KEY_GRID_ID = "gridId"
        private const val KEY_GRID_NAME = "gridName"

        /**
         * The org id, grid id and name travel in the arguments, which onCreate reads back.
         */
        @JvmStatic
        fun newInstance(orgId: Int, gridId: Int, gridName: String) =
                GridStructFragment().apply {
                    arguments = Bundle().apply {
                        putInt(KEY_ORG_ID, orgId)
                        putInt(KEY_GRID_ID, gridId)
                        putString(KEY_GRID_NAME, gridName)
                    }
                }
    }
}
