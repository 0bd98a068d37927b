/*
 * Request payload that carries only a vin string, with data-class equality.
 */
package com.evberex.karry.api.request

data class AutoLinkVehServiceExpireDateReq(val vin: String)
