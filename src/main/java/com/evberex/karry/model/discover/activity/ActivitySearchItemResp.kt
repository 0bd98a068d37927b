/*
 * Represents one filter option with an id, a display name and a code read from the JSON "code"
 * key. Options sort by the mutable sortKey. The four companion placeholders all use id -1, an
 * empty code and sortKey -1, so they sort ahead of options with non-negative keys.
 */
package com.evberex.karry.model.discover.activity

import com.google.gson.annotations.SerializedName

data class ActivitySearchItemResp(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val areaCode: String,
    var sortKey: Int = 0,
) : Comparable<ActivitySearchItemResp> {

    /**
     * Orders by sortKey, smallest first. A placeholder at -1 against a key of 3 gives -4, so the
     * placeholder comes first.
     */
    override fun compareTo(other: ActivitySearchItemResp): Int {
        return sortKey - other.sortKey
    }

    companion object {
        @JvmStatic
        val ALL_ITEM0 = ActivitySearchItemResp(
            id = -1,
            name = "状态",
            areaCode = "",
            sortKey = -1,
        )
        val ALL_ITEM1 = ActivitySearchItemResp(
            id = -1,
            name = "主题",
            areaCode = "",
            sortKey = -1,
        )
        val ALL_ITEM2 = ActivitySearchItemResp(
            id = -1,
            name = "地区",
            areaCode = "",
            sortKey = -1,
        )
        val ALL_ITEM3 = ActivitySearchItemResp(
            id = -1,
            name = "方式",
            areaCode = "",
            sortKey = -1,
        )
    }
}
