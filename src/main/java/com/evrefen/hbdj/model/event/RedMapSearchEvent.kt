/*
 * Immutable event value carrying one search key string; events with equal keys compare equal.
 */
package com.evrefen.hbdj.model.event

data class RedMapSearchEvent(val key: String)
