/*
 * Formats numbers as strings with DecimalFormat, using the thousands-separator patterns defined
 * here or any pattern the caller supplies.
 */
package com.evberex.karry.base.util

import java.text.DecimalFormat

/**
 * 数字格式化工具类
 */
object NumberUtil {
    /**
     * 数字格式化(千分位,无小数)
     */
    const val PATTERN_NUM_THOUSANDS_SEPRATE_NO_DECIMAL = ",###,###"

    /**
     * 数字格式化(千分位,一位小数)
     */
    const val PATTERN_NUM_THOUSANDS_SEPRATE_ONE_DECIMAL = ",###,###.0"

    /**
     * 数字格式化(千分位,两位小数)
     */
    const val PATTERN_NUM_THOUSANDS_SEPRATE_TWO_DECIMAL = ",###,###.00"

    /**
     * 数字格式化
     * @param pattern 模式，NumberUtil定义了常用到的pattern做常量属性，可以根据需求自己写表达式
     * @param number 用户传入的数字，目前支持了Int, Short, Float, Double, Long
     */
   fun formatNumber(pattern:String?,number:Any?):String {
        // A null pattern or null number throws IllegalArgumentException through require. Only Int,
        // Long, Short, Double and Float are accepted, and any other type throws as well.
        require(pattern!=null){
            "PATTERN CAN NOT BE NULL"
        }

      require(number!=null){
            "NUMBER CAN NOT BE NULL"
        }

        // DecimalFormat uses the default locale and HALF_EVEN rounding. With the two-decimal
        // pattern, 1234567.891 becomes 1,234,567.89 in an English locale. With the one-decimal
        // pattern, 0.5 becomes .5 because the pattern has no required integer digit.
        val decimalFormat = DecimalFormat(pattern)
       val ret =  when(number){
            is Int -> decimalFormat.format(number)
            is Long -> decimalFormat.format(number)
            is Short -> decimalFormat.format(number)
            is Double -> decimalFormat.format(number)
            is Float -> decimalFormat.format(number)
            else -> throw IllegalArgumentException("ARGUMENT NUMBER IS NOT A NUMBER")
        }
        return ret
    }
}
