/*
 * Wraps a verification code, which is null when none is given.
 */
package com.evrefen.hbdj.model

data class VerifyCodeBean(val code: Int? = null)
