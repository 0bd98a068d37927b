/*
 * Describes one configurable service module: id, name, show setting, image and skip URLs, module
 * type, creator, updater and user name. Each field maps to a camelCase JSON key through
 * @SerializedName, while the Kotlin names are lowercased. Every field is mutable and has a
 * default, so a no-arg instance exists and absent keys keep those defaults.
 */
package com.evberex.karry.repository.data.response

import com.google.gson.annotations.SerializedName

class ServicemodularconfigItemEntity {
    /**
     * The id is a non-null Int and stays 0 when the key is missing.
     */
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("showModular")
    var showmodular: String? = null

    @SerializedName("imgUrl")
    var imgurl: String? = null

    @SerializedName("skipUrl")
    var skipurl: String? = null

    @SerializedName("modularType")
    var modulartype: String? = null

    @SerializedName("createBy")
    var createby: String? = null

    @SerializedName("updateBy")
    var updateby: String? = null

    @SerializedName("userName")
    var userName: String? = null

    /**
     * Prints every field in declaration order.
     */
    override fun toString(): String {
        return "ServicemodularconfigItemEntity(id=$id, name=$name, showmodular=$showmodular, imgurl=$imgurl, skipurl=$skipurl, modulartype=$modulartype, createby=$createby, updateby=$updateby, userName=$userName)"
    }
}
