/*
 * Holds shared app settings: a 50 × 1024 × 1024 = 52,428,800-byte upload cap kept as Long, an
 * upload warning duration, an image cache folder name, a maximum of 9 selected media, and three
 * map app package names.
 */
package com.evrefen.hbdj.constants

class CommonConstants {

    companion object {
        const val USER_MESS = "userMessage"
        // 校验平台真实、测试环境
        const val REAL_APP = 1 //0，测试1，正式

        /**
         * 最大上传文件大小
         */
        const val APP_FILE_MAX_LENGTH = 50*1024*1024L
        /**
         * 每次上传附件提示时、告警时长
         */
        const val APP_FILE_MAX_TIMER = 15

        /**
         * 图片缓存目录
         */
        const val APP_IMAGE_CACHE_PATH = "image"

        /**
         * 面板选择最大文件数目
         */
        const val APP_MAX_MEDIA = 9

        /**
         * 地图包名
         */
        const val APP_PACKAGE_BAIDU_MAP = "com.baidu.BaiduMap"
        const val APP_PACKAGE_GAODE_MAP = "com.autonavi.minimap"
        const val APP_PACKAGE_TENCENT_MAP = "com.tencent.map"
    }
}
