/*
 * Shows the organization's members as a checkable list, without the current user, grouped by the
 * first letter of each name's pinyin. The list can be filtered by name and the chosen user ids are
 * collected. initData asks CreateGroupViewModel for the members, and the observer turns them into
 * sorted ContactBean items in mDataList. It copies them into mSearchResultList, which the adapter
 * displays. mSelectedMember is shared with the adapter, and the adapter changes it through
 * onCheckMember and onUnCheckMember; the confirm button needs at least one id in it.
 */
package com.evrefen.hbdj.tab_msg

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.ContactBean
import com.evrefen.hbdj.model.MeetingMembersBean
import com.evrefen.hbdj.tab_msg.adapter.SelectGroupMemberAdapter
import com.evrefen.hbdj.utils.ToastUtil
import com.evrefen.hbdj.widget.CharacterParser

import java.util.Collections
import java.util.Comparator
import java.util.TreeSet

/**
 * 创建群聊
 */
class CreateGroupActivity : BaseVMActivity<CreateGroupViewModel>()
        , SelectGroupMemberAdapter.OnItemCheckedChangedListener {

    /**
     * Created only once contacts arrive in initData, so the `?.` calls before that (search, select
     * all) do nothing.
     */
    private var mAdapter: SelectGroupMemberAdapter? = null

    /**
     * The full contact list, sorted by indexChar; search results and select-all are always taken
     * from here.
     */
    private val mDataList = ArrayList<ContactBean>()
    /**
     * The same list instance is handed to the adapter, so check marks are drawn from it and the
     * activity's changes show after a notify.
     */
    private val mSelectedMember = ArrayList<String>() // 所有已选中的联系人列表 存储id

    /**
     * Menu toggle state, flipped on each press of the select-all item.
     */
    private var mAllSelected = false

    override fun providerVMClass(): Class<CreateGroupViewModel> {
        return CreateGroupViewModel::class.java
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_create_group
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_select_all, menu)
        return true
    }

    /**
     * Select-all adds every id from mDataList, not just the filtered results. For example, with a
     * search showing 2 of 30 contacts, all 30 become selected. notifyDataSetChanged then redraws
     * the check boxes from mSelectedMember.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.option_select_all) {
            if (mAllSelected) { // 取消全选
                item.title = "全选"
                mSelectedMember.clear()
            } else { // 全选
                item.title = "取消全选"
                val list = mDataList.map { it.id }
                mSelectedMember.clear()
                mSelectedMember.addAll(list)
            }
            mAdapter?.notifyDataSetChanged()
            mAllSelected = !mAllSelected
        }
        return super.onOptionsItemSelected(item)
    }

    override fun initView() {
        setToolbarTitle("选择人员")
        findViewById<EditText>(R.id.chat_service_et)!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit, so the list narrows while typing; clearing the text restores
                // the full list.
                searchPeople(s.toString())
            }

        })
        val contactRV = findViewById<RecyclerView>(R.id.create_group_contact_rv)
        contactRV.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        //确认选人
        findViewById<TextView>(R.id.create_group_contact_tv).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                // Blocks confirming with nothing picked and shows a centered toast instead.
                if (mSelectedMember.isEmpty()) {
                    ToastUtil.showCenterToast(this@CreateGroupActivity, "请至少选择一个成员")
                } else {
                    createGroup()
                }

            }
        })

    }


    override fun initData() {
        val orgId = PartyUserManager.getInstance().orgId
        viewModel.getGroupContacts(orgId = orgId).observe(this, object : Observer<MutableList<MeetingMembersBean>> {
            // Runs when the view model's request posts its value; it fills mDataList, sorts it and
            // only then builds the adapter.
            override fun onChanged(t: MutableList<MeetingMembersBean>) {
                val characterParser = CharacterParser.getInstance()
                val indexStringSet: TreeSet<String> = TreeSet()

                // Drops members with a null name and the member whose userId equals the logged-in
                // user's id.
                t.filter {
                    // 只保留姓名不为空且不是自己的成员
                    it.name != null && !TextUtils.equals(it.userId, PartyUserManager.getInstance().userId)
                }.forEach {
                    // Null fields become empty strings so ContactBean receives non-null values.
                    val contactBean = ContactBean(
                            it.userId ?: "", it.avatar ?: "",
                            it.name ?: "", it.unit ?: "",
                            it.phone ?: ""
                    )

                    // 汉字转换成拼音
                    var pinyin = characterParser.getSelling(it.name)
                    // Takes the first letter of the pinyin, upper-cased, e.g. "zhang" gives "Z".
                    var sortString = pinyin.substring(0, 1).toUpperCase()

                    // 正则表达式，判断首字母是否是英文字母
                    if (sortString.matches(Regex("[A-Z]"))) {
                        contactBean.indexChar = sortString
                        indexStringSet.add(sortString)
                    } else {
                        contactBean.indexChar = "#"
                        indexStringSet.add("#")
                    }
                    mDataList.add(contactBean)
                }

                //根据indexChar排序
                Collections.sort(mDataList, InnerSortComparator())

                // The first display shows every contact, before any search.
                mSearchResultList.addAll(mDataList)

                mAdapter = SelectGroupMemberAdapter(mSearchResultList, mSelectedMember)
                mAdapter?.onItemCheckedListener = this@CreateGroupActivity
                findViewById<RecyclerView>(R.id.create_group_contact_rv)!!.adapter = mAdapter

            }
        })
    }

    /**
     * The contains check keeps each id in the list at most once.
     */
    override fun onCheckMember(userId: String) {
        if (!mSelectedMember.contains(userId)) {
            mSelectedMember.add(userId)
        }
    }

    /**
     * Removing an id that is not present leaves the list unchanged.
     */
    override fun onUnCheckMember(userId: String) {
        mSelectedMember.remove(userId)
    }

    private fun createGroup() {
        val groupName = PartyUserManager.getInstance().userName + "发起的群聊"
    }

    private fun addGroupMembers(groupId: Long) {
        val groupName = PartyUserManager.getInstance().userName + "发起的群聊"
    }

    /**
     * Equal index chars tie, "@" sorts first, "#" sorts last, and other letters sort
     * alphabetically. For example, "B" vs "#" hits the second branch and returns -1, so B comes
     * first. Collections.sort is stable, so contacts under one letter keep the server's order.
     */
    private class InnerSortComparator : Comparator<ContactBean> {
        override fun compare(o1: ContactBean, o2: ContactBean): Int {
            return when {
                o1.indexChar == o2.indexChar -> 0
                o1.indexChar.equals("@") || o2.indexChar.equals("#") -> -1
                o1.indexChar.equals("#") || o2.indexChar.equals("@") -> 1
                else -> o1.indexChar.compareTo(o2.indexChar)
            }
        }
    }

    private val mSearchResultList = ArrayList<ContactBean>()  //搜索到的联系人

    /**
     * Case-sensitive substring match on name; the shared result list is refilled in place and then
     * handed to the adapter.
     */
    private fun searchPeople(searchContent: String) {
        mSearchResultList.clear()
        if (searchContent.isEmpty()) {
            mSearchResultList.addAll(mDataList)
        } else {
            mDataList.forEach {
                if (it!!.name.contains(searchContent)) {
                    mSearchResultList!!.add(it)
                }
            }
        }
        mAdapter?.setResultData(mSearchResultList)
    }

    companion object {

        private const val KEY_USER_ID = "key_user_id"

        /**
         * Starts the screen with no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, CreateGroupActivity::class.java)
            context.startActivity(intent)
        }
    }


}
