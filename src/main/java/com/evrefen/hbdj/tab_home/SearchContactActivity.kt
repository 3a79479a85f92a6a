/*
 * Lets the user search contacts by keyword and shows the results in a paged, pull-to-refresh list.
 * Typing, the keyboard search action and pull-to-refresh all reset to page 1, while load-more
 * moves to the next page. Each response tags every member with an uppercase initial taken from
 * CharacterParser and sorts the list by that tag. mDataList is shared with the adapter and is
 * cleared only when a page-1 result arrives.
 */
package com.evrefen.hbdj.tab_home

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.model.ContactBean
import com.evrefen.hbdj.tab_home.adapter.ContactAdapter
import com.evrefen.hbdj.widget.CharacterParser
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import java.util.TreeSet

import kotlin.jvm.JvmStatic

class SearchContactActivity : BaseVMActivity<ContactViewModel>() {
    /**
     * Holds the current query, which load-more reuses for later pages.
     */
    var searchKeyWord = ""
    private val mDataList = arrayListOf<ContactBean>()
    var mAdapter: ContactAdapter? = null
    /**
     * Page index starting at 1, where page 1 rebuilds the list and higher pages append to it.
     */
    var mPage = 1
    override fun providerVMClass(): Class<ContactViewModel> {
        return ContactViewModel::class.java
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_search_contact
    }

    private fun loadNewData() {
        mPage = 1
        loadDataWithPage()
    }

    private fun loadMoreData() {
        mPage++
        loadDataWithPage()
    }

    /**
     * Requests 20 contacts for searchKeyWord and mPage, and the observer reads mPage again when
     * results arrive to choose between replacing and appending.
     */
    private fun loadDataWithPage() {
        getViewModel().getContacts(searchKeyWord, mPage, 20).observe(this, {
            // Page 1 replaces the list and ends the refresh animation, and every response ends any
            // load-more animation.
            if (mPage == 1) {
                mDataList.clear()
                findViewById<SmartRefreshLayout>(R.id.search_refresh_layout).finishRefresh()
            }
            findViewById<SmartRefreshLayout>(R.id.search_refresh_layout).finishLoadMore()
            //排序
            val parser = CharacterParser.getInstance()
            val indexSet: MutableSet<String> = TreeSet()

            // Each member's indexChar is the uppercased first character of
            // parser.getSelling(name), so a result starting with 'k' gives 'K', and anything
            // outside A–Z, such as a digit, gives '#'.
            it.newMembers.forEachIndexed { _, groupItem ->
                val sellingResult = parser.getSelling(groupItem.name)
                val firstLetter = sellingResult.substring(0, 1).toUpperCase()
                if (firstLetter.matches(Regex("[A-Z]"))) {
                    groupItem.indexChar = firstLetter
                    indexSet.add(firstLetter)
                } else {
                    groupItem.indexChar = "#"
                    indexSet.add("#")
                }
                mDataList.add(groupItem)
            }
            // The whole accumulated list is sorted, not just the new page, so groups stay together
            // across pages, and because sortWith is stable, order within one letter follows
            // arrival.
            mDataList.sortWith(InnerSortComparator())
            mAdapter?.setAllData(mDataList)
        })
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SearchContactActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        setToolbarTitle("搜索联系人")
        findViewById<RecyclerView>(R.id.search_contact_rv).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mAdapter = ContactAdapter(mDataList)
        findViewById<RecyclerView>(R.id.search_contact_rv).adapter = mAdapter
        findViewById<EditText>(R.id.search_contact_et).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every text change immediately starts a new page-1 request.
                searchContact(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        findViewById<EditText>(R.id.search_contact_et).setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME search action is consumed, and returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val searchContent =
                        findViewById<EditText>(R.id.search_contact_et).text.toString()
                    findViewById<EditText>(R.id.search_contact_et).clearFocus()
                    searchContact(searchContent)

                    //隐藏键盘
                    val imm: InputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        findViewById<EditText>(R.id.search_contact_et).windowToken,
                        0
                    )
                    return true
                }
                return false
            }

        })

        findViewById<SmartRefreshLayout>(R.id.search_refresh_layout).setOnRefreshListener {
            loadNewData()
        }
        findViewById<SmartRefreshLayout>(R.id.search_refresh_layout).setOnLoadMoreListener {
            loadMoreData()
        }
    }

    /**
     * The first fetch uses the starting keyword, before anything is typed.
     */
    override fun initData() {
        loadNewData()
    }

    /**
     * A null string keeps the previous keyword but still reloads page 1.
     */
    private fun searchContact(s: String?) {
        if (s != null) {
            searchKeyWord = s
        }
        loadNewData()
    }

    /**
     * Orders by indexChar, with '@' before every other tag, '#' after every other tag, and
     * remaining tags in string order.
     */
    private class InnerSortComparator : Comparator<ContactBean> {
        override fun compare(o1: ContactBean, o2: ContactBean): Int {
            if (o1.indexChar == o2.indexChar) return 0
            // For example, ('B','#') gives -1 and ('#','A') gives 1, so '#' goes last, while
            // ('A','C') reaches compareTo and is negative.
            return if (o1.indexChar == "@" || o2.indexChar == "#") -1 else if (o1.indexChar == "#" || o2.indexChar == "@") 1 else o1.indexChar.compareTo(
                o2.indexChar
            )
        }
    }
}
