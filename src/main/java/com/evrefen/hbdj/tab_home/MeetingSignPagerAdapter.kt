/*
 * Supplies the sign-in tabs of a meeting as MeetingSignMemberFragment pages that share the meeting
 * id, type and creator id and differ only in the first argument.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED.
 */
package com.evrefen.hbdj.tab_home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MeetingSignPagerAdapter(
    private val mTitles: Array<String>,
    private val mMeetingId: String,
    private val meetingType: Int,
    private val meetingCreateUserId: String,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(
    fragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    override fun getItem(position: Int): Fragment {
        // Position 0 gets 0 and every other position gets 1, so any titles beyond the second also
        // map to the second kind of page.
        return when (position) {
            0 -> {
                MeetingSignMemberFragment.newInstance(
                    0, mMeetingId, meetingType,
                    meetingCreateUserId
                )
            }
            else -> {
                MeetingSignMemberFragment.newInstance(
                    1, mMeetingId, meetingType,
                    meetingCreateUserId
                )
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mTitles[position]
    }

    override fun getCount(): Int {
        return mTitles.size
    }
}
