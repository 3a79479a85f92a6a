/*
 * Immutable event value carrying one flag telling whether everything is selected.
 */
package com.evrefen.hbdj.model.event

data class SelectAllActionEvent(val isSelectAll: Boolean)
