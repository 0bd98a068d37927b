/*
 * Chainable ViewState handlers: each runs its block only for the matching subtype and returns the
 * receiver, so onLoading{}.onSuccess{}.onError{} fires the current state's block.
 */
@file:JvmName("ViewStateKt")

package com.evberex.karry.discovery.newqa

fun ViewState.onLoading(block: () -> Unit): ViewState{
    if (this is ViewState.LOADING) block.invoke()
    return this
}

fun ViewState.onSuccess(block: (type: Int) -> Unit): ViewState{
    if (this is ViewState.SUCCESS) block.invoke(type)
    return this
}

fun ViewState.onError(block: (msg: String) -> Unit): ViewState{
    if (this is ViewState.ERROR) block.invoke(msg)
    return this
}
