package com.evberex.karry.model.tbox

import java.io.Serializable

/**
 * @param appOtaVo 升级任务列表
 */
data class OtaListData(val appOtaVo: List<OtaEntity>) : Serializable
