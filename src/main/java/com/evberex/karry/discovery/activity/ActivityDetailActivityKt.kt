/*
 * Private delegate setter operator for String properties on ActivityDetailActivity; assignments
 * here have no effect.
 */
package com.evberex.karry.discovery.activity

import kotlin.reflect.KProperty

private operator fun Any.setValue(
    nothing: ActivityDetailActivity,
    kProperty: KProperty<*>,
    b: String
) {

}
