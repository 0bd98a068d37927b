/*
 * Holds a category name and its list of service modules, each read from a camelCase JSON key
 * through @SerializedName.
 */
package com.evberex.karry.repository.data.response

import com.google.gson.annotations.SerializedName

class ServerConfigEntity {

    @SerializedName("categoryName")
    var categoryname: String? = null

    @SerializedName("serviceModularConfigList")
    var servicemodularconfiglist: List<ServicemodularconfigItemEntity>? = null

    override fun toString(): String {
        // Lists the module list before the category name, which is the reverse of declaration
        // order.
        return "ServerConfigEntity(servicemodularconfiglist=$servicemodularconfiglist, categoryname=$categoryname)"
    }
}
