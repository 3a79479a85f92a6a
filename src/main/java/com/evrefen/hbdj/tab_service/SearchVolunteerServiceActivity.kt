/*
 * Shows a searchable list of volunteer services of one status. The list is loaded from the view
 * model on each resume and filtered locally by title as the user types. dataArray holds the last
 * non-empty load, and searchResultArray holds the filtered subset given to the adapter. Both the
 * request callback and the text watcher go through searchService, which rebuilds the subset from
 * dataArray each time.
 */
package com.evrefen.hbdj.tab_service

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.model.ServiceListItemBean
import com.evrefen.hbdj.tab_service.adapter.ServiceListAdapter
import kotlinx.android.synthetic.main.activity_search_volunteer_service.*

class SearchVolunteerServiceActivity : BaseVMActivity<VolunteerServiceChildViewModel>() {

    private var mAdapter: ServiceListAdapter? = null
    // Stays unchanged when a load returns an empty list, so an empty response keeps the old items
    // here even though the empty state is shown.
    private var dataArray = ArrayList<ServiceListItemBean>()
    // Reused buffer that is cleared and refilled on every search, then passed to the adapter.
    private var searchResultArray = ArrayList<ServiceListItemBean>()

    companion object {

        @JvmStatic
        fun start(context: Context, status: Int) {
            val intent = Intent(context, SearchVolunteerServiceActivity::class.java)
            intent.putExtra("status", status)
            context.startActivity(intent)
        }
    }

    override fun providerVMClass(): Class<VolunteerServiceChildViewModel> = VolunteerServiceChildViewModel::class.java

    override fun getContentLayout(): Int {
        return R.layout.activity_search_volunteer_service
    }

    override fun onResume() {
        super.onResume()
        doRequest()
    }

    override fun initView() {
        setToolbarTitle("搜索")
        search_service_rv.setBackgroundResource(R.color.color_f2f2f2)
        search_service_rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mAdapter = ServiceListAdapter(dataArray)
        search_service_rv.adapter = mAdapter

        search_service_et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchService(s.toString())
            }

        })
    }

    override fun initData() {

    }

    private fun doRequest() {
        // The extra is shifted by one before the request, so a status of 0 is requested as type 1.
        // That includes the default used when the extra is missing.
        val status = intent.getIntExtra("status", 0) + 1
        getViewModel().getVolunteerListByType(status).observe(this, Observer {
            if (it.isNotEmpty()) {
                dataArray.clear()
                dataArray.addAll(it)
                showContentData()
                // Re-applies the current query so a reload keeps the list filtered by whatever
                // text is already typed.
                searchService(search_service_et.text.toString())
            } else {
                showContentEmpty()
            }
        })
    }

    private fun searchService(searchContent: String) {
        searchResultArray.clear()

        val searchCs: CharSequence? = searchContent
        if (searchContent.isNullOrEmpty()) {
            // An empty query shows every loaded item.
            searchResultArray.addAll(dataArray)
        } else {
            dataArray.forEach {
                // Case-sensitive substring match on the title. For example, the query "ab" matches
                // the title "cabin" but not "Cabin", and items with a null or empty title never
                // match.
                if (!it.title.isNullOrEmpty() && it.title!!.contains(searchCs!!)) {
                    searchResultArray.add(it)
                }
            }
        }

        mAdapter?.setDataList(searchResultArray)
    }

}
