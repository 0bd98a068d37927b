/*
 * Mutable state for a transfer dialog flag and optional activity-dialog text.
 */
package com.evberex.karry.repository.data.response

data class GivenCouponDialog(
    var showTransferDialog: Boolean,
    var activityDialog: String?,
)
