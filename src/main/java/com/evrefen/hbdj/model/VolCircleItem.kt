/*
 * Holds one post in a circle feed; each instance built without images gets its own new empty list.
 */
package com.evrefen.hbdj.model

import java.util.ArrayList

data class VolCircleItem(val avatar: Int = 0,//头像
                         val username: String = "",//用户名
                         val content: String = "",//内容
                         val images: ArrayList<Int> = arrayListOf(),//图片
                         val date: String = ""//时间
)
