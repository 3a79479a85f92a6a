/*
 * Flattens rich-text HTML into one line through a fixed chain of regex replacements: line breaks
 * and tabs go first, then repeated breaks, empty blocks and paragraph tags, then runs of
 * non-breaking spaces. Each step works on the previous result, so the order decides what later
 * patterns can still match.
 */
package com.evrefen.hbdj.utils

import kotlin.text.Regex

object HtmlUtil {

    /**
     * 处理富文本的html多余的换行空格
     */
    fun cleanHtml(content: String?): String {
        var content: String? = content ?: return ""
        // Strips every char at or below a space, control characters included, from both ends.
        content = content!!.trim { it <= ' ' }

        /**
         * 去掉换行
         */
        content = content.replace("\n".toRegex(), "")
        content = content.replace("\r".toRegex(), "")
        /**
         * 去掉制表符
         */
        content = content.replace("\t".toRegex(), "")
        /**
         * 连续的换行只保留一个
         */
        content = content.replace("(<br />){2,}".toRegex(), "<br />")
        /**
         * 去掉空div标签
         */
        content = content.replace("<div></div>".toRegex(), "")
        /**
         * 去掉带有空白符的段落
         */
        content = content.replace("<p>&nbsp;</p>".toRegex(), "")
        /**
         * 去掉带有空白符的div标签
         */
        content = content.replace("<div>&nbsp;</div>".toRegex(), "")
        /**
         * 去掉段落开始标签
         */
        content = content.replace("<p>".toRegex(), "")

        /**
         * 去掉带空格的段落开始标签
         */
        content = content.replace("<p >".toRegex(), "")
        /**
         * 去掉段落结束标签
         */
        content = content.replace("</p>".toRegex(), "")
        /**
         * 去掉只含换行的段落
         */
        content = content.replace("<p ><span ><br/></span></p>".toRegex(), "")

        /**
         * 两个以上连续空白保留一个空白
         */
        content = content.replace("(&nbsp; ){2,}".toRegex(), "&nbsp;")
        // The last step turns "&nbsp; &nbsp; " into "&nbsp;", dropping the trailing space.
        return content
    }

}
