package com.evrefen.hbdj.tab_mine

import com.evrefen.hbdj.base.BaseViewModel

/**
 * Holds no state. The meeting and review pages load their lists in their own fragments.
 */
class MineMeetingViewModel : BaseViewModel()
