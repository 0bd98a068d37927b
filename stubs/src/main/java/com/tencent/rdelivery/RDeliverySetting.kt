// Stand-in for RDelivery's RDeliverySetting (not served by any registry): which app/user's config is stored, and the log to use.
package com.tencent.rdelivery

import com.tencent.rdelivery.util.Logger

class RDeliverySetting(
    val appId: String,
    val userId: String = "",
    val extraTagStr: String? = null,
    val logger: Logger? = null,
    val enableDetailLog: Boolean = false
) {
    fun generateDataStorageId(): String = "rdelivery_${appId}_$userId"
}
