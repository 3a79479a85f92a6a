/*
 * Empty ViewModel for the sign-in view screen that adds nothing to BaseViewModel.
 */
package com.evrefen.hbdj.tab_home

import com.evrefen.hbdj.base.BaseViewModel

class MeetingSignDetailViewModel : BaseViewModel()
