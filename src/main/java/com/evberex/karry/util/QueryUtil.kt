package com.evberex.karry.util

import java.net.URLDecoder

object QueryUtil {

    /**
     * Splits "a=1&b=x%20y" (a URL query or a form body) into its decoded pairs, in order. A key
     * without "=" maps to ""; a repeated key keeps its last value.
     */
    fun parseQuery(query: String): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        for (pair in query.split("&")) {
            if (pair.isEmpty()) continue
            val i = pair.indexOf('=')
            val key = if (i < 0) pair else pair.substring(0, i)
            val value = if (i < 0) "" else pair.substring(i + 1)
            map[URLDecoder.decode(key, "UTF-8")] = URLDecoder.decode(value, "UTF-8")
        }
        return map
    }
}
