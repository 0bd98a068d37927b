/*
 * Pairs an activity id with its list of ApplyData form entries.
 */
package com.evberex.karry.model.discover.activity

data class SubmitApplyReq(
    val activityId: String,
    val applyDataList: List<ApplyData>
)
