package com.evberex.karry.http

import android.content.Context
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Keeps the cookies the servers set, in memory and (when a context is given) in the preference
 * file "karry_cookies", one entry per host, so they survive a restart. Expired cookies are dropped.
 */
class PersistentCookieJar(context: Context?) : CookieJar {
    private val prefs = context?.getSharedPreferences("karry_cookies", Context.MODE_PRIVATE)
    private val cache = HashMap<String, MutableList<Cookie>>()

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val list = load(url).filterNot { old -> cookies.any { it.name == old.name && it.path == old.path } }
            .plus(cookies).toMutableList()
        cache[url.host] = list
        prefs?.edit()?.putStringSet(url.host, list.filter { it.persistent }.map { it.toString() }.toSet())?.apply()
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        return load(url).filter { it.expiresAt > now && it.matches(url) }
    }

    private fun load(url: HttpUrl): MutableList<Cookie> = cache.getOrPut(url.host) {
        prefs?.getStringSet(url.host, null).orEmpty().mapNotNull { Cookie.parse(url, it) }.toMutableList()
    }
}
