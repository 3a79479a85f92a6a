/*
 * Lists members for one page of the sign-in pager: position 0 loads signed members, and any other
 * position loads unsigned members. On the unsigned page a manager can sign one member, or all
 * members whose ids are held in mSelectedMembers. Each successfully signed bean is then posted
 * through EventBus. The signed page receives those posts and appends them to its list, so both
 * pages update without reloading. Select-all events from the activity and the adapter's check
 * callbacks edit mSelectedMembers. Registration with EventBus lasts only from onCreateView to
 * onDestroyView.
 */
package com.evrefen.hbdj.tab_home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.MemberSignBean
import com.evrefen.hbdj.model.event.SelectAllActionEvent
import com.evrefen.hbdj.tab_home.adapter.SignMemberAdapter
import com.evrefen.hbdj.utils.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MeetingSignMemberFragment : BaseVMFragment<MeetingSignMemberViewModel>(),
    SignMemberAdapter.OnItemViewListener {
    companion object {
        const val KEY_POSITION = "position"
        const val KEY_MEETING_ID = "meet_id"

        const val KEY_MEETING_TYPE = "meeting_type"


        const val KEY_MEETING_CREATE = "meeting_create_userId"

        @JvmStatic
        fun newInstance(
            position: Int,
            meetingId: String,
            meetingType: Int,
            meetingCreateUserId: String
        ): MeetingSignMemberFragment {
            // The activity's pager adapter is expected to create fragments only through here,
            // since initData reads every field back from these arguments.
            val arg = Bundle()
            arg.putInt(KEY_POSITION, position)
            arg.putString(KEY_MEETING_ID, meetingId)
            arg.putInt(KEY_MEETING_TYPE, meetingType)
            arg.putString(KEY_MEETING_CREATE, meetingCreateUserId)
            val meetingSignedMemberFragment = MeetingSignMemberFragment()
            meetingSignedMemberFragment.arguments = arg
            return meetingSignedMemberFragment
        }
    }

    /**
     * Holds user ids, not beans. The same list instance is handed to the unsigned-page adapter, so
     * changes here show after notifyDataSetChanged.
     */
    private var mSelectedMembers = ArrayList<String>()

    private var position: Int = 0
    private var meetingId: String? = null
    private var meetingType: Int = -2
    private var mMembersAdapter: SignMemberAdapter? = null
    private var meetingCreateUserId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Subscribers call requireView, so they must only receive events while a view exists;
        // unregistering in onDestroyView ends delivery before the view is gone.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun providerVMClass(): Class<MeetingSignMemberViewModel> =
        MeetingSignMemberViewModel::class.java

    override fun startObserve() {
        getViewModel().errorLiveData.observe(this, Observer {
            onRequestError(it)
        })

        getViewModel().completeLiveData.observe(this, Observer {
            onRequestComplete(it)
        })
    }

    override fun initData() {
        arguments?.let {
            position = it.getInt(KEY_POSITION)
            meetingId = it.getString(KEY_MEETING_ID)
            meetingType = it.getInt(KEY_MEETING_TYPE)
            meetingCreateUserId = it.getString(KEY_MEETING_CREATE)
        }
        // With no meeting id, nothing is requested and the page keeps its initial state.
        meetingId?.let {
            if (position == 0) {
                getSignedMember(it)
            } else {
                getUnSignedMember(it)
            }
        }
    }

    private fun getSignedMember(s: String) {
        getViewModel().getMeetingSignList(s).observe(this, Observer {
            // On an empty result no adapter is created; onEvent creates one later if a member is
            // signed from the other page.
            if (it.isEmpty()) {
                showContentEmpty()
            } else {
                showContentData()
                mMembersAdapter = SignMemberAdapter(ArrayList(it), false, emptyList())
                requireView().findViewById<RecyclerView>(R.id.sign_member_rv)
                    .adapter = mMembersAdapter
            }
        })
    }

    private fun getUnSignedMember(s: String) {
        getViewModel().getMeetingUnSignList(s).observe(this, Observer {
            if (it.isEmpty()) {
                showContentEmpty()
            } else {
                showContentData()
                // For meeting type 6, only the meeting's creator may sign others; for example, if
                // the creator id equals the current user id, this is true. For any other type, the
                // organisation-manager flag decides.
                val beOrgManager = if (meetingType == 6) {
                    meetingCreateUserId == PartyUserManager.getInstance().userId
                } else {
                    PartyUserManager.getInstance().userBeOrgManager
                }
                mMembersAdapter = SignMemberAdapter(ArrayList(it), beOrgManager, mSelectedMembers)
                mMembersAdapter?.onItemViewListener = this@MeetingSignMemberFragment
                requireView().findViewById<RecyclerView>(R.id.sign_member_rv)
                    .adapter = mMembersAdapter
                // The sign-all button is shown only to a user allowed to sign others.
                if (beOrgManager) {
                    requireView().findViewById<TextView>(R.id.sign_all_tv).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.sign_all_tv).visibility = View.GONE
                }
                requireView().findViewById<TextView>(R.id.sign_all_tv)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            signAllFunction()
                        }
                    })
            }
        })
    }

    private fun signAllFunction() {
        // Signing is refused with a toast when no one is checked.
        if (mSelectedMembers.isEmpty()) {
            ToastUtil.showCenterToast(activity, "请至少选中一人")
            return
        }
        // Ids are sent as one string joined by "|"; for example, ids a and b become "a|b".
        val memberIds = mSelectedMembers.joinToString("|")
        meetingId?.let {
            getViewModel().signMeeting(it, memberIds).observe(this, Observer {
                ToastUtil.showCenterToast(activity, "全部签到成功")
                // The signed beans are captured before removal so they can still be posted after
                // the adapter list drops them.
                val signedMembers =
                    mMembersAdapter?.dataList?.filter { mSelectedMembers.contains(it.userId) }
                mMembersAdapter?.dataList?.removeAll { mSelectedMembers.contains(it.userId) }
                // Cleared so the ids just signed are not sent again on the next sign-all.
                mSelectedMembers.clear()
                mMembersAdapter?.notifyDataSetChanged()
                // Each bean posted here reaches the signed page's onEvent(MemberSignBean).
                signedMembers?.forEach { EventBus.getDefault().post(it) }
            })
        }
    }

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.sign_member_rv)
            .setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_f2f2f2))
        requireView().findViewById<RecyclerView>(R.id.sign_member_rv).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)


    }

    override fun onClickSign(position: Int, member: MemberSignBean) {
        meetingId?.let {
            getViewModel().signMeeting(it, member.userId).observe(this, Observer {
                // Removes the row at the position reported by the click, then forwards the bean to
                // the signed page.
                mMembersAdapter?.deleteItem(position)
                EventBus.getDefault().post(member)
            })
        }

    }

    override fun onCheckMember(member: MemberSignBean) {
        // Guards against duplicate ids when a member is checked twice.
        if (!mSelectedMembers.contains(member.userId)) {
            mSelectedMembers.add(member.userId)
        }
    }

    override fun onUnCheckMember(member: MemberSignBean) {
        mSelectedMembers.remove(member.userId)
    }

    @Subscribe
    public fun onEvent(member: MemberSignBean) {
        // Every instance receives the post, but only the signed page (position 0) adds it; the
        // unsigned page ignores it.
        if (position == 0) {
            // 签到人员
            if (mMembersAdapter == null) {
                showContentData()
                mMembersAdapter = SignMemberAdapter(ArrayList<MemberSignBean>(), false, emptyList())
                requireView().findViewById<RecyclerView>(R.id.sign_member_rv)
                    .adapter = mMembersAdapter
            }
            mMembersAdapter?.addItem(member)
        }
    }

    @Subscribe
    public fun onEvent(event: SelectAllActionEvent) {
        // Selecting all replaces the set with every user id currently in the adapter. If no
        // adapter exists yet, the set stays empty.
        if (event.isSelectAll) {
            mSelectedMembers.clear()
            mMembersAdapter?.dataList?.map { it.userId }?.let {
                mSelectedMembers.addAll(it)
            }
        } else {
            mSelectedMembers.clear()
        }
        // Redraws rows so their check state follows the shared id list.
        mMembersAdapter?.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int = R.layout.fragment_meeting_signed_member

    override fun initPageStateContentViewId(): Int = R.id.sign_member_rv
}
