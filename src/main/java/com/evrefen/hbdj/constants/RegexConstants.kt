package com.evrefen.hbdj.constants

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

object RegexConstants {

    /**
     * 日期 yyyy-MM-dd，例如 1990-05-01
     */
    const val REGEX_DATE = "^\\d{4}-(0[1-9]|1[0-2])-(0[1-9]|[12]\\d|3[01])$"

    /**
     * 是否为正确的日期（yyyy-MM-dd）。The pattern checks the form and a strict parse the day of the
     * month, so "1990-02-30" is refused.
     */
    @JvmStatic
    fun isMatchDate(date: String?): Boolean {
        if (date.isNullOrEmpty() || !Pattern.matches(REGEX_DATE, date)) return false
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        format.isLenient = false
        return try {
            format.parse(date)
            true
        } catch (e: ParseException) {
            false
        }
    }
}
