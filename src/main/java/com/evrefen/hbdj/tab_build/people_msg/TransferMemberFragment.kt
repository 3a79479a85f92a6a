/*
 * Shows one page of the member-transfer picker. It reads a page index and ncId from its arguments,
 * asks TransferMemberViewModel for either child or parent managers, and lists them in a vertical
 * RecyclerView through TransferMemberAdapter. initData picks the request, and the list observers
 * switch between the empty and data states and build the adapter, with this fragment as its item
 * listener. Tapping a member returns that member's id, name and grid id as the host activity's OK
 * result and closes it. TransferPagerAdapter creates one of these per tab.
 */
package com.evrefen.hbdj.tab_build.people_msg

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.MemberSignBean
import com.evrefen.hbdj.tab_home.adapter.TransferMemberAdapter
import org.greenrobot.eventbus.EventBus

class TransferMemberFragment : BaseVMFragment<TransferMemberViewModel>(),
    TransferMemberAdapter.OnItemViewListener {
    /**
     * Rebuilt on every non-empty list delivery, and null until the first one arrives.
     */
    private var mMembersAdapter: TransferMemberAdapter? = null
    /**
     * Page index from the arguments: 0 means child managers, and anything else means parent
     * managers.
     */
    private var position = 0
    /**
     * If this is null, initData makes no request at all.
     */
    private var ncId: String? = null
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun providerVMClass(): Class<TransferMemberViewModel> {
        return TransferMemberViewModel::class.java
    }

    /**
     * Forwards the view model's error and completion streams to the base class handlers, tied to
     * the fragment's lifecycle.
     */
    override fun startObserve() {
        viewModel.apply {
            errorLiveData.observe(this@TransferMemberFragment, Observer {
                onRequestError(it)
            })
            completeLiveData.observe(this@TransferMemberFragment, Observer {
                onRequestComplete(it)
            })
        }
    }

    override fun initData() {
        // Missing arguments leave position at 0 and ncId null.
        arguments?.let {
            position = it.getInt(KEY_POSITION)
            ncId = it.getString(KEY_NC_ID)
        }
        // Page 0 lists the child managers, any other page the parent managers
        ncId?.let {
            if (position == 0) {
                getUserChildManagers(it)
            } else {
                getUserParentManagers(it)
            }
        }
    }

    private fun getUserChildManagers(ncId: String) {
        // Each call returns a new LiveData, so calling this again adds another request and
        // observer instead of reusing one.
        viewModel.getUserChildManagers(ncId).observe(this, Observer {
            if (it.isEmpty()) {
                showContentEmpty()
            } else {
                showContentData()
                // Copies the list into a new ArrayList for the adapter and passes false as the
                // second argument, unlike the parent page.
                mMembersAdapter = TransferMemberAdapter(ArrayList(it), false)
                requireView().findViewById<RecyclerView>(R.id.sign_member_rv).apply {
                    adapter = mMembersAdapter
                }
                mMembersAdapter?.onItemViewListener = this
                requireView().findViewById<RecyclerView>(R.id.sign_member_rv).apply {
                    adapter = mMembersAdapter
                }
            }
        })
    }

    private fun getUserParentManagers(ncId: String) {
        viewModel.getUserParentManagers(ncId).observe(this, Observer {
            if (it.isEmpty()) {
                showContentEmpty()
            } else {
                showContentData()
                // The parent page instead passes the current user's userBeOrgManager value from
                // PartyUserManager as the adapter's second argument.
                val userBeOrgManager = PartyUserManager.getInstance().userBeOrgManager
                mMembersAdapter = TransferMemberAdapter(ArrayList(it), userBeOrgManager)
                mMembersAdapter?.onItemViewListener = this
                requireView().findViewById<RecyclerView>(R.id.sign_member_rv).apply {
                    adapter = mMembersAdapter
                }
            }
        })
    }



    override fun getLayoutId(): Int {
        return R.layout.fragment_meeting_signed_member
    }

    /**
     * Only sets the background and layout manager; the adapter is attached later by the list
     * observers.
     */
    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.sign_member_rv).apply {
            setBackgroundColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.color_f2f2f2
                )
            )
        }
        requireView().findViewById<RecyclerView>(R.id.sign_member_rv).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }


    /**
     * The position argument is unused, and only the member's fields are returned. setResult and
     * finish go through activity?, so a detached fragment does nothing.
     */
    override fun onClickUser(position: Int, member: MemberSignBean) {
        val intent = Intent()
        intent.putExtra("targetUserId",member.userId)
        intent.putExtra("targetUserName",member.name)
        intent.putExtra("targetGridId",member.gridId)
        activity?.setResult(Activity.RESULT_OK,intent)
        activity?.finish()
    }

    /**
     * newInstance builds the fragment with the two arguments that initData reads back.
     */
    companion object {
        const val KEY_POSITION = "position"
        const val KEY_NC_ID = "ncId"
        @JvmStatic
        fun newInstance(position: Int, ncId: String) =
            TransferMemberFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_POSITION, position)
                    putString(KEY_NC_ID, ncId)
                }
            }
    }

    override fun initPageStateContentViewId(): Int {
        return R.id.base_content_layout
    }
}
