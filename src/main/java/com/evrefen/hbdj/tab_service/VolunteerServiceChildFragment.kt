/*
 * Shows one tab of volunteer services as a list. newInstance stores the tab position in the
 * arguments. Each onResume reads that position and asks the view model for the list of that type.
 * When the observed result arrives, the fragment either installs a new ServiceListAdapter on
 * common_rv or switches the page to its empty state.
 */
package com.evrefen.hbdj.tab_service

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.model.ServiceListItemBean
import com.evrefen.hbdj.tab_service.adapter.ServiceListAdapter

class VolunteerServiceChildFragment : BaseVMFragment<VolunteerServiceChildViewModel>() {


    companion object {
        /**
         * Callers must create the fragment here, because doRequest reads the position only from
         * these arguments.
         */
        fun newInstance(pos: Int): VolunteerServiceChildFragment {
            val bundle = Bundle().apply {
                putInt("position", pos)
            }
            return VolunteerServiceChildFragment().apply { arguments = bundle }
        }
    }

    override fun providerVMClass(): Class<VolunteerServiceChildViewModel>? {
        return VolunteerServiceChildViewModel::class.java
    }

    override fun initView() {

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.common_rv)
        recyclerView.setBackgroundResource(R.color.color_f2f2f2)
        val common_rv = requireView().findViewById<RecyclerView>(R.id.common_rv)
        common_rv.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

    }

    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recyclerview
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning to the tab fetches the list again and replaces the
        // adapter.
        doRequest()
    }

    private var mAdapter: ServiceListAdapter? = null
    private fun doRequest() {
        // Defaults to 1 when the key is absent; if arguments is null, index is null and that null
        // is passed on to the view model.
        val index = arguments?.getInt("position", 1)
        viewModel.getVolunteerListByType(index).observe(this,
            androidx.lifecycle.Observer<List<ServiceListItemBean>> { result ->
                if (result.isNotEmpty()) {
                    showContentData()
                    mAdapter = ServiceListAdapter(result)
                    val common_rv = requireView().findViewById<RecyclerView>(R.id.common_rv)
                    common_rv.adapter = mAdapter
                } else {
                    showContentEmpty()
                }
            })
    }

    override fun initPageStateContentViewId(): Int {
        return R.id.common_rv
    }
}
