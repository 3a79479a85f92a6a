/*
 * Shows the signed-in user's score exchange history in one RecyclerView and switches the page
 * between an empty state and a content state. The base fragment supplies the view model and the
 * page-state helpers. startObserve sends the view model's error and completion signals to the
 * shared request handlers. initData and onResume both read exchangeHistory, which starts a new
 * request on each read, and they replace the adapter when the list arrives.
 */
package com.evrefen.hbdj.tab_mine

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.tab_mine.adapter.MineScoreExchangeAdapter
import kotlinx.android.synthetic.main.fragment_recyclerview.view.*

class MineScoreExchangeFragment : BaseVMFragment<MineScoreViewModel>() {

    override fun providerVMClass(): Class<MineScoreViewModel>  = MineScoreViewModel::class.java

    override fun startObserve() {
        viewModel?.apply {
            errorLiveData.observe(this@MineScoreExchangeFragment, Observer {
                onRequestError(it)
            })

            completeLiveData.observe(this@MineScoreExchangeFragment, Observer {
                onRequestComplete(it)
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_recyclerview

    override fun initPageStateContentViewId(): Int = R.id.common_rv

    override fun initData() {
        viewModel?.exchangeHistory?.observe(this, Observer {
            if (it.isEmpty()){
                showContentEmpty()
            }else{
                showContentData()
                requireView().common_rv.adapter = MineScoreExchangeAdapter(it)
            }
        })
    }

    override fun initView() {
        requireView().common_rv.setBackgroundResource(R.color.color_f2f2f2)
        // The vertical layout manager is set here once, so each later data load only has to swap
        // the adapter.
        requireView().common_rv.layoutManager = LinearLayoutManager(context)
    }

    // Reading exchangeHistory again here fetches a fresh list and rebuilds the adapter each time
    // the fragment resumes.
    override fun onResume() {
        super.onResume()

        viewModel?.exchangeHistory?.observe(this, Observer {
            if (it.isEmpty()){
                showContentEmpty()
            }else{
                showContentData()
                requireView().common_rv.adapter = MineScoreExchangeAdapter(it)
            }
        })
    }

}
