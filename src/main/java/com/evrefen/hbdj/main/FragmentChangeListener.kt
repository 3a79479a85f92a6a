/*
 * Single-method callback contract for requesting a tab change by position.
 */
package com.evrefen.hbdj.main

interface FragmentChangeListener {
    fun changeTab(position: Int)
}
