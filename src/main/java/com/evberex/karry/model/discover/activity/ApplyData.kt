/*
 * Models one field of an application form, with a type code in id, a name, a hint and an editable
 * value. isValid checks the value by type, getErrorMsg returns the message for that type, and
 * isInput tells whether the field accepts typed input.
 */
package com.evberex.karry.model.discover.activity

import com.evberex.karry.util.StringUtil
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApplyData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("hint")
    val hint: String,
    @SerializedName("value")
    var value: String?
) : Serializable {
    /**
     * Uses empty name and hint and turns a null value into an empty string, so value starts
     * non-null here.
     */
    constructor(id: Int, value: String?) : this(id, "", "", value ?: "")

    companion object {
        const val TYPE_UNKNOWN = -1
        const val TYPE_NAME = 1
        const val TYPE_PHONE = 2
        const val TYPE_CITY = 3
        const val TYPE_DEALER = 4
        const val TYPE_VEHICLE = 5
        const val TYPE_VEH_MODEL = 6
        const val TYPE_CAR_NUMBER = 7
        const val TYPE_REMARK = 8
    }

    /**
     * Only TYPE_PHONE has a fixed phone-format message and TYPE_UNKNOWN an empty string; every
     * other id, listed or not, returns hint.
     */
    fun getErrorMsg(): String {
        return when (id) {
            TYPE_NAME -> {
                hint
            }

            TYPE_PHONE -> {
                "手机号格式不正确"
            }

            TYPE_CITY -> {
                hint
            }

            TYPE_DEALER -> {
                hint
            }

            TYPE_VEHICLE -> {
                hint
            }

            TYPE_VEH_MODEL -> {
                hint
            }

            TYPE_CAR_NUMBER -> {
                hint
            }

            TYPE_REMARK -> {
                hint
            }

            TYPE_UNKNOWN -> {
                ""
            }

            else -> {
                hint
            }
        }
    }

    /**
     * Phone entries go through StringUtil.isPhoneNumber and vehicle entries always pass; any other
     * entry fails on a null or whitespace-only value, e.g. id 8 with value " ".
     */
    fun isValid(): Boolean {
        if (id == TYPE_PHONE) {
            return StringUtil.isPhoneNumber(value)
        }
        if (id == TYPE_VEHICLE) {
            return true
        }
        return !value.isNullOrBlank()
    }

    /**
     * Unknown ids such as -1 also count as input fields here.
     */
    fun isInput(): Boolean {
        // 这几个不可整框输入
        return id != TYPE_CITY && id != TYPE_DEALER && id != TYPE_VEH_MODEL && id != TYPE_VEHICLE
    }
}
