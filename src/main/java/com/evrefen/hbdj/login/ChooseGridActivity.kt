/*
 * Lets the user drill down a tree of grid nodes, pick one and submit a sign-in with it. initData
 * loads the root list through the view model and hands it to GridNodeAdapter. Each node tap pushes
 * onto mSelectedGridIdList and, if the node has children, replaces the adapter's list with them;
 * back steps pop that stack and show the parent level again. updateTextView rebuilds the
 * breadcrumb label and mGridPath after every change. Submitting sends the last selected node's id
 * with orgId, orgPath and mGridPath, then stores and broadcasts the returned user and finishes
 * with RESULT_OK after a short delay.
 */
package com.evrefen.hbdj.login

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.login.adapter.GridNodeAdapter
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.AuthTransferBean
import com.evrefen.hbdj.model.GridNodeItem
import com.evrefen.hbdj.model.LoginUserResult
import com.evrefen.hbdj.utils.ToastUtil

import org.greenrobot.eventbus.EventBus

class ChooseGridActivity : BaseVMActivity<ChooseGridViewModel>(), GridNodeAdapter.NodeClickListener {

    private var mAdapter: GridNodeAdapter? = null
    var mBaseInfo: AuthTransferBean? = null
    private var mCurrentLevel = 0
    private var mOrgId:Int? = null
    /**
     * Becomes true after a leaf is tapped, so the next tap replaces that leaf at the end of the
     * stack instead of appending after it.
     */
    private var stableDataState = false
    /**
     * Path of tapped nodes from the top level to the current choice; the last entry's id is what
     * submit sends.
     */
    private var mSelectedGridIdList: MutableList<GridNodeItem> = mutableListOf()
    private var mOrgPath = ""
    private var mGridPath = ""

    override fun providerVMClass(): Class<ChooseGridViewModel>? {
        return ChooseGridViewModel::class.java
    }

    override fun onNavigationIconClick() {
        onBackPressed()
    }

    override fun onBackPressed() {
        // Two or more entries mean there is a parent level to go back to. With one or none the
        // screen closes, because the top-level list is not a node on the stack.
        if (mSelectedGridIdList.size > 1){
            onBackNode()
        }else {
            super.onBackPressed()
        }
    }

    override fun initView() {
        mBaseInfo = intent.getParcelableExtra("baseInfo")
        // Falls back to 0 when the overload without orgId was used, so mOrgId is never null after
        // this.
        mOrgId = intent.getIntExtra("orgId", 0)
        mOrgPath = intent.getStringExtra("orgPath") ?: ""
        setToolbarTitle("社区报到")
        findViewById<RecyclerView>(R.id.choose_grid_auth_rv).layoutManager = LinearLayoutManager(this)

        findViewById<TextView>(R.id.choose_auth_action).setOnClickListener {
            mBaseInfo?.let { baseInfo ->
                val lastId = mSelectedGridIdList.lastOrNull()?.id
                // lastId is null when nothing is selected, and submit then shows a prompt instead
                // of calling the server.
                submit(baseInfo, lastId)
            }


        }


        updateTextView()
    }



    override fun initData() {
        val userId = PartyUserManager.getInstance().getUserId()?: ""
        // A new adapter is installed on each emission; a null or empty list only shows a toast and
        // leaves the view without an adapter.
        getViewModel()!!.getGridList(userId)
            .observe(this, Observer { t ->
                if (null == t || t.isNullOrEmpty()) {
                    ToastUtil.showCenterToast(this@ChooseGridActivity, "暂无社区信息数据")
                } else {
                    mAdapter = GridNodeAdapter(t)
                    mAdapter?.nodeClickListener = this
                    findViewById<RecyclerView>(R.id.choose_grid_auth_rv).adapter = mAdapter
                }
            })

    }

    override fun getContentLayout(): Int {
        return R.layout.activity_choose_auth_grid
    }

    private fun submit(baseInfo: AuthTransferBean, id: Int?) {
        if (id == null){
            ToastUtil.showCenterToast(this, "请先选择社区")
            return
        }
        getViewModel()!!.doubleSignIn(PartyUserManager.getInstance().getUserId()?: "", mOrgId.toString(), mOrgPath, id, mGridPath, baseInfo)
            .observe(this, Observer { userResult ->
                val msg = when {
                    // A server hint message takes priority over the locally chosen success text.
                    !TextUtils.isEmpty(userResult.hintMsg) -> userResult.hintMsg.toString()
                    // This is read before setUserInfo below, so it reflects the user's state
                    // before this submission.
                    PartyUserManager.getInstance().isUserVerified() -> {
                        if (PartyUserManager.getInstance().getUserType() == "3"){
                            if (mBaseInfo?.type == 3)
                                "修改成功"
                            else
                                "修改成功，请联系管理员进行审核"
                        }else{
                            "修改成功"
                        }
                    }
                    else -> "报到成功"
                }
                PartyUserManager.getInstance().setUserInfo(userResult)
                // Broadcasts the stored result on the default EventBus to any subscribers.
                EventBus.getDefault().post(userResult)
                updateJPushUserInfo(userResult)

                val handler = Handler()
                // The toast, the result and finish all wait 500 ms, and the message text is
                // already fixed before this delay starts.
                handler.postDelayed({
                    ToastUtil.showCenterToast(this, msg)
                    setResult(Activity.RESULT_OK)
                    finish()
                }, 500)
            })
    }

    fun updateJPushUserInfo(userResult: LoginUserResult){}

    override fun onClickNode(node: GridNodeItem) {
        // Example: with stack [A, B, leaf1] and leaf1 chosen, tapping leaf2 gives [A, B, leaf2].
        if (stableDataState && mSelectedGridIdList.isNotEmpty()) {
            mSelectedGridIdList.removeLast()
            mSelectedGridIdList.add(node)
        } else {
            mSelectedGridIdList.add(node)
        }
        if (null != node.children && node.children.isNotEmpty()) {
            stableDataState = false
            // Unless the transferred type is 3, child names containing 网格 get 党支部 appended. The
            // endsWith check stops a second append on later visits, because the rename changes the
            // node objects in place.
            node.children.forEach {
                if (mBaseInfo?.type != 3){
                    if (it.name.contains("网格") && !it.name.endsWith("党支部")){
                        it.name += "党支部"
                    }
                }
            }
            mAdapter?.mDataList = node.children
            mAdapter?.notifyDataSetChanged()
            mCurrentLevel += 1
        }else{
            // A leaf keeps the current list on screen, and only the stack and breadcrumb change.
            stableDataState = true
        }

        updateTextView()
    }

    private fun onBackNode(){
        val last = mSelectedGridIdList.size

        // The second-to-last entry is the parent whose children are shown again; for example, a
        // stack of size 3 reads index 1.
        mSelectedGridIdList.getOrNull(last-2)?.let { node ->
            if (null != node.children && node.children.isNotEmpty()) {
                node.children.forEach {
                    if (mBaseInfo?.type != 3) {
                        if (it.name.contains("网格") && !it.name.endsWith("党支部")) {
                            it.name += "党支部"
                        }
                    }
                }
                mAdapter?.mDataList = node.children
                mAdapter?.notifyDataSetChanged()
                // Clears the leaf flag so the next tap appends instead of replacing.
                stableDataState = false
            }
        }

        // Only runs when the stack holds two or more entries, so this pop never sees an empty
        // list.
        mSelectedGridIdList.removeLast()
        updateTextView()
    }

    private fun updateTextView() {
        if (mSelectedGridIdList.isEmpty()) {
            findViewById<TextView>(R.id.auth_top_selected_grid_tv).text = "相山区"
            mGridPath = ""
        } else {
            // Names are joined with '/', so [A, B] gives "A/B", and the same string is sent as the
            // grid path on submit.
            val breadCrumb = mSelectedGridIdList.joinToString(separator = "/") {
                it.name
            }
            findViewById<TextView>(R.id.auth_top_selected_grid_tv).text = breadCrumb
            mGridPath = breadCrumb
        }
    }

    companion object {
        /**
         * This overload omits orgId and orgPath, so initView reads 0 and an empty path.
         */
        fun start(context: Activity, requestCode: Int, baseInfo: AuthTransferBean) {
            val intent = Intent(context, ChooseGridActivity::class.java)
            intent.putExtra("baseInfo", baseInfo)
            context.startActivityForResult(intent, requestCode)
        }

        fun start(context: Activity, requestCode: Int, baseInfo: AuthTransferBean, orgId: Int, orgPath: String) {
            val intent = Intent(context, ChooseGridActivity::class.java)
            intent.putExtra("baseInfo", baseInfo)
            intent.putExtra("orgId", orgId)
            intent.putExtra("orgPath", orgPath)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
