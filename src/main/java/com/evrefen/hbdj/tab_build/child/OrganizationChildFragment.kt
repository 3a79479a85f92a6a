/*
 * Shows a fixed list of two OrganizationBean rows in a vertical RecyclerView, with no view model
 * and no network request. onViewCreated first fills mDataList with built-in entries and then
 * attaches OrganizationAdapter to that list, so the rows exist before the adapter is set. The
 * layout is the same fragment_build_child used by CommonChildFragment.
 */
package com.evrefen.hbdj.tab_build.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.OrganizationBean
import com.evrefen.hbdj.tab_build.adapter.OrganizationAdapter
import kotlinx.android.synthetic.main.fragment_build_child.*

/**
 *  shows organizations
 */
class OrganizationChildFragment : Fragment() {
    private val mDataList = ArrayList<OrganizationBean>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_build_child, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
    }

    private fun initData() {
        // The list is cleared first because the fragment and its list can outlive the view, so a
        // recreated view would otherwise repeat the rows.
        mDataList.clear()
        mDataList.add(OrganizationBean("博山第一网格党支部", "王晓燕", "赵佳怡", "孙丽华、吴国强"))
        mDataList.add(OrganizationBean("博山第一网格议事会", "王晓琳", "钱佳怡", "孙丽华、吴国强"))
    }

    private fun initView() {
        build_child_rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The adapter gets the already filled list, so no change notification is needed
        // afterwards.
        build_child_rv.adapter = OrganizationAdapter(mDataList)
    }

    companion object {
        /**
         * Stores pos in the arguments under the key "position".
         */
        fun newInstance(pos: Int): OrganizationChildFragment {
            val args = Bundle()
            args.putInt("position", pos)
            val fragment = OrganizationChildFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
