/*
 * Immutable event value carrying one flag telling whether the action is a login.
 */
package com.evrefen.hbdj.model.event

data class JPushLoginEvent(val actionLogin: Boolean)
