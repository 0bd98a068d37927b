package com.evberex.karry.discovery.newqa

//定义 列表视图状态 loading 加载中 success 加载完成 error 加载失败
sealed class ViewState{

    //未指定的状态
    object UNSPECIFIED : ViewState()
    //加载中
    object LOADING : ViewState()
    //加载成功
    class SUCCESS(val type: Int = -1) : ViewState()
    //加载失败
    class ERROR(val msg: String, val type: Int = -1) : ViewState()

}
