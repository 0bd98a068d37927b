/*
 * Pairs a category with its product list and defines equality over the category's name and the
 * products in order.
 */
package com.evberex.karry.model.store

import com.google.gson.annotations.SerializedName

data class CategoryProductEntity(
    @SerializedName("category")
    var category:CategoryEntity,
    @SerializedName("commodities")
    var commodities:List<ProductListEntity>
){
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is CategoryProductEntity) return false
        // This comparison goes through CategoryEntity.equals, which checks name only.
        if (category != other.category) return false
        if (commodities.size != other.commodities.size) return false
        // Each product of other must be found in this list by ProductListEntity.equals.
        val contains = other.commodities.all { commodities.contains(it) }
        if (contains.not()) return false
        // Equal size plus a match at every position means that lists [A, B] and [B, A] are not
        // equal.
        for (index in other.commodities.indices){
            if (commodities[index] != other.commodities[index]){
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        var result = category.hashCode()
        // The list hash depends on element order and on each product's id, name and price, in line
        // with equals.
        result = 31 * result + commodities.hashCode()
        return result
    }
}
