/*
 * Holds a map label's title, resId and its AMap LatLng points.
 */
package com.evrefen.hbdj.model

import com.amap.api.maps.model.LatLng

/**
 * Generated equals compares points element by element, in order.
 */
data class MapLabelBean(val title: String, val resId: Int, val points: List<LatLng>)
