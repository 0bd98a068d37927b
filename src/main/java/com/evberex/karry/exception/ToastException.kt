/*
 * Exception that carries a message in its msg property.
 */
package com.evberex.karry.exception

class ToastException(val msg:String):Exception()
