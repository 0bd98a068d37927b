package com.lib.netcore.listenter;

/**
 * 请求回调
 */
abstract class BaseListener<T> {

    /**
     * 网络请求成功
     *
     * @param t callback方法调用的返回解析
     */
    public abstract void onSuccess(T t);

    /**
     * 网络请求失败
     */
    public abstract void onFailure(int errCode, String errMsg);

}
