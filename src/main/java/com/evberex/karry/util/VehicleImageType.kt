package com.evberex.karry.util

/**
 * Constant names are used verbatim as image file names in VehicleObsUtil.obsUrl; renaming one
 * changes the URL.
 */
enum class VehicleImageType {
    main, //主视图
    charge, //充电口视图
    vertical, //侧视图
    ota //车联网图
}
