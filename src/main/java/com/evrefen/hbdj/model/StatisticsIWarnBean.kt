/*
 * Holds a country's complete, yellow and red counts; every field defaults to empty or zero.
 */
package com.evrefen.hbdj.model

data class StatisticsIWarnBean(val country:String="",
                               val complete: Int = 0,
                               val yellowCount: Int=0,
                               val redCount: Int =0 )
