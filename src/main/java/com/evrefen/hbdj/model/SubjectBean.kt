/*
 * Pairs two Int values, icon and text, in one immutable data object.
 */
package com.evrefen.hbdj.model

data class SubjectBean(val icon: Int, val text: Int)
