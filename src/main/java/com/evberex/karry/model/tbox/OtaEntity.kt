package com.evberex.karry.model.tbox

import java.io.Serializable

/**
 * 升级任务实体
 * @param disclaimerAddress 免责声明地址
 * @param otaDesc 升级任务描述
 * @param otaUnitName 升级单元名
 * @param taskId 升级任务id
 */
data class OtaEntity(val taskId: String,
                     val otaUnitName: String = "",
                     val otaDesc: String = "",
                     val disclaimerAddress: String = ""): Serializable
