/*
 * Holds string helpers for JSON text. unescape turns backslash escapes back into characters.
 * formatJson re-indents JSON with tabs by scanning it one character at a time. isJsonOrFormMedia
 * logs an OkHttp MediaType's type and subtype and reports whether it is JSON, form or HTML text.
 */
package utils

import okhttp3.MediaType

object JsonUtils {
    /**
     * 去掉转移符
     */
    fun unescape(theString: String): String {
        val len = theString.length
        val sb = StringBuffer(len)
        var i = 0
        while (i < len) {
            val ch = theString[i++]
            if (ch != '\\')
                sb.append(ch)
            else {
                // Any escape letter not handled below, such as a quote or another backslash, is
                // kept as that letter without its backslash.
                val nch = theString[i++]
                if (nch == 't')
                    sb.append('\t')
                else if (nch == 'r')
                    sb.append('\r')
                else if (nch == 'n')
                    sb.append('\n')
                else if (nch == 'f')
                    sb.append('\u000C')
                else if (nch == 'u') {
                    var cint = 0
                    var i1 = 0
                    // Reads exactly four hex digits and shifts the running value left 4 bits per
                    // digit. For backslash-u 0041 the value goes 0, 0, 4, 65, and 'A' is appended.
                    while (i1 < 4) {
                        val c = theString[i++]
                        var value = 0
                        if (c >= '0' && c <= '9')
                            value = c - '0'
                        else if (c >= 'A' && c <= 'F') {
                            val a10 = c.toInt() - 'A'.toInt()
                            value = a10 + 10
                        } else if (c in 'a'..'f') {
                            val a10 = c.toInt() - 'a'.toInt()
                            value = a10 + 10
                        } else
                            throw IllegalArgumentException("Malformed   \\uxxxx   encoding.")
                        cint = cint shl 4
                        cint = cint or value
                        i1++
                    }
                    sb.append(cint.toChar())
                }
                else
                    sb.append(nch)
            }
        }
        return sb.toString()
    }

    /**
     * 使用缩进表示美化JSON
     *
     * @param jsonStr 需要美化的JSON
     * @return 美化后的
     */
    fun formatJson(jsonStr: String?): String {
        if (null == jsonStr || "" == jsonStr) {
            return ""
        }
        val sb = StringBuilder()
        // last holds the previous character, so a comma right after a backslash does not start a
        // new line.
        var last = '\u0000'
        var current = '\u0000'
        var indent = 0
        for (i in 0 until jsonStr.length) {
            last = current
            current = jsonStr[i]
            //遇到{ [换行,且下一行缩进
            when (current) {
                '{', '[' -> {
                    sb.append(current)
                    sb.append('\n')
                    // For {"a":[1,2]}, "a" lands at one tab, 1 and 2 at two tabs, the closing ] at
                    // one tab and } at none.
                    indent++
                    addIndentBlank(sb, indent)
                }
                //遇到} ]换行,当前行缩进
                '}', ']' -> {
                    sb.append('\n')
                    // indent is not clamped, so extra closers make it negative, and addIndentBlank
                    // then writes no tabs.
                    indent--
                    addIndentBlank(sb, indent)
                    sb.append(current)
                }
                //遇到,换行
                ',' -> {
                    sb.append(current)
                    if (last != '\\') {
                        sb.append('\n')
                        addIndentBlank(sb, indent)
                    }
                }
                else -> sb.append(current)
            }
        }
        return sb.toString()
    }

    /**
     * 添加缩进（制表符）
     */
    private fun addIndentBlank(sb: StringBuilder, indent: Int) {
        for (i in 0 until indent) {
            sb.append('\t')
        }
    }


    fun isJsonOrFormMedia(mediaType: MediaType?, isResponse: Boolean): Boolean {
        if (mediaType == null) {
            return false
        }

        if (isResponse) {
            LogUtils.log("响应体类型：" + mediaType.type())
            LogUtils.log("响应体具体类型：" + mediaType.subtype())
        } else {
            LogUtils.log("请求体类型：" + mediaType.type())
            LogUtils.log("请求体具体类型：" + mediaType.subtype())
        }
        // Each side is a substring test against the pipe-joined string. So application/json passes
        // while image/png does not.
        return "application|text".contains(mediaType.type()) && "json|x-www-form-urlencoded|html".contains(mediaType.subtype())

    }

}
