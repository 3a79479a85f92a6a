/*
 * Shows a vertical RecyclerView, backed by a ConversationAdapter, inside a fragment that is built
 * through newInstance. The position given to newInstance travels in the arguments bundle and is
 * read back in onCreate. Once the view exists, onViewCreated fills a list of SessionBean entries
 * and then configures the RecyclerView.
 */
package com.evrefen.hbdj.tab_home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.SessionBean
import com.evrefen.hbdj.tab_msg.adapter.ConversationAdapter

class RecentUserFragment : Fragment() {

    companion object {
        /**
         * Stores pos under the "position" key, which onCreate reads, so the value survives when
         * the framework re-creates the fragment.
         */
        fun newInstance(pos: Int) = RecentUserFragment().apply {
            val bundle = Bundle()
            bundle.putInt("position", pos)
            this.arguments = bundle
        }
    }

    /**
     * Stays 0 when the fragment has no arguments or no "position" entry.
     */
    private var mType = 0

    private val mDataList = ArrayList<SessionBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mType = it.getInt("position", 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_recyclerview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
    }

    private fun initData() {
        mDataList.add(SessionBean(R.mipmap.avatar_1, "智慧党建云客服", "20:00", "有疑问请先询问我"))
        mDataList.add(SessionBean(R.mipmap.avatar_3, "淮北相山区工作群", "08:54", "[83条]阿尔法:党费已经缴纳人员统计完成，…"))
        mDataList.add(SessionBean(R.mipmap.avatar_3, "曲阳街道工作群", "08:30", "送达的:[图片]"))
        mDataList.add(SessionBean(R.mipmap.avatar_4, "张三", "昨天", "快乐工作，认真生活"))
        mDataList.add(SessionBean(R.mipmap.avatar_5, "李四", "前天", "在忙吗？"))
    }

    private fun initView() {
        // requireView does not throw here because initView runs only from onViewCreated, after
        // onCreateView has returned the view.
        requireView().findViewById<RecyclerView>(R.id.common_rv).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.common_rv).adapter = ConversationAdapter(arrayListOf())
    }
}
