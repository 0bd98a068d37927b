/*
 * Maps the server's activity status text (key) to a state, and gives each state the label for its
 * button (buttonStr).
 */
package com.evberex.karry.repository.data.response.activity

enum class ActivityState(val key: String, val buttonStr: String) {

    APPLY_NOT_STARTED("未开始", "报名未开始"),
    APPLYING("报名中", "报名中"),
    ACTIVITY_NOT_STARTED("活动未开始", "活动未开始"),
    ACTIVITY_STARTING("进行中", "进行中"),
    ACTIVITY_END("已结束", "已结束");

    companion object {
        // 未知的状态文案按 APPLY_NOT_STARTED 处理
        fun parseActivityState(state: String): ActivityState {
            // Matches whole strings exactly, so a value like "报名中 " with a trailing space falls
            // through to the else branch.
            return when (state) {
                APPLY_NOT_STARTED.key -> APPLY_NOT_STARTED
                APPLYING.key -> APPLYING
                ACTIVITY_NOT_STARTED.key -> ACTIVITY_NOT_STARTED
                ACTIVITY_STARTING.key -> ACTIVITY_STARTING
                ACTIVITY_END.key -> ACTIVITY_END
                else -> APPLY_NOT_STARTED
            }
        }
    }
}
