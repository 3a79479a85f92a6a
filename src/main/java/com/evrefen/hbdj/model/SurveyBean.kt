/*
 * Carries a count, a title and an Int status for one survey entry.
 */
package com.evrefen.hbdj.model

data class SurveyBean(val count: Int, val title: String, val status: Int)
