/*
 * Describes a store category parsed by Gson, whose identity rests on its name alone.
 */
package com.evberex.karry.model.store

import com.google.gson.annotations.SerializedName

data class CategoryEntity(
    @SerializedName("id")
    var id:Int = 0,
    @SerializedName("name")
    var name:String = "",
    @SerializedName("valid")
    var valid:Boolean = false,
    @SerializedName("order")
    var order:Int = 0,
    @SerializedName("createTime")
    var createTime:Long = 0
){
    /**
     * Only name is compared, so categories with id 1 and id 2 that are both named Drinks count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is CategoryEntity) return false
        return name == other.name
    }

    /**
     * Hashes name only, which matches equals, so equal categories give the same hash.
     */
    override fun hashCode(): Int {
        return name.hashCode()
    }
}
