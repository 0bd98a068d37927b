package com.evberex.karry.util

object QueryUtil {

    /**
     * Splits "a=1&b=x%20y" (a URL query or a form body) into its pairs, in order, still encoded:
     * the sign builders (JtInterceptor) decode the text they sign once. A key without "=" maps to
     * ""; a repeated key keeps its last value.
     */
    fun parseQuery(query: String): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        for (pair in query.split("&")) {
            if (pair.isEmpty()) continue
            val i = pair.indexOf('=')
            val key = if (i < 0) pair else pair.substring(0, i)
            val value = if (i < 0) "" else pair.substring(i + 1)
            map[key] = value
        }
        return map
    }
}
