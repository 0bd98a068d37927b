/*
 * Describes a store product parsed by Gson and marked Serializable; its equality and hashing use
 * only id, name and price.
 */
package com.evberex.karry.model.store

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.text.DecimalFormat

data class ProductListEntity(
    @SerializedName("id")
    var id:String,
    @SerializedName("name")
    var name:String,
    @SerializedName("price")
    var price:Int,
    @SerializedName("cash")
    var cash:Double,
    @SerializedName("inventory")
    var inventory:Int,
    @SerializedName("description")
    var description:String,
    @SerializedName("majorImg")
    var majorImg:String,
    @SerializedName("skuCount")
    var skuCount:Double,
) : Serializable {
    /**
     * Products that differ only in cash, inventory, description, image or skuCount are treated as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return if(other == null || other !is ProductListEntity){
            false
        }else{
            (id == other.id &&
                    name == other.name &&
                    price == other.price)
        }
    }
    /**
     * Formats cash with two decimals and at least one integer digit, using the default locale's
     * separator: 5.0 becomes 5.00 and 0.456 becomes 0.46.
     */
    fun getCash_2():String{
        val format = DecimalFormat("#0.00")
        return format.format(cash)
    }

    /**
     * Hashes the same three fields that equals compares, adding price directly, so equal products
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + price
        return result
    }
}
