/*
 * Empty view model for the requirement-list screen, declaring no members.
 */
package com.evrefen.hbdj.tab_service

import com.evrefen.hbdj.base.BaseViewModel

class VolunteerRequireListViewModel : BaseViewModel() {
}
