package com.lib.network.callback;

import java.io.Serializable;

/**
 * 接口返回的JSON格式：
 * <p>
 * [
 * resultCode => Integer，错误码
 * resultMsg => String，错误码的错误信息，或来自后端的提示
 * data => [
 * <p>
 * ]
 * ]
 */
public class ResultBean<T> implements Serializable {
    /**
     * Stays -1000000 when the JSON omits resultCode, and covertErrorCode passes it through
     * unchanged.
     */
    public int resultCode = -1000000;//默认错误码

    public String resultMsg;

    public T data;
}
