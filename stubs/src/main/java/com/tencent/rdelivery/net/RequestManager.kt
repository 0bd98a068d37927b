// Stand-in for RDelivery's RequestManager (not served by any registry): only the helper (under the SDK's
// obfuscated names, as RDStorageDataReader calls it) that reads one stored config entry.
package com.tencent.rdelivery.net

import com.tencent.rdelivery.data.RDeliveryData
import com.tencent.rdelivery.util.Logger
import org.json.JSONObject

class RequestManager {
    companion object י {
        fun ʻ(entity: JSONObject, extraTagStr: String?, logger: Logger?, enableDetailLog: Boolean): RDeliveryData =
            RDeliveryData(entity.getString("key"), entity.optString("value", null))
    }
}
