/*
 * Lets the user walk down a grid tree and hands the chosen grid back to an activity that started
 * it for a result. The view model's list fills a GridNodeAdapter, whose clicks come back to
 * onClickNode. That method builds the selected path in mSelectedGridIdList, switches the adapter
 * to a node's children and refreshes the path text. The confirm button returns the last node's id
 * and the slash-joined names.
 */
package com.evrefen.hbdj.login

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.login.adapter.GridNodeAdapter
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.GridNodeItem
import com.evrefen.hbdj.utils.ToastUtil

/**
 * Description：选择网格
 */
class SelectGridActivity : BaseVMActivity<SelectGridViewModel>(), GridNodeAdapter.NodeClickListener{

    companion object{
        /**
         * The caller gets gridId and gridName back in onActivityResult under the given
         * requestCode.
         */
        fun start(context : Activity, requestCode: Int) {
            var intent =Intent(context, SelectGridActivity::class.java)
            context.startActivityForResult(intent, requestCode)
        }
    }

    private var mAdapter : GridNodeAdapter? = null
    //当前选择的网格 level
    private var mCurrentLevel : Int = 0
    //上次选中的数据状态
    private var stableDataState : Boolean = false
    //当前选择列表
    private var mSelectedGridIdList : MutableList<GridNodeItem> = mutableListOf()
    //当前选择的网格路径
    private var mGridPath : String = ""


    override fun providerVMClass() = SelectGridViewModel::class.java
    override fun getContentLayout(): Int = R.layout.activity_select_grid

    override fun initView() {
        setToolbarTitle("选择网格")
        findViewById<RecyclerView>(R.id.choose_grid_auth_rv).layoutManager =LinearLayoutManager(this)
        findViewById<TextView>(R.id.choose_auth_action).setOnClickListener {
            // At least one node must be chosen; the id submitted is that of the deepest chosen
            // node.
            if(mSelectedGridIdList.isNotEmpty())
                submit(mSelectedGridIdList.last().id, mGridPath)
            else
                ToastUtil.showCenterToast(this, "请选择网格")
        }
        updateTextView()
    }

    override fun initData() {
        (getViewModel() as SelectGridViewModel).getGridList(PartyUserManager.getInstance().getUserId()?:"").observe(this, Observer {
            // Each emission builds a new adapter, so the click listener has to be attached again
            // here.
            mAdapter = GridNodeAdapter(it)
            mAdapter?.nodeClickListener = this
            findViewById<RecyclerView>(R.id.choose_grid_auth_rv).adapter = mAdapter
            if (it.isEmpty()){
                ToastUtil.showCenterToast(this,"暂无网格信息数据")
            }
        })
    }

    /**
     * gridName carries the whole path text, not only the last node's name.
     */
    private fun submit(gridId : Int, gridName : String){
        var intent = Intent()
        intent.putExtra("gridId", gridId)
        intent.putExtra("gridName", gridName)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * 点击回掉
     */
    override fun onClickNode(node: GridNodeItem) {
        // When the previous click chose a leaf, the next click replaces that leaf instead of
        // appending, so the path ends in at most one leaf. For example, clicking A (which has
        // children) gives [A], leaf B then gives [A, B], and leaf C then gives [A, C].
        if( stableDataState && mSelectedGridIdList.isNotEmpty()){
            //添加新的list时移除最后一个元素
            mSelectedGridIdList.removeLast()
            mSelectedGridIdList.add(node)
        }else{
            mSelectedGridIdList.add(node)
        }
        // Only a node with children changes the list shown; after a leaf the same list stays, so a
        // sibling leaf can be picked instead.
        if (!node.children.isNullOrEmpty()){
            stableDataState = false
            mAdapter?.mDataList = node.children
            mAdapter?.notifyDataSetChanged()
            mCurrentLevel++
        }else{
            stableDataState = true
        }
        updateTextView()
    }

    /**
     * 刷新 顶部文本显示
     */
    private fun updateTextView(){
        if(mSelectedGridIdList.isEmpty()){
            findViewById<TextView>(R.id.auth_top_selected_grid_tv).text = "请选择"
            mGridPath = ""
        }else{
            // For [A, C] this shows and stores "A/C", which submit returns as gridName.
            var path = mSelectedGridIdList.joinToString(separator = "/") {
                it.name
            }
            findViewById<TextView>(R.id.auth_top_selected_grid_tv).text = path
            mGridPath = path
        }
    }
}
