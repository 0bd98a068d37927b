package com.evberex.karry.repository.data.response

import com.google.gson.annotations.SerializedName

/**
 * 车辆认证信息
 */
data class CarAuthEntity(
    @SerializedName(value = "id")
    var id: String? = null,
    @SerializedName(value = "type")
    var type: Int = 0,
    @SerializedName(value = "isRemind")
    var isRemind: Int = 0,
    @SerializedName(value = "userId")
    var userId: String? = null,
    @SerializedName(value = "createId")
    var createId: String? = null,
    @SerializedName(value = "createBy")
    var createBy: String? = null,
    @SerializedName(value = "createTime")
    var createTime: String? = null,
    @SerializedName(value = "updateId")
    var updateId: String? = null,
    @SerializedName(value = "updateBy")
    var updateBy: String? = null,
    @SerializedName(value = "updateTime")
    var updateTime: String? = null,
    @SerializedName(value = "remindImgUrl")
    var remindImgUrl: String? = null,
    @SerializedName(value = "remindTitle")
    var remindTitle: String? = null,
    @SerializedName(value = "remindContent")
    var remindContent: String? = null,
    @SerializedName(value = "remindSkipUrl")
    var remindSkipUrl: String? = null,
)
