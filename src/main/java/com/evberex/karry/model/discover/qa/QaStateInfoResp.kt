/*
 * Holds a resolve count, read by Gson under the property's own name.
 */
package com.evberex.karry.model.discover.qa

data class QaStateInfoResp(
    val resolveCount: Int
)
