/*
 * Shows the type-3 post list in a vertical RecyclerView and reloads it on every resume. initView
 * sets the layout manager once. Each resume asks HomePostViewModel for a fresh list and installs a
 * new VideoAdapter built from a copy of the result. Request errors and completion go to the base
 * fragment's handlers.
 */
package com.evrefen.hbdj.tab_home

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.tab_home.adapter.VideoAdapter

class HomeVideoFragment : BaseVMFragment<HomePostViewModel>() {

    companion object {
        fun newInstance(): HomeVideoFragment {
            val args = Bundle()

            val fragment = HomeVideoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun providerVMClass(): Class<HomePostViewModel>? {
        return HomePostViewModel::class.java
    }

    override fun startObserve() {
        getViewModel().run {
            this.errorLiveData.observe(this@HomeVideoFragment, Observer { onRequestError(it) })
            this.completeLiveData.observe(this@HomeVideoFragment, Observer { onRequestComplete(it) })
        }
    }

    override fun onResume() {
        super.onResume()

        // Because getNewsList returns a new LiveData per call, every resume starts a new request
        // and adds another observer bound to this fragment's lifecycle.
        getViewModel().getNewsList(3).observe(this, Observer {
            requireView().findViewById<RecyclerView>(R.id.home_grid_rv).adapter = VideoAdapter(ArrayList(it))
        })
    }

    override fun initData() {
    }

    override fun initView() {
        val mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.home_grid_rv).layoutManager = mLayoutManager
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_grid
    }
}
