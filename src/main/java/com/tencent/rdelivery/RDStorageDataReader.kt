/*
 * Reads data that was stored locally for an RDelivery setting, through one IRStorage created when
 * the reader is constructed from the storage id the setting generates. Each value is a JSON
 * string. getRDeliveryDataByKey parses the value under a key into RDeliveryData, while containsKey
 * only checks that a non-empty string is stored.
 */
package com.tencent.rdelivery

import android.text.TextUtils
import com.tencent.raft.standard.storage.IRStorage
import com.tencent.rdelivery.data.RDeliveryData
import com.tencent.rdelivery.net.RequestManager
import com.tencent.rdelivery.util.ʻ
import org.json.JSONObject

class RDStorageDataReader(
    val setting: RDeliverySetting,
    storageFactory: IRStorage.IRStorageFactory
) {

    companion object {
        const val TAG = "RDelivery_RDStorageDataReader"
    }

    /**
     * Created once per reader, so every read goes to the same storage id.
     */
    private val storage: IRStorage = setting.generateDataStorageId().let { storageId ->
        storageFactory.createIRStorage(storageId).also {
            setting.logger?.ʻ(TAG, "init storageId = $storageId", setting.enableDetailLog)
        }
    }

    /**
     * 判断是否包含 [key] 对应的数据
     */
    fun containsKey(key: String): Boolean {
        // Returns false both when the key is absent (null) and when its stored string is empty.
        return !TextUtils.isEmpty(storage.getString(key, null))
    }

    /**
     * 通过 [key] 从本地读取覆盖下载的RDeliveryData
     */
    @JvmOverloads
    fun getRDeliveryDataByKey(key: String, data: RDeliveryData? = null): RDeliveryData? {
        // Starts from the caller's fallback, so a missing key or a failed parse returns data
        // unchanged, which is null by default.
        var rDeliveryData: RDeliveryData? = data
        storage.getString(key, null)?.run {
            try {
                val entity = JSONObject(this)
                rDeliveryData = RequestManager.י.ʻ(
                    entity,
                    setting.extraTagStr,
                    setting.logger,
                    setting.enableDetailLog
                )
            } catch (e: Exception) {
                // Parse failures are logged and not rethrown, so the caller receives the fallback.
                setting.logger?.ʼ(
                    TAG.ʻ(setting.extraTagStr),
                    "getRDeliveryDataByKey Exception",
                    e
                )
            }
        }
        return rDeliveryData
    }
}
