/*
 * Adds a progress callback to RequestListener for file requests; subclasses implement it alongside
 * success and failure.
 */
package com.lib.netcore.listenter;

import androidx.annotation.UiThread;

public abstract class FileRequestListener<T> extends RequestListener<T> {

    /**
     * 文件上传进度条监听回调，如果支持文件上传的接口，请重写此方法
     *
     * @param progress
     * @param total
     */
    @UiThread
    public abstract void onLoadProgress(float progress, final long total);

}
