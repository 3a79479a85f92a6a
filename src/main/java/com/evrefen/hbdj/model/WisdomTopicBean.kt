/*
 * Immutable value holding an integer image, a title, a description and a count; instances are
 * equal when all four match.
 */
package com.evrefen.hbdj.model

data class WisdomTopicBean(val img: Int, val title: String, val description: String, val count: Int)
