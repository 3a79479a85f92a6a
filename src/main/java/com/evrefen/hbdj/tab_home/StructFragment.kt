/*
 * Shows an organisation tree as a flat list in a RecyclerView, where each row carries its depth
 * level. initView binds the adapter to mTreeNodeList. initData requests the tree and flattens it
 * depth-first into mDataList, recording each node's level. It then puts only level 0 and level 1
 * nodes into mTreeNodeList. Row clicks return through onCLickNode, which inserts or removes
 * entries in mTreeNodeList; both lists hold the same node objects, so isExpanded changes are seen
 * in each.
 */
package com.evrefen.hbdj.tab_home

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.model.NodeBean
import com.evrefen.hbdj.model.OrgNodeItem
import com.evrefen.hbdj.model.TreeNodeBean
import com.evrefen.hbdj.tab_home.adapter.StructTreeAdapter

/**
 * 组织结构树Fragment
 */
class StructFragment: BaseVMFragment<StructViewModel>(), StructTreeAdapter.OnNodeClickListener {

    // 页面位置，来自参数 "position"
    private var mType: Int = 0
    /**
     * Every node of the last response in depth-first order, rebuilt from scratch on each emission;
     * expansion looks up children here.
     */
    private val mDataList = ArrayList<TreeNodeBean>()
    /**
     * The rows actually displayed, a subset of mDataList kept in tree order so a node's visible
     * descendants always follow it directly.
     */
    private val mTreeNodeList = ArrayList<TreeNodeBean>()
    private var mAdapter: StructTreeAdapter? = null

    companion object {
        fun newInstance(pos: Int): StructFragment {
            val args = Bundle()
            args.putInt("position", pos)

            val fragment = StructFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun providerVMClass(): Class<StructViewModel>? {
        return StructViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_struct_tree
    }

    override fun initView() {
        val rv = view!!.findViewById<RecyclerView>(R.id.tree_rv)
        rv.layoutManager = LinearLayoutManager(activity)
        // mTreeNodeList is passed once and never replaced, so every later edit to it is followed
        // by notifyDataSetChanged.
        mAdapter = StructTreeAdapter(mTreeNodeList)
        mAdapter?.mNodeClickListener = this
        val treeRv = view!!.findViewById<RecyclerView>(R.id.tree_rv)
        treeRv.adapter = mAdapter
    }

    override fun initData() {
        // 传递过来的数据
        arguments?.let { mType =  it.getInt("position",0)}

        // Each emission rebuilds both lists, so any expansion made by earlier clicks is lost.
        viewModel.getStructOrgList(1).observe(viewLifecycleOwner) {
            mDataList.clear()
            handleData(it, 0)
            mTreeNodeList.clear()
            // 将第0级和第1级节点添加到列表中显示
            for (node in mDataList) {
                // Roots start expanded with their direct children visible but collapsed. Because
                // of depth-first order, each level-1 node already sits right after its root.
                if (node.getLevel() == 0) {
                    node.isExpanded = true
                    mTreeNodeList.add(node)
                } else if (node.getLevel() == 1) {
                    node.isExpanded = false
                    mTreeNodeList.add(node)
                }
            }
            mAdapter?.notifyDataSetChanged()
        }
    }

    // 递归展开组织树，按层级平铺到 mDataList
    private fun handleData(tree: List<OrgNodeItem>, treeLevel: Int) {
        // Example: roots A (child B, whose child is C) and D flatten to A(0), B(1), C(2), D(0). A
        // null parentId becomes 0, and the flag after it is true only for a non-null, non-empty
        // children list.
        tree.forEach {
            val userBean = NodeBean(it.name, "")
            mDataList.add(TreeNodeBean(it.orgId, treeLevel, it.parentId?: 0,
                false,
                !it.children.isNullOrEmpty(),
                true, userBean))
            // Recursing before the next sibling is what produces the depth-first order.
            it.children?.let { it1 -> handleData(it1, treeLevel + 1) }
        }
    }

    override fun startObserve() {
        viewModel.errorLiveData.observe(this, Observer {
            onRequestError(it)
        })

        viewModel.completeLiveData.observe(this, Observer {
            onRequestComplete(it)
        })
    }

    // 点击tree节点回调
    override fun onCLickNode(position: Int, node: TreeNodeBean) {
        // Rows marked as user nodes are ignored by clicks.
        if (!node.isUserNode) {
            // 收起已展开的项
            if (node.isExpanded) {
                node.isExpanded = false
                // 删除该节点下紧随其后的所有层级更深的子孙节点
                while (position + 1 < mTreeNodeList.size && mTreeNodeList[position + 1].getLevel() > node.getLevel()) {
                    mTreeNodeList.removeAt(position + 1)
                }

                mAdapter?.notifyDataSetChanged()
            }
            // 展开子项
            else {
                node.isExpanded = true
                // Only direct children matching on parentId are inserted, in mDataList order and
                // collapsed, so grandchildren stay hidden. Example: expanding row 2 with children
                // X and Y puts X at 3 and Y at 4.
                val subList = mDataList.filter { it.parentId == node.id }
                for ((i, bean) in subList.withIndex()) {
                    bean.isExpanded = false
                    mTreeNodeList.add(position + i + 1, bean)
                }

                mAdapter?.notifyDataSetChanged()
            }
        }
    }
}
