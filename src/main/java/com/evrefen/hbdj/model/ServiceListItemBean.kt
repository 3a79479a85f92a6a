/*
 * Carries one service list entry as plain values: ids, title and summary text, a cover image,
 * enrollment counts, flags and begin and end times.
 */
package com.evrefen.hbdj.model

/**
 * type is the only var, so it alone can be reassigned after construction. orgId, gridId, title,
 * content, publishUnit, coverImage, beginTime and endTime have no defaults, so they must be
 * passed, though null is allowed.
 */
data class ServiceListItemBean(

        var type: String? = "",

        /**
         * 列表id
         */
        val listId: Long = 0,

        /**
         * 支部id
         */
        val orgId: String?,

        /**
         * 网格id
         */
        val gridId: String?,

        /**
         * 标题
         */
        val title: String?,

        /**
         * 摘要
         */
        val content: String?,

        /**
         * 发布单位
         */
        val publishUnit: String?,

        /**
         * 封面图片url
         */
        val coverImage: String?,

        /**
         * 期望报名人数
         */
        val expectCount: Int? = 0,

        /**
         * 实际报名人数
         */
        val enrollCount: Int? = 0,

        /**
         * 地址url
         */
        val url: String? = "",

        /**
         * 报名标志
         */
        val enrollFlag: Int = 0,

        /**
         * 记录标志
         */
        val recordFlag: Int = 0,

        /**
         * 开始时间
         */
        val beginTime: String?,

        /**
         * 结束时间
         */
        val endTime: String?
)
