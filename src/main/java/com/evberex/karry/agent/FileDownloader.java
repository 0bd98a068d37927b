/*
 * Downloads a URL to a local file with OkHttp, streaming the body through a 4 KB buffer and
 * emitting a progress model as it goes. The Observable form runs the blocking call on the io
 * scheduler and samples progress every 250 ms, keeping the last item, so the finishing emission
 * survives sampling. The listener form observes on the main thread and sends finish, progress and
 * error events to a FileDownloadListener. Each running call is registered under its unmodified URL
 * so cancelDownload can cancel it, and the listener form removes that entry when the download
 * terminates.
 */
package com.evberex.karry.agent;

import com.evberex.karry.model.FileDownloadModel;
import com.evberex.karry.util.AppWrapper;
import com.evberex.karry.util.FileUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloader {
    /**
     * Built when the class loads, and the constructor reads the app context through AppWrapper, so
     * that context must already be available.
     */
    private static final FileDownloader INSTANCE = new FileDownloader();

    private OkHttpClient client;
    /**
     * Calls are held weakly and keyed by the caller's URL. A second download of the same URL
     * replaces the first entry.
     */
    private Map<String, WeakReference<Call>> urlCalls;

    private String fileDownloadDir;
    private static final String FORMAT_FILE_PATH = "%s/%s";

    private FileDownloader() {
        initFilePath();
        client = new OkHttpClient.Builder().build();
        urlCalls = new HashMap<>();
    }

    private void initFilePath() {
        fileDownloadDir = FileUtil.getDownloadBasePath(AppWrapper.getInstance().getAppContext()) + "/downloads";
        FileUtil.createDirIfNotExist(fileDownloadDir);
    }

    public static FileDownloader getInstance() {
        return INSTANCE;
    }

    public String getFileDownloadPath(String fileName) {
        // For example, "a.pdf" gives the download directory followed by "/a.pdf".
        return String.format(FORMAT_FILE_PATH, fileDownloadDir, fileName);
    }

    public Observable<FileDownloadModel> startDownload(final String fromUrl, final String destPath) {
        return Observable.create((ObservableOnSubscribe<FileDownloadModel>) emitter -> {
            InputStream ins = null;
            FileOutputStream fos = null;
            // One model instance is changed and emitted again for each chunk, so a subscriber that
            // keeps it sees later values.
            FileDownloadModel model = new FileDownloadModel();
            try {
                // Only spaces are escaped here. The call is registered under the unescaped
                // fromUrl.
                String url = fromUrl.replace(" ", "%20");
                Request request = new Request.Builder()
                        .url(url)
                        .build();

                Call call = client.newCall(request);
                // The call is registered before execute, so cancelDownload can interrupt the
                // blocking request or read. That makes it throw an IOException, which ends in
                // onError.
                addUrlCall(fromUrl, call);

                Response response = call.execute();
                // A non-2xx response closes the body and reaches onError through the catch below.
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("Unexpected response code " + response.code());
                }
                // contentLength is -1 when the size is unknown. percent then stays 0 throughout.
                long length = response.body().contentLength();
                model.totalSize = length;
                model.isFinish = false;
                ins = new BufferedInputStream(response.body().byteStream());
                fos = new FileOutputStream(destPath);
                BufferedOutputStream os = new BufferedOutputStream(fos);
                byte[] buffers = new byte[4096];
                int current = 0;
                long downloaded = 0;
                while ((current = ins.read(buffers)) != -1) {
                    downloaded += current;
                    os.write(buffers, 0, current);
                    model.currentSize = downloaded;
                    // For example, 1024 bytes of 4096 gives 0.25.
                    model.percent = length > 0 ? downloaded * 1.0f / length : 0f;
                    emitter.onNext(model);
                }
                os.flush();
                os.close();
                ins.close();

                // The final emission has isFinish true. Because sample emits its last item, this
                // model is delivered even inside a 250 ms window.
                model.isFinish = true;
                model.currentSize = downloaded;
                emitter.onNext(model);
                emitter.onComplete();

            } catch (IOException e) {
                // Runs initFilePath again, which rebuilds the directory path and calls
                // createDirIfNotExist, before reporting the error.
                initFilePath();
                e.printStackTrace();
                emitter.onError(e);
            } finally {
                // The streams are closed here as well as after the loop, covering both the success
                // and failure paths. A second close is harmless.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (ins != null) {
                    try {
                        ins.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .sample(250L, TimeUnit.MILLISECONDS, true);
    }

    public void startDownload(final String fromUrl,
                              final String destPath,
                              final FileDownloadListener listener) {
        startDownload(fromUrl, destPath)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> removeCall(fromUrl))
                .subscribe(model -> {
                    if (listener != null) {
                        // Only the final emission has isFinish set, and it becomes downloadSuc
                        // with a File for destPath.
                        if (model.isFinish) {
                            listener.downloadSuc(fromUrl, new File(destPath));
                        } else {
                            listener.downloadProgress(model);
                        }
                    }
                }, e -> {
                    if (listener != null) {
                        listener.downloadFailed(fromUrl, e);
                    }
                });
    }

    /**
     * Does nothing when the URL is unknown or its call has been collected. It is synchronized with
     * addUrlCall and removeCall, which run on io and main threads.
     */
    public synchronized void cancelDownload(String fromUrl) {
        if (urlCalls.containsKey(fromUrl)) {
            Call call = urlCalls.get(fromUrl).get();
            if (call != null) {
                call.cancel();
            }
        }
    }

    private synchronized void addUrlCall(String fromUrl, Call call) {
        urlCalls.put(fromUrl, new WeakReference<>(call));
    }

    private synchronized void removeCall(String fromUrl) {
        urlCalls.remove(fromUrl);
    }
}
