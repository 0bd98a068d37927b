/*
 * Uploads log files on a background thread. Each existing file in the list is sent in order as a
 * multipart POST to ApiAddress's log URL, with its remotePath as a form field. After the loop, a
 * single outcome is posted to the main thread. The listener gets code 0 if no upload failed and
 * code 1001 if one did. Files that do not exist are skipped, and a file is deleted after a
 * successful upload only when its bean asks for that.
 */
package com.zenrilia.winmunet.log;

import com.zenrilia.winmunet.Predefine.ApiAddress;
import com.zenrilia.winmunet.listener.IHttpRequest;
import com.zenrilia.winmunet.mode.OkhttpClientManager;
import com.zenrilia.winmunet.util.FileUtil;
import com.zenrilia.winmunet.util.HandlerUtil;
import com.zenrilia.winmunet.util.LogUtil;

import java.io.File;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Uploads the SDK's log files to the vehicle cloud's log endpoint, one multipart POST per file,
 * named by its remote path. Runs on a worker thread; the result comes back on the main thread.
 */
public class FTPUtilManager {
    private static final String TAG = "FTPUtilManager";

    /**
     * For example, userId "u1" and file log_my.txt give "u1_log_my.txt", and a null userId gives
     * "log_my.txt".
     */
    public static String getRemoteFileName(File file, String userId) {
        return (userId == null ? "" : userId + "_") + file.getName();
    }

    /** Uploads the SDK's text log with errorMsg in its remote name. */
    public static void upFile(String userId, String errorMsg, IHttpRequest listener) {
        File file = new File(FileUtil.getLogDir() + "/log_my.txt");
        // errorMsg is appended directly after the file name with no separator. For example, the
        // remote name becomes "AppLogAndroid/u1_log_my.txtcrash". The false flag keeps the local
        // file after upload.
        upFileByFilePath(new FtpLogBean("AppLogAndroid/" + getRemoteFileName(file, userId) + errorMsg, file.getPath(), false), listener);
    }

    public static void upFileByFilePath(FtpLogBean bean, IHttpRequest listener) {
        upFileByFilePath(Collections.singletonList(bean), listener);
    }

    public static void upFileByFilePath(final List<FtpLogBean> beans, final IHttpRequest listener) {
        // Every call starts a new thread, and the files are uploaded one after another on it.
        new Thread(() -> {
            String error = null;
            for (FtpLogBean bean : beans) {
                File file = new File(bean.getLocalPath());
                // A missing file or a directory is skipped silently and does not count as an
                // error.
                if (!file.isFile()) {
                    continue;
                }
                RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("remotePath", bean.getRemotePath())
                        .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                        .build();
                Request request = new Request.Builder().url(ApiAddress.getInstance().log_upLog()).post(body).build();
                // try-with-resources closes the response after each file, whatever the outcome.
                try (Response response = OkhttpClientManager.getInstance().getHttpClient().newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        // error is overwritten for each failure, so only the last failure is
                        // reported, and a later success does not clear it.
                        error = "upload " + bean.getRemotePath() + " failed: " + response.code();
                    } else if (bean.isUpSucDelete()) {
                        // The result of delete is ignored.
                        file.delete();
                    }
                } catch (Exception e) {
                    error = e.toString();
                }
            }
            final String finalError = error;
            LogUtil.d(TAG, "upload done, error=" + finalError);
            HandlerUtil.postMain(() -> {
                // With a null listener the outcome is dropped, but the uploads have still run.
                if (listener == null) {
                    return;
                }
                if (finalError == null) {
                    // An empty list, or a list where every file was skipped, also reports success
                    // here.
                    listener.onRequestonResponse(0, "", new JSONObject());
                } else {
                    listener.onRequestFailure(1001, finalError);
                }
            });
        }).start();
    }
}
