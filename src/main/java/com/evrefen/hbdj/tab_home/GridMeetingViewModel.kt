/*
 * An empty view model that only carries the base error and completion LiveData.
 */
package com.evrefen.hbdj.tab_home

import com.evrefen.hbdj.base.BaseViewModel

class GridMeetingViewModel : BaseViewModel() {

}
