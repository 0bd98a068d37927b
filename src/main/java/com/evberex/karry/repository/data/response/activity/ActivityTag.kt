package com.evberex.karry.repository.data.response.activity

import java.io.Serializable

/**
 * <pre>
 *     desc	 : 活动 的标签
 * </pre>
 */
data class ActivityTag(
    val type: Int,
    val name: String
) : Serializable {
    /**
     * Codes don't follow list order: initTagList adds 3, 2, 1, 4, so sorting by type reorders it.
     */
    companion object {
        const val TYPE_ACTIVITY_TYPE = 3  //活动类型
        const val TYPE_ACTIVITY_FORM = 2  //活动形式
        const val TYPE_ACTIVITY_AREA = 1  //活动区域
        const val TYPE_ACTIVITY_TAG = 4   //活动标签
    }
}
