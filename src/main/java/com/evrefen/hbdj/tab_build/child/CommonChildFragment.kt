/*
 * Shows a vertical list of TaskBean items loaded for one organization and one category.
 * newInstance puts orgId and type into the arguments. initData reads them, turns the type string
 * into a numeric id and asks CommonChildViewModel for the list. When the list arrives, each item
 * is tagged with the type string, added to the shared mDataList, and the adapter is told to
 * refresh. Errors and completion from the view model go to the base class's request handlers.
 */
package com.evrefen.hbdj.tab_build.child

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.model.TaskBean
import com.evrefen.hbdj.tab_build.adapter.TaskAdapter
import kotlinx.android.synthetic.main.fragment_build_child.*

class CommonChildFragment : BaseVMFragment<CommonChildViewModel>() {
    // This one list instance is shared with TaskAdapter and is only cleared or appended to, never
    // reassigned, so the adapter always reads the current items.
    private val mDataList = ArrayList<TaskBean>()
    private var mAdapter: TaskAdapter? = null

    override fun providerVMClass(): Class<CommonChildViewModel>? {
        return CommonChildViewModel::class.java
    }

    override fun startObserve() {
        viewModel.errorLiveData.observe(this) {
            onRequestError(it)
        }
        viewModel.completeLiveData.observe(this) {
            onRequestComplete(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_build_child
    }

    override fun initData() {
        mDataList.clear()
        // A missing type argument falls back to TYPE_TASK. For example, "service" maps to 2, and
        // an unknown string maps to 0 but is still written into each item.
        val type = this.arguments?.getString("type") ?: TYPE_TASK
        val typeID = when (type) {
            TYPE_REQUIRE -> 1
            TYPE_SERVICE -> 2
            TYPE_TASK -> 3
            else -> 0
        }
        // Without an orgId argument, no request is made and nothing is observed.
        arguments?.getString("orgId")?.let {
            viewModel.getListByType(it, typeID).observe(this) {
                // An empty result switches to the empty page state and leaves mDataList as it was
                // cleared above.
                if (it.isEmpty()) {
                    showContentEmpty()
                } else {
                    it.forEach {
                        it.type = type
                    }
                    showContentData()
                    mDataList.addAll(it)
                    mAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initView() {
        build_child_rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The adapter keeps a reference to mDataList, so addAll followed by notifyDataSetChanged
        // is enough to update the rows.
        mAdapter = TaskAdapter(mDataList)
        build_child_rv.adapter = mAdapter
    }

    // The RecyclerView is the view the base class treats as content when it switches page states.
    override fun initPageStateContentViewId(): Int {
        return R.id.build_child_rv
    }

    companion object {
        const val TYPE_REQUIRE = "require"
        const val TYPE_SERVICE = "service"
        const val TYPE_TASK = "task"

        /**
         * The keys "orgId" and "type" must match the ones read in initData.
         */
        @JvmStatic
        fun newInstance(orgId: String, type: String): CommonChildFragment {
            val args = Bundle()
            args.putString("orgId", orgId)
            args.putString("type", type)
            val fragment = CommonChildFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
