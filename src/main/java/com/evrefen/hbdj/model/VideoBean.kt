package com.evrefen.hbdj.model

/**
 * This is not a data class, so two instances compare by reference, not by duration and path.
 */
class VideoBean {
    var duration: Long = 0  //长度
    var path = ""   //路径
}
