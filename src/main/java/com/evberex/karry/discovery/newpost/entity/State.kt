/*
 * Sealed set of four load states; only ERROR carries a message.
 */
package com.evberex.karry.discovery.newpost.entity

sealed class State {
    //注意 这里定义四种状态 未指定、加载中、成功、错误
    object UNSPECIFIED : State()

    object LOADING : State()

    object SUCCESS : State()

    class ERROR(val msg: String) : State()
}
