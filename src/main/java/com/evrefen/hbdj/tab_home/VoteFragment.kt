/*
 * Lists four hard-coded vote candidates, and the "position" argument from newInstance picks the
 * layout. Position 0 uses a two-column grid and sets isNoImage true on every item. Any other
 * position uses a single vertical list with isNoImage false. Data is loaded in onViewCreated, once
 * vote_rv exists.
 */
package com.evrefen.hbdj.tab_home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.VoteUserBean
import com.evrefen.hbdj.tab_home.adapter.VoteUserListAdapter
import kotlinx.android.synthetic.main.fragment_vote.*

class VoteFragment : Fragment() {
    // Read from arguments in onCreate; it stays 0, the grid case, when there are no arguments or
    // no "position" key.
    private var mType = 0
    private val voteUserList = ArrayList<VoteUserBean>()
    companion object{
        fun newInstance(pos:Int):VoteFragment{
            val bundle = Bundle()
            bundle.putInt("position",pos)
            val fragment = VoteFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments!=null){
            mType = arguments!!.getInt("position",0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        inflater.inflate(R.layout.fragment_vote, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData runs here, not in onCreate, because vote_rv can only be reached after the view
        // is inflated.
        initData()
        initView()
    }

    private fun initView() {

    }

    private fun initData() {
        // For example, the first tab (position 0) gives true, and the second tab (position 1)
        // gives false.
        val isNoImage = mType==0
        voteUserList.add(VoteUserBean("01 赵一鸣","NO.019",21689,R.mipmap.avatar_3,isNoImage))
        voteUserList.add(VoteUserBean("04 孙丽","NO.020",21689,R.mipmap.avatar_8,isNoImage))
        voteUserList.add(VoteUserBean("03 周晓红","NO.024",21689,R.mipmap.avatar_9,isNoImage))
        voteUserList.add(VoteUserBean("04 吴国强","NO.027",20998,R.mipmap.avatar_10,isNoImage))
        if (isNoImage){
            vote_rv.layoutManager = GridLayoutManager(context,2,GridLayoutManager.VERTICAL,false)
        }else{
            // GridLayoutManager.VERTICAL is inherited from LinearLayoutManager, so this still
            // builds a vertical list.
            vote_rv.layoutManager = LinearLayoutManager(context,GridLayoutManager.VERTICAL,false)
        }
        vote_rv.adapter = VoteUserListAdapter(voteUserList)
    }
}
