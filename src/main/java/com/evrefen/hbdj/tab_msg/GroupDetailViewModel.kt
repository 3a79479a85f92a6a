/*
 * Adds nothing to BaseViewModel; GroupDetailActivity obtains it through providerVMClass.
 */
package com.evrefen.hbdj.tab_msg

import com.evrefen.hbdj.base.BaseViewModel

class GroupDetailViewModel : BaseViewModel() {

}
