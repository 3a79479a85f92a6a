/*
 * Lets the user pick meeting participants from an organisation's members, or its managers when the
 * meeting type is 9, and returns the chosen user ids to the caller. The caller starts it for a
 * result and passes in the ids that are already chosen. When it is opened in modify mode, it also
 * loads the meeting's current conferees after the list arrives, and they replace that selection.
 * Checkbox callbacks, the select-all menu, the conferee load and submit all read or change
 * mSelectedMembers, and the toolbar title shows its size. Typing in the search box filters the
 * adapter's dataList into mSearchResultArray.
 */
package com.evrefen.hbdj.tab_home

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.MeetingMembersBean
import com.evrefen.hbdj.tab_home.adapter.ChooseMemberAdapter
import com.evrefen.hbdj.utils.ToastUtil

/**
 * 发起会议-选择人员
 * 两种情况，一是来自发起会议，一是从修改页进来的
 */
class MeetingChooseMemberActivity : BaseVMActivity<MeetingChooseMemberViewModel>(),
    ChooseMemberAdapter.OnSubjectClickListener {

    /**
     * Leaves out orgId and meetingType when they are null, so initData falls back to its -1
     * defaults for them.
     */
    companion object {
        @JvmStatic
        fun start(context: Activity, meetingType: Int?, orgId: Int?, requestCode: Int, meetingMembers: ArrayList<String>) {
            Intent(context, MeetingChooseMemberActivity::class.java).apply {
                orgId?.let { putExtra(KEY_ORG_ID, it) }
                meetingType?.let { putExtra(KEY_MEETING_TYPE, it) }
                putExtra(KEY_MEETING_MEMBER, meetingMembers)
                context.startActivityForResult(this, requestCode)
            }
        }

        /**
         * Same as the launcher above, but it also sets modify mode and passes the meeting id,
         * which initData uses to fetch the current conferees.
         */
        @JvmStatic
        fun start(
            context: Activity,
            meetingType: Int?,
            orgId: Int?,
            meetingId: String,
            requestCode: Int,
            meetingMembers: ArrayList<String>
        ) {
            Intent(context, MeetingChooseMemberActivity::class.java).apply {
                orgId?.let { putExtra(KEY_ORG_ID, it) }
                meetingType?.let { putExtra(KEY_MEETING_TYPE, it) }
                putExtra(KEY_FROM_MODIFY, true)
                putExtra(KEY_FROM_MEETING_ID, meetingId)
                putExtra(KEY_MEETING_MEMBER, meetingMembers)
                context.startActivityForResult(this, requestCode)
            }
        }

        /**
         * initData reads the extras back under these same keys.
         */
        const val KEY_ORG_ID = "orgId"
        const val KEY_MEETING_TYPE = "meetingType"
        const val KEY_MEETING_MEMBER = "meetingMember"
        const val KEY_FROM_MODIFY = "modifyPage"
        const val KEY_FROM_MEETING_ID = "meetingId"
    }

    /**
     * The chosen user ids, in the order they were added. The adapter receives this list, and
     * submit returns it as the result.
     */
    private var mSelectedMembers = ArrayList<String>()
    /**
     * The rows the adapter is showing. It starts as every loaded member and is rebuilt by each
     * search.
     */
    private var mSearchResultArray = ArrayList<MeetingMembersBean>()
    private var mAdapter: ChooseMemberAdapter? = null
    /**
     * Flips each time the select-all menu item is tapped. Individual checks and unchecks leave it
     * unchanged.
     */
    private var mAllSelected = false

    private var mMeetingId: String? = null
    private var mMeetingType: Int? = null
    private var mFromModify = false

    override fun initView() {
        findViewById<TextView>(R.id.choose_members_submit).setOnClickListener {
            // An empty selection blocks submit and shows a toast instead of returning a result.
            if (mSelectedMembers.isEmpty()) {
                ToastUtil.showCenterToast(
                    this@MeetingChooseMemberActivity,
                    "请选择参会人员"
                )
            } else {
                Intent().apply {
                    val data = this
                    // The caller reads the selected ids back from the result under the "members"
                    // key.
                    data.putStringArrayListExtra("members", mSelectedMembers)
                    setResult(RESULT_OK, data)
                    finish()
                }
            }
        }

        setToolbarTitle("选择人员")
        findViewById<EditText>(R.id.search_meeting_et).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Refilters on every change in the text. Before the adapter exists, searchPeople
                // only clears the results.
                searchPeople(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        findViewById<RecyclerView>(R.id.choose_members_rv).apply {
            layoutManager = LinearLayoutManager(
                this@MeetingChooseMemberActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
        }
    }

    override fun initData() {
        mFromModify = intent.getBooleanExtra(KEY_FROM_MODIFY, false)
        mMeetingId = intent.getStringExtra(KEY_FROM_MEETING_ID)
        // A missing type becomes -1, so only an explicit 9 selects the manager list.
        mMeetingType = intent.getIntExtra(KEY_MEETING_TYPE, -1)
        intent.getStringArrayListExtra(KEY_MEETING_MEMBER)?.let {
            mSelectedMembers.addAll(it)
        }
        // A missing or non-positive orgId falls back to the user's own org. For example, a missing
        // extra gives -1, which fails takeIf, so PartyUserManager's orgId is used.
        val orgId = intent.getIntExtra(KEY_ORG_ID, -1).takeIf { it > 0 } ?: PartyUserManager.getInstance().orgId
        if (mMeetingType == 9) {
            viewModel.getOrgManagers(orgId).observe(this, Observer {
                if (it.isEmpty()) {
                    showContentEmpty()
                } else {
                    showContentData()
                    // Marks each manager as selected exactly when its id was passed in, and
                    // unselected otherwise.
                    it.forEach { item ->
                        item.selected = mSelectedMembers.contains(item.userId)
                    }
                    mSearchResultArray.addAll(it)
                    mAdapter = ChooseMemberAdapter(it, mSelectedMembers)
                    mAdapter?.apply {
                        setShowData(mSearchResultArray)
                        itemListener = this@MeetingChooseMemberActivity
                        findViewById<RecyclerView>(R.id.choose_members_rv).adapter = this
                    }
                    // Runs only after the adapter is set, because the conferee step updates
                    // mAdapter's dataList and does nothing while mAdapter is null.
                    getConfereeList()
                }
            })
        } else {
            viewModel.getOrgMembers(orgId).observe(this, Observer {
                if (it.isEmpty()) {
                    showContentEmpty()
                } else {
                    showContentData()
                    it.forEach { item ->
                        if (mSelectedMembers.contains(item.userId)) {
                            item.selected = mSelectedMembers.contains(item.userId)
                        }
                    }
                    mSearchResultArray.addAll(it)
                    mAdapter = ChooseMemberAdapter(it, mSelectedMembers)
                    mAdapter?.apply {
                        setShowData(mSearchResultArray)
                        itemListener = this@MeetingChooseMemberActivity
                        findViewById<RecyclerView>(R.id.choose_members_rv).adapter = this
                    }
                    getConfereeList()
                }
            })
        }
    }

    private fun getConfereeList() {
        if (mFromModify) {
            // Called with an empty id when no meeting id was passed.
            viewModel.getMeetingConfereeList(mMeetingId ?: "").observe(this, Observer { list ->
                if (list.isNotEmpty()) {
                    val userIdList = arrayListOf<String?>()
                    list.forEach { bean ->
                        userIdList.add(bean.userId)
                    }
                    // After this clear, the selection becomes the conferees that appear in the
                    // loaded list. Ids that came in through the intent but are not conferees drop
                    // out of mSelectedMembers. Conferees missing from the list are not added.
                    mSelectedMembers.clear()
                    mAdapter?.let {
                        it.dataList.forEach { memberBean ->
                            if (userIdList.contains(memberBean.userId)) {
                                memberBean.selected = true
                            }
                            if (userIdList.contains(memberBean.userId) || mSelectedMembers.contains(memberBean.userId)) {
                                mSelectedMembers.add(memberBean.userId!!)
                            }
                        }
                        it.notifyDataSetChanged()
                        updateToolbarTitle()
                    }
                }
            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_select_all, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.option_select_all -> {
                // Clears the selection when select-all is active. Otherwise it replaces the
                // selection with every id in dataList, not just the rows the search shows. For
                // example, with 5 loaded and 2 chosen, the title becomes 5/5.
                if (mAllSelected) {
                    item.setTitle("全选")
                    mSelectedMembers.clear()
                } else {
                    item.setTitle("取消全选")
                    mAdapter?.dataList?.map {
                        it.userId!!
                    }?.let {
                        mSelectedMembers.clear()
                        mSelectedMembers.addAll(it)
                    }
                }
                updateToolbarTitle()
                mAdapter?.notifyDataSetChanged()
                mAllSelected = !mAllSelected
            }
        }

        // The result comes from the superclass, whichever item was tapped.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Matches by case-sensitive substring on the name. An empty query restores the full dataList,
     * and rows with a null or empty name never match.
     */
    private fun searchPeople(searchContent: String) {
        mSearchResultArray.clear()
        if (searchContent.isEmpty()) {
            mAdapter?.let {
                mSearchResultArray.addAll(it.dataList)
            }
        } else {
            // No adapter yet (list not loaded or empty): nothing to search
            mAdapter?.dataList?.forEach {
                it.name?.apply {
                    if (
                        isNotEmpty() && contains(searchContent)
                    ) {
                        mSearchResultArray.add(it)
                    }
                }
            }
        }
        mAdapter?.setShowData(mSearchResultArray)
    }

    override fun getContentLayout(): Int = R.layout.activity_meeting_choose_member

    override fun initPageStateContentViewId(): Int = R.id.choose_members_rv

    override fun providerVMClass(): Class<MeetingChooseMemberViewModel> = MeetingChooseMemberViewModel::class.java

    /**
     * Ignores an id that is already selected, so repeated checks never add duplicates.
     */
    override fun onCheckMember(member: MeetingMembersBean) {
        if (!mSelectedMembers.contains(member.userId)) {
            mSelectedMembers.add(member.userId!!)
            updateToolbarTitle()
        }
    }

    override fun onUnCheckMember(member: MeetingMembersBean) {
        // Removes the first matching id, or does nothing if the id is absent. The title is
        // refreshed either way.
        mSelectedMembers.remove(member.userId!!)
        updateToolbarTitle()
    }

    /**
     * Shows selected count over total loaded, for example "选择人员（ 3/10 ）". Until the adapter exists
     * it does nothing, so the plain title set in initView stays.
     */
    private fun updateToolbarTitle() {
        mAdapter?.let {
            setToolbarTitle("选择人员（ ${mSelectedMembers.size}/${it.dataList.size} ）")
        }
    }
}
