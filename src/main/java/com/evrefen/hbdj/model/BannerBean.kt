/*
 * Describes one banner: position, image, and an optional title and link.
 */
package com.evrefen.hbdj.model

class BannerBean(val position: Int = 0, val title: String? = null, val image: String = "", val url: String? = null)
