/*
 * Lists the signed-in user's activity point history in one RecyclerView and shows an empty state
 * when no entries come back. Request errors and completions from the view model go to the base
 * fragment's shared handlers. The history is read once, in initData.
 */
package com.evrefen.hbdj.tab_mine

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.tab_mine.adapter.MineScoreListAdapter
import kotlinx.android.synthetic.main.fragment_recyclerview.view.*

class MineScoreListFragment : BaseVMFragment<MineScoreViewModel>(){

    override fun providerVMClass(): Class<MineScoreViewModel>  = MineScoreViewModel::class.java

    override fun startObserve() {
        viewModel?.apply {
            errorLiveData.observe(this@MineScoreListFragment, Observer {
                onRequestError(it)
            })

            completeLiveData.observe(this@MineScoreListFragment, Observer {
                onRequestComplete(it)
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_recyclerview

    override fun initPageStateContentViewId(): Int = R.id.common_rv

    // Reading activityPointHistory starts one request, and the observer swaps in a new adapter
    // when the list arrives.
    override fun initData() {
        viewModel?.activityPointHistory?.observe(this, Observer {
            if (it.isEmpty()){
                showContentEmpty()
            }else{
                showContentData()
                requireView().common_rv.adapter = MineScoreListAdapter(it)
            }
        })
    }

    override fun initView() {
        requireView().common_rv.setBackgroundResource(R.color.color_f2f2f2)
        requireView().common_rv.layoutManager = LinearLayoutManager(context)
    }
}
