/*
 * Empty view model used by the info and grid fragments.
 */
package com.evrefen.hbdj.tab_mine

import com.evrefen.hbdj.base.BaseViewModel

class MineInfoViewModel : BaseViewModel()
