/*
 * Holds distinct request codes 1000 to 1004; they are plain val rather than const, so they are
 * read through companion getters.
 */
package com.evrefen.hbdj.constants

class RequestConstants {

    companion object{
        /**
         * 访问存储
         */
        val REQUEST_PERMISSION_STORAGE = 1000
        /**
         * 访问相机
         */
        val REQUEST_PERMISSION_CAMERA = 1001
        /**
         * 访问录音
         */
        val REQUEST_PERMISSION_AUDIO_RECORD= 1002
        /**
         * 访问定位
         */
        val REQUEST_PERMISSION_LOCATION= 1003

        /**
         * Continues the sequence after the location code.
         */
        val REQUEST_USER_AUTH= 1004

    }
}
