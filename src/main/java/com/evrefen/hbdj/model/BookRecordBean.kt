/*
 * Holds a record's time, topic and address, plus an isTitle flag.
 */
package com.evrefen.hbdj.model

data class BookRecordBean(val time: String, val topic: String, val address: String, val isTitle: Boolean)
