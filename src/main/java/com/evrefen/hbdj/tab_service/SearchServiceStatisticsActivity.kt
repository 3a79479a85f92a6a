/*
 * Lets the user filter volunteer service records by name on the device. initData loads the list
 * once through the view model with no year or count option. The observer keeps the result in
 * mDataList and builds the adapter. Each keystroke or search-key press then filters that stored
 * list by substring and gives the adapter the matching rows. isGettingData blocks filtering until
 * the load has either answered or failed.
 */
package com.evrefen.hbdj.tab_service

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.model.VolunteerRecordBean
import com.evrefen.hbdj.tab_service.adapter.ServiceRecordAdapter

/**
 * 搜索志愿者
 */
class SearchServiceStatisticsActivity : BaseVMActivity<SearchServiceStatisticsViewModel>() {

    /**
     * Full unfiltered result; every search filters from this list, so deleting characters widens
     * the match again.
     */
    private val mDataList = ArrayList<VolunteerRecordBean>()
    /**
     * Neither option is assigned in this class, so the list request is always made with null year
     * and count.
     */
    private var mCurrentYearOption: Int? = null
    private var mCurrentCountOption: Int? = null
    private var mAdapter: ServiceRecordAdapter? = null
    /**
     * Starts true so that typing before the first response is ignored; both the observer and
     * onRequestError clear it.
     */
    private var isGettingData = true

    override fun providerVMClass() = SearchServiceStatisticsViewModel::class.java

    override fun getContentLayout()=R.layout.activity_search_service_statistics

    override fun initPageStateContentViewId() = R.id.search_volunteer_rv

    override fun initView() {
        setToolbarTitle("搜索志愿者")

        findViewById<RecyclerView>(R.id.search_volunteer_rv).setBackgroundResource(R.color.color_f2f2f2)

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.search_volunteer_rv).layoutManager = layoutManager

        findViewById<EditText>(R.id.search_volunteer_et).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Filters on every change using the whole current text, not just the changed range.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val keyword = s.toString()
                searchVolunteer(keyword)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        findViewById<EditText>(R.id.search_volunteer_et).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The search key applies the same filter to the current text and hides the
                // keyboard; returning true marks the action as handled, and other actions fall
                // through with false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val keyword = findViewById<EditText>(R.id.search_volunteer_et).text.toString()
                    findViewById<EditText>(R.id.search_volunteer_et).clearFocus()
                    searchVolunteer(keyword)

                    // 收起软键盘
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        findViewById<EditText>(R.id.search_volunteer_et).windowToken,
                        0)
                    return true
                }
                return false
            }

        })

    }

    override fun initData() {
        getServiceStatisticsList()
    }

    /**
     * Clears the guard after a failed load so typing is no longer blocked, although mDataList is
     * then still empty.
     */
    override fun onRequestError(exception: Exception?) {
        super.onRequestError(exception)
        isGettingData = false
    }

    private fun getServiceStatisticsList() {
        viewModel.getVolunteerRecordList(null, mCurrentYearOption, mCurrentCountOption).observe(this,
            Observer<List<VolunteerRecordBean>> { t ->
                isGettingData = false
                // An empty result only shows the empty page state and leaves mDataList and
                // mAdapter unchanged.
                if (t.isEmpty()) {
                    showContentEmpty()
                } else {
                    showContentData()
                    mDataList.clear()
                    mDataList.addAll(t)
                    // searchVolunteer later gives this adapter a new filtered ArrayList instead of
                    // editing mDataList.
                    mAdapter = ServiceRecordAdapter(mDataList)
                    findViewById<RecyclerView>(R.id.search_volunteer_rv).adapter = mAdapter
                }
            })
    }

    private fun searchVolunteer(keyword: String?) {
        if (isGettingData) return
        // contains is case-sensitive, and an empty keyword matches every record, so clearing the
        // box restores all rows.
        val filterVolunteer = mDataList.filter { it -> it.name.contains(keyword?: "") }
        // If the load returned an empty list, mAdapter is still null and these two calls do
        // nothing.
        mAdapter?.mDataList = ArrayList(filterVolunteer)
        mAdapter?.notifyDataSetChanged()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchServiceStatisticsActivity::class.java))
        }
    }
}
