/*
 * Saves a successful download body to a fixed path and reports to a listener through a handler.
 * onResponse turns a non-2xx or bodiless response into a posted failure. Otherwise it runs save,
 * moved onto the shared background pool when called on the main thread because save does blocking
 * file I/O. save streams the body in 8 KB chunks, posts progress after each chunk when the length
 * is known, and ends by posting either a failure or success with the path. All posts go through
 * one handler, so the listener sees them in order, with the result last.
 */
package com.lib.netcore.callback;

import android.os.Handler;
import android.os.Looper;

import com.lib.netcore.listenter.FileRequestListener;
import com.lib.ut.excutor.TaskExecutor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Writes a downloaded body to {@code savePath}, reporting progress and then the path on the handler's thread.
 */
public class FileRequestCallback extends BaseCallback<ResponseBody> {

    /**
     * Thread on which every listener callback runs; failures, progress and success are all posted
     * here.
     */
    private final Handler mHandler;
    private final String mSavePath;
    /**
     * Same listener the base class holds, kept with its file type for the progress calls.
     */
    private final FileRequestListener<String> mFileListener;

    public FileRequestCallback(Handler handler, String savePath, FileRequestListener<String> listener) {
        super(listener);
        mHandler = handler;
        mSavePath = savePath;
        mFileListener = listener;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (!response.isSuccessful() || response.body() == null) {
            mHandler.post(() -> notifyFailure(call, response.code(), response.message(), false));
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            TaskExecutor.getInstance().execute(() -> save(call, response.body()));
        } else {
            save(call, response.body());
        }
    }

    private void save(Call<ResponseBody> call, ResponseBody body) {
        File file = new File(mSavePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // contentLength is -1 when the server sends no length, and then no progress is reported at
        // all.
        long total = body.contentLength();
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long done = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (total > 0 && mFileListener != null) {
                    // Example: with total 16384, the first 8192-byte chunk gives 8192 / 16384 =
                    // 0.5.
                    float progress = done * 1f / total;
                    mHandler.post(() -> mFileListener.onLoadProgress(progress, total));
                }
            }
        } catch (Exception e) {
            // String.valueOf turns a null exception message into the text "null".
            mHandler.post(() -> notifyFailure(call, NETWORK_ERROR, String.valueOf(e.getMessage()), false));
            return;
        }
        mHandler.post(() -> notifySuccess(200, mSavePath));
    }
}
