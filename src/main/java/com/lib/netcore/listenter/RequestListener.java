package com.lib.netcore.listenter;

/**
 * 请求回调
 */
public abstract class RequestListener<T> extends BaseListener<T> {

    /**
     * 网络请求成功
     *
     * @param t callback方法调用的返回解析
     */
    @Override
    public abstract void onSuccess(T t);

    /**
     * 网络请求失败
     */
    @Override
    public abstract void onFailure(int errCode, String errMsg);

    /**
     * 请求回调结束后,可以用作关闭进度条
     * 当重写此方法返回 true 时，表示不自动关闭进度，需要手动关闭
     *
     * @return
     */
    public boolean cancelAutoCloseProgressDialog() {
        // Default false: the progress dialog closes on its own when the callback ends.
        return false;
    }


    /**
     * 请求前回调
     *
     * @return 返回false 阻止发起网络请求，当重写此方法返回 false 时请强行结束请求
     */
    public boolean onPreStart() {
        return true;
    }

    /**
     * 执行请求成功默认不会保存session,注意此方法只存 session，和 token
     *
     * @return 返回 true 有用
     */
    public boolean saveToken() {
        // Default false: nothing is saved after a successful request unless overridden.
        return false;
    }

    /**
     * 请求结束回调: 可选回调，如不作处理，此函数可以忽略
     */
    public void onLoadComplete() {
    }


    /**
     * 请求被取消回调: 可选回调，如不作处理，此函数可以忽略
     */
    public void onCancelled() {
    }

    /**
     * 请求失败是否show错误信息 showErrorMsg
     *
     * @return 返回 true:开启（默认） false:关闭
     */
    public boolean onFailureShowToast() {
        // Default true: a failure shows its error message.
        return true;
    }

}
