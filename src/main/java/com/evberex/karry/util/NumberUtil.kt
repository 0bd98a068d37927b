/*
 * Formats a boxed number with a DecimalFormat pattern and throws IllegalArgumentException for a
 * null pattern, a null number or any type other than Int, Long, Float, Short or Double.
 */
package com.evberex.karry.util

import java.text.DecimalFormat

object NumberUtil {
    /**
     * The patterns have no mandatory integer digit, so with the one-decimal pattern 1234567.89
     * gives 1,234,567.9 and 0.5 gives .5.
     */
    const val PATTERN_NUM_THOUSANDS_SEPRATE_ONE_DECIMAL = ",###,###.0"
    const val PATTERN_NUM_THOUSANDS_SEPRATE_TWO_DECIMAL = ",###,###.00"
    const val PATTERN_NUM_THOUSANDS_SEPRATE_NO_DECIMAL = ",###,###"

    fun formatNumber(pattern: String?, number: Any?): String {
        pattern ?: let {
            throw IllegalArgumentException("PATTERN CAN NOT BE NULL")
        }
        number ?: let {
            throw IllegalArgumentException("NUMBER CAN NOT BE NULL")
        }

        // A new formatter is built on each call, so calls share no state; its symbols come from
        // the default locale.
        val decimalFormat = DecimalFormat(pattern)
        return when (number) {
            is Int -> {
                decimalFormat.format(number)
            }
            is Long -> {
                decimalFormat.format(number)
            }
            is Float -> {
                decimalFormat.format(number)
            }
            is Short -> {
                decimalFormat.format(number)
            }
            is Double -> {
                decimalFormat.format(number)
            }
            else -> {
                // Byte, BigDecimal and other Number types also end up here.
                throw IllegalArgumentException("ARGUMENT NUMBER IS NOT A NUMBER")
            }
        }
    }
}
