/*
 * Builds lowercase, toneless pinyin strings as sort keys. A single shared instance holds the
 * output format, which is set once, and getSelling converts the string one char at a time.
 */
package com.evrefen.hbdj.widget

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination

/**
 * 汉字转拼音，用于通讯录按首字母排序。
 */
class CharacterParser private constructor() {

    companion object {
        private val sInstance = CharacterParser()

        @JvmStatic
        fun getInstance(): CharacterParser = sInstance
    }

    /**
     * WITH_V writes ü as "v", so every result stays within plain ASCII letters for pinyin.
     */
    private val mFormat = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.LOWERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
        vCharType = HanyuPinyinVCharType.WITH_V
    }

    /**
     * 把字符串中的汉字换成不带声调的小写拼音（多音字取第一个读音），其余字符原样保留。
     * null 得到空串。
     */
    fun getSelling(chinese: String?): String {
        if (chinese == null) {
            return ""
        }
        val buffer = StringBuilder()
        for (c in chinese) {
            val pinyins: Array<String>? = try {
                PinyinHelper.toHanyuPinyinStringArray(c, mFormat)
            } catch (e: BadHanyuPinyinOutputFormatCombination) {
                null
            }
            // Chars with no reading, such as Latin letters, are kept as they are. For example,
            // "A李" gives "Ali".
            if (pinyins.isNullOrEmpty()) {
                buffer.append(c)
            } else {
                buffer.append(pinyins[0])
            }
        }
        return buffer.toString()
    }
}
