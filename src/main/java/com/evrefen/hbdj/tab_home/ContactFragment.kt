/*
 * Shows a paged contact list grouped by the first pinyin letter of each name, with sticky section
 * headers and a side letter bar that jumps to a group. Pull-to-refresh resets the page to 1,
 * load-more advances it, and an error rolls the page back. Each response's members are tagged with
 * an index letter and appended to mDataList. The whole list is then re-sorted and handed to the
 * adapter, which was built over that same list.
 */
package com.evrefen.hbdj.tab_home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.model.ContactBean
import com.evrefen.hbdj.tab_home.adapter.ContactAdapter
import com.evrefen.hbdj.widget.CharacterParser
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import kotlinx.android.synthetic.main.fragment_contact.view.*
import java.util.TreeSet

class ContactFragment : BaseVMFragment<ContactViewModel>() {

    /**
     * Shared with the adapter, which is created over this list in initView; it collects every
     * loaded page until a page-1 response clears it.
     */
    private val mDataList = ArrayList<ContactBean>()
    private lateinit var mAdapter: ContactAdapter
    private var mType = 0
    private var mPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mType = it.getInt("position", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_contact, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_contact
    }

    override fun providerVMClass(): Class<ContactViewModel>? {
        return ContactViewModel::class.java
    }

    override fun startObserve() {
        // A failed request stops both the refresh and load-more indicators, since either one could
        // have started it, and then undoes the page advance.
        viewModel.errorLiveData.observe(this, {
            view!!.contact_Refresh_Layout.finishRefresh()
            view!!.contact_Refresh_Layout.finishLoadMore()
            loadDataFailed()
            onRequestError(it)
        })

        viewModel.completeLiveData.observe(this, {
            onRequestComplete(it)
        })
    }

    private fun loadNewData() {
        mPage = 1
        loadDataWithPage()
    }

    private fun loadMoreData() {
        mPage++
        loadDataWithPage()
    }

    private fun loadDataWithPage() {
        // Each call observes a fresh LiveData from the view model, with an empty name filter and
        // 20 contacts per page.
        viewModel.getContacts("", mPage, 20).observe(this, {
            if (mPage == 1) {
                // The list is cleared only when the page-1 response arrives, so the old rows stay
                // visible while a refresh is running.
                mDataList.clear()
                view!!.contact_Refresh_Layout.finishRefresh()
            }
            view!!.contact_Refresh_Layout.finishLoadMore()
            val characterParser = CharacterParser.getInstance()
            val sortList = TreeSet<String>()
            it.newMembers?.forEachIndexed { index, contactBean ->
                val pinyin = characterParser.getSelling(contactBean.name)
                val sortString = pinyin.substring(0, 1).toUpperCase()
                // Contacts whose first pinyin letter is not A-Z are grouped under "#"
                if (sortString.matches("[A-Z]".toRegex())) {
                    contactBean.indexChar = sortString
                    sortList.add(sortString)
                } else {
                    contactBean.indexChar = "#"
                    sortList.add("#")
                }
                mDataList.add(contactBean)
            }
            // A stable sort by index letter, so contacts under one letter keep their arrival order
            // across pages.
            mDataList.sortWith(ContactFragment.InnerSortComparator())
            mAdapter.setAllData(mDataList)
            // Ends paging once the collected count reaches the server total; for example, with a
            // total of 45, pages 1 and 2 hold 40 contacts and page 3 brings the count to 45.
            if (mDataList.size >= it.total) {
                view!!.contact_Refresh_Layout.finishLoadMoreWithNoMoreData()
            }
        })
    }

    private fun loadDataFailed() {
        // Undoing the increment from loadMoreData makes the next load-more retry the same page;
        // page 1 is never lowered.
        if (mPage > 1) mPage--
    }

    override fun initData() {
        loadNewData()
    }

    override fun initView() {
        view!!.contact_rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mAdapter = ContactAdapter(mDataList)
        view!!.contact_rv.adapter = mAdapter
        val decoration = StickyRecyclerHeadersDecoration(mAdapter)
        view!!.contact_rv.addItemDecoration(decoration)
        view!!.contact_side_bar.setOnTouchingLetterChangedListener { s ->
            if (mAdapter.getMapIndex().containsKey(s.toUpperCase())) {
                val position = mAdapter.getMapIndex()[s.toUpperCase()]
                view!!.contact_rv.scrollToPosition(position ?: 0)
            }
        }


        view!!.contact_Refresh_Layout.setOnRefreshListener {
            loadNewData()
        }

        view!!.contact_Refresh_Layout.setOnLoadMoreListener {
            loadMoreData()
        }
    }

    private class InnerSortComparator : Comparator<ContactBean> {
        override fun compare(o1: ContactBean, o2: ContactBean): Int {
            return when {
                o1.indexChar == o2.indexChar -> 0
                // Places "@" ahead of every other letter and "#" after all of them; any other
                // letters compare as strings.
                o1.indexChar == "@" || o2.indexChar == "#" -> -1
                o1.indexChar == "#" || o2.indexChar == "@" -> 1
                else -> o1.indexChar.compareTo(o2.indexChar)
            }
        }
    }

    companion object {
        /**
         * @return A new instance of ContactFragment.
         */
        fun newInstance(pos: Int): ContactFragment {
            val args = Bundle().apply {
                putInt("position", pos)
            }
            return ContactFragment().apply {
                arguments = args
            }
        }
    }
}
