/*
 * Carries a single file path as a String, with no other data.
 */
package com.evrefen.hbdj.model

data class UploadFileBean(val filePath: String)
