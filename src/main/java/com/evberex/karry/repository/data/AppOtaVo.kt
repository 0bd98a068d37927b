/*
 * Describes one OTA upgrade task for a vehicle, identified by taskId and vin, with its status and
 * affected ECUs. Only taskId, vin, upgradeStatus and vehicleEcuList have no defaults. The upgrade
 * flag defaults to OtaUpdateFlag.Default.value, and both times default to 0.
 */
package com.evberex.karry.repository.data

data class AppOtaVo(
    val taskId: String,
    val vin: String,
    /**
     * 升级单元名称
     */
    val otaUnitName: String? = null,
    /**
     * 升级描述
     */
    val otaDesc: String? = null,
    /**
     * 是否强制升级
     */
    val appUpgradeFlag: Int = OtaUpdateFlag.Default.value,
    /**
     * 免责URL
     */
    val disclaimerAddress: String? = null,
    /**
     * 预计升级时长
     */
    val durationTime: Long = 0,
    /**
     * 预约时间
     */
    val sendTime: Long = 0,
    /**
     * 升级状态
     */
    val upgradeStatus: String,
    /**
     * App版本
     */
    val appVersion: String? = null,
    /**
     * 升级说明
     */
    val releaseNote: String? = null,
    /**
     * 提示标题
     */
    val tipsTitle: String? = null,
    /**
     * 提示内容
     */
    val tipsContent: String? = null,
    /**
     * 失败原因
     */
    val failureMessage: String? = null,
    val vehicleEcuList: List<VehicleEcu>?
)
