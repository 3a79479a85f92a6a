/*
 * Shows a vertical RecyclerView of posts for one post type, backed by HomePostViewModel.
 * newInstance stores the type in the arguments under "position". Each onResume reads that type and
 * observes getNewsList for it, then replaces the list contents and refreshes the adapter. Request
 * errors and completion are passed on to the base fragment's onRequestError and onRequestComplete.
 */
package com.evrefen.hbdj.tab_home

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.model.PostBean
import com.evrefen.hbdj.tab_home.adapter.PostAdapter
import kotlinx.android.synthetic.main.fragment_recyclerview.*

class HomePostFragment : BaseVMFragment<HomePostViewModel>() {

    private var mAdapter : PostAdapter? = null

    private var postType = 0

    // mAdapter holds this same list instance, so the list must be changed in place and never
    // reassigned.
    private val postList = arrayListOf<PostBean>()

    override fun startObserve() {
        viewModel.errorLiveData.observe(this, Observer<Exception> { onRequestError(it) })

        viewModel.completeLiveData.observe(this, Observer<Int> { onRequestComplete(it) })
    }

    override fun providerVMClass(): Class<HomePostViewModel>? = HomePostViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_recyclerview

    override fun initView() {
        common_rv.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        mAdapter = PostAdapter(postList)
        common_rv.adapter = mAdapter
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // If the fragment was created without arguments, nothing is loaded.
        arguments?.let {
            // Uses 1 when the arguments lack the "position" key.
            postType = it.getInt("position",1)
            viewModel.getNewsList(postType).observe(viewLifecycleOwner, Observer {
                // Clearing and then adding keeps the adapter's reference valid while discarding
                // the previous posts.
                postList.clear()
                postList.addAll(it)
                mAdapter?.notifyDataSetChanged()
            })
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    companion object {
        fun newInstance(pos: Int): HomePostFragment {
            val fragment = HomePostFragment()
            val bundle = Bundle()
            bundle.putInt("position", pos)
            fragment.arguments = bundle
            return fragment
        }
    }
}
