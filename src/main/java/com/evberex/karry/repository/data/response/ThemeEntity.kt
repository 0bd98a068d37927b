/*
 * Holds an immutable theme record with image, name, description, operator, order, valid string,
 * create and update times and join count, each mapped to a JSON key of the same name. It is
 * Serializable, so the whole object can be passed between components.
 */
package com.evberex.karry.repository.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ThemeEntity(
    @SerializedName("id")
    val id: Int,
    @SerializedName("img")
    val img: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("desc")
    val desc: String,
    @SerializedName("operator")
    val operator: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("valid")
    val valid: String,
    @SerializedName("createTime")
    val createTime: Long,
    @SerializedName("updateTime")
    val updateTime: Long,
    @SerializedName("joinNum")
    val joinNum: Long,
): Serializable
