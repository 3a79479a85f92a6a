/*
 * Immutable value pairing a mobile, a name and a location, all plain strings.
 */
package com.evrefen.hbdj.model

data class MapLocationBean(val mobile:String,val name:String,val location:String){}
