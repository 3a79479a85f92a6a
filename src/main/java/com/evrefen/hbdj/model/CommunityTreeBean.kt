/*
 * Names a tree node by id, with a nullable parentId and creation time.
 */
package com.evrefen.hbdj.model

data class CommunityTreeBean(val id: String, val name: String, val parentId: String?, val createTime: String?)
