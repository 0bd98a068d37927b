// Stand-in for RDelivery's RDeliveryData (not served by any registry): one remote config value.
package com.tencent.rdelivery.data

class RDeliveryData(val key: String, val configValue: String?)
