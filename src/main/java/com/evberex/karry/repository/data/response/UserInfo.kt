/*
 * Holds a mutable user profile with no @SerializedName, so any Gson mapping would use property
 * names, including _set_tag, as keys.
 */
package com.evberex.karry.repository.data.response

class UserInfo {
    var userName:String? = null
    var userId:String? = null
    var iconUrl:String? = null
    var avatarUrl:String? = null
    var phone:String? = null
    var sex:Int = 0
    var area:String? = null
    var _set_tag:Boolean = false
    var carCertified:Boolean = false // 是否车主
}
