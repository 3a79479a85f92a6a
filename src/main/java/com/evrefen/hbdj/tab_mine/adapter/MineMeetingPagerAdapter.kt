package com.evrefen.hbdj.tab_mine.adapter

import com.evrefen.hbdj.tab_home.adapter.MeetingPagerAdapter

/**
 * My meetings' pages (待参与/我参与的, and 我发起的 for org managers) are the meeting pages of
 * tab_home with no meeting type: the page index is the meeting status.
 */
typealias MineMeetingPagerAdapter = MeetingPagerAdapter
