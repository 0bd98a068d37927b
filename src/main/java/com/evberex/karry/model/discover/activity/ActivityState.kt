/*
 * Turns a status string from the server into a state that also carries its button label. Only an
 * exact match on key counts.
 */
package com.evberex.karry.model.discover.activity

enum class ActivityState(val key: String, val buttonStr: String) {
    APPLY_NOT_STARTED(key = "未开始", buttonStr = "报名未开始"),
    APPLYING(key = "报名中", buttonStr = "报名中"),
    ACTIVITY_NOT_STARTED(key = "活动未开始", buttonStr = "活动未开始"),
    ACTIVITY_STARTING(key = "进行中", buttonStr = "进行中"),
    ACTIVITY_END(key = "已结束", buttonStr = "已结束");

    companion object {
        /**
         * Compares the incoming text against each key in turn. Any other text, including an empty
         * string, falls through to the else branch.
         */
        fun parseActivityState(state: String): ActivityState {
            return when (state) {
                APPLY_NOT_STARTED.key -> {
                    APPLY_NOT_STARTED
                }

                APPLYING.key -> {
                    APPLYING
                }

                ACTIVITY_NOT_STARTED.key -> {
                    ACTIVITY_NOT_STARTED
                }

                ACTIVITY_STARTING.key -> {
                    ACTIVITY_STARTING
                }

                ACTIVITY_END.key -> {
                    ACTIVITY_END
                }

                else -> {
                    // The default is the same state as the first key, so an unknown status looks
                    // like registration has not yet started.
                    APPLY_NOT_STARTED
                }
            }
        }
    }
}
