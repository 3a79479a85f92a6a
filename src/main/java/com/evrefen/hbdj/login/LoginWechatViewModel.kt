/*
 * Empty ViewModel; LoginWechatActivity is typed with it through BaseVMActivity.
 */
package com.evrefen.hbdj.login

import com.evrefen.hbdj.base.BaseViewModel

class LoginWechatViewModel : BaseViewModel(){

}
