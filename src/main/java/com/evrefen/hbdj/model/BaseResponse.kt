/*
 * Wraps a result as a success flag, optional error text and typed data.
 */
package com.evrefen.hbdj.model

data class BaseResponse<out T>(val success: Boolean, val errMsg: String? = null, val data: T? = null)
