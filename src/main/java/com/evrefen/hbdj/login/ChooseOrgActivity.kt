/*
 * Lets the user pick a party organization by walking down a tree, one level at a time.
 * ChooseOrgViewModel loads the tree, and OrgNodeAdapter shows the nodes of the current level. Each
 * click pushes the node onto mSelectedOrgIdList; a node with children then replaces the adapter's
 * list with those children. Back pops that path and shows the parent level again. The action
 * button hands the last selected organization and its name path to ChooseGridActivity, and a
 * RESULT_OK from it closes this screen with RESULT_OK too.
 */
package com.evrefen.hbdj.login

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.constants.RequestConstants
import com.evrefen.hbdj.login.adapter.OrgNodeAdapter
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.AuthTransferBean
import com.evrefen.hbdj.model.OrgNodeItem
import com.evrefen.hbdj.utils.ToastUtil

import android.widget.TextView

/**
 * 以树结构方式显示组织树
 */
class ChooseOrgActivity : BaseVMActivity<ChooseOrgViewModel>(), OrgNodeAdapter.NodeClickListener {

    private var mAdapter: OrgNodeAdapter? = null
    /**
     * Read from the "baseInfo" extra in initData; while it is null, the action button does
     * nothing.
     */
    private var mBaseInfo: AuthTransferBean? = null
    private var mCurrentLevel = 0
    /**
     * Becomes true after a leaf is clicked, so the next click replaces that leaf in the path
     * instead of appending after it.
     */
    private var stableDataState = false //是否为稳定数据,有children的为false
    /**
     * The path from the top level down to the current selection; the last entry is the
     * organization passed on.
     */
    private var mSelectedOrgIdList : MutableList<OrgNodeItem> = mutableListOf()
    /**
     * Node names joined with "/", kept equal to the header text by updateTextView.
     */
    private var mOrgPath = "" //组织名称的path
    companion object{
        fun start(context: Activity, requestCode: Int, baseInfo: AuthTransferBean){
            val intent = Intent(context, ChooseOrgActivity::class.java)
            intent.putExtra("baseInfo",baseInfo)
            // The extra key must stay "baseInfo", because initData reads the same key.
            context.startActivityForResult(intent, requestCode)
        }
    }

    override fun providerVMClass(): Class<ChooseOrgViewModel>? {
        return ChooseOrgViewModel::class.java
    }

    override fun onNavigationIconClick() {
        onBackPressed()
    }

    override fun onBackPressed() {
        // With two or more entries in the path, back climbs one level instead of closing the
        // screen.
        if (mSelectedOrgIdList.size > 1){
            onBackNode()
        }else{
            super.onBackPressed()
        }
    }

    override fun initView() {
        setToolbarTitle("党组织隶属")
        findViewById<RecyclerView>(R.id.choose_org_auth_rv).layoutManager = LinearLayoutManager(this)
        findViewById<TextView>(R.id.choose_auth_action).setOnClickListener {
            mBaseInfo?.let { baseInfo ->
                mSelectedOrgIdList.lastOrNull()?.let {
                    // An empty path shows a toast instead.
                    ChooseGridActivity.start(this, RequestConstants.REQUEST_USER_AUTH,baseInfo, it.orgId, mOrgPath)
                }?:ToastUtil.showCenterToast(this,"请选择党组织")
            }
        }
        updateTextView()
    }

    override fun initData() {
        mBaseInfo = intent.getParcelableExtra("baseInfo")
        getViewModel().getStructOrgList(
            PartyUserManager.getInstance().userId ?: "",1,"chooseOrg").observe(this, Observer {
            val textView = findViewById<TextView>(R.id.auth_top_selected_org_tv)
            // The first node is pushed only when the header no longer shows the placeholder text
            // set by updateTextView.
            if(textView.text !="请选择"){
                mSelectedOrgIdList.add(it.first())
            }
            // Every emission builds a new adapter and attaches this activity as its click
            // listener.
            mAdapter = OrgNodeAdapter(it)
            mAdapter?.nodeClickListener = this
            findViewById<RecyclerView>(R.id.choose_org_auth_rv).adapter = mAdapter
        })
    }

    override fun onClickNode(node: OrgNodeItem) {
        // Example: the path is [A, B] and B is a leaf, so stableDataState is true; clicking
        // sibling C gives [A, C], not [A, B, C].
        if (stableDataState && mSelectedOrgIdList.isNotEmpty()){
            mSelectedOrgIdList.removeLast()
            mSelectedOrgIdList.add(node)
        }else{
            mSelectedOrgIdList.add(node)
        }

        // Only nodes with children drill down; a leaf stays on the current level.
        if (node.children?.isNotEmpty() == true){
            stableDataState = false
            mAdapter?.mDataList = node.children
            mAdapter?.notifyDataSetChanged()
            mCurrentLevel ++
        }else{
            stableDataState = true
        }
        updateTextView()
    }

    private fun updateTextView() {
        if (mSelectedOrgIdList.isEmpty()) {
            findViewById<TextView>(R.id.auth_top_selected_org_tv).text = "请选择"
            mOrgPath = ""
        } else {
            // Example: a path of nodes named "A" and "B" gives "A/B".
            val str = mSelectedOrgIdList.joinToString("/") { it.name }
            findViewById<TextView>(R.id.auth_top_selected_org_tv).text = str
            mOrgPath = str
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_choose_auth_org
    }

    private fun onBackNode() {
        // This is only reached with at least two entries, so size-2 is a valid index. Example:
        // with [A, B, C] it looks at B; if B has children, they are shown, and then C is removed,
        // leaving [A, B].
        val lastNodeId = mSelectedOrgIdList.getOrNull(mSelectedOrgIdList.size-2)
        if (lastNodeId != null && lastNodeId.children?.isNotEmpty() == true){
            mAdapter?.mDataList = lastNodeId.children
            mAdapter?.notifyDataSetChanged()
            stableDataState = false
        }
        mSelectedOrgIdList.removeLast()
        updateTextView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes a successful grid selection back to the caller and closes this screen.
        if (resultCode == Activity.RESULT_OK && requestCode == RequestConstants.REQUEST_USER_AUTH){
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
