/*
 * Started service that downloads a hot-fix patch and hands it to Tinker. onStartCommand copies the
 * url and version extras into fields, then downloadPatch posts progress to EventBus as whole
 * percentages. On completion the file named after the version is passed to TinkerInstaller, and on
 * failure that file is deleted. The version field names the file for both install and cleanup, so
 * it must be set before either runs.
 */
package com.evberex.karry.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.evberex.karry.agent.FileDownloader;
import com.evberex.karry.home.event.DownloadProcessEvent;
import com.evberex.karry.login.UpdateLogic;
import com.evberex.karry.util.Logger;
import com.tencent.tinker.lib.tinker.TinkerInstaller;

import io.reactivex.disposables.Disposable;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class PatchService extends Service {
    public static final String UPDATE_URL = "url";
    public static final String UPDATE_VERSION = "version";
    private Disposable mDisposable;
    private String mPatchUrl;
    private String mPatchVersion;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service; they can only start it.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Logger.d("PatchService", "onStartCommand");
            mPatchUrl = intent.getStringExtra(UPDATE_URL);
            mPatchVersion = intent.getStringExtra(UPDATE_VERSION);
            downloadPatch();
        }
        // If the process is killed mid-download, the system restarts the service with the same
        // intent, so the download starts again.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onCreate() {
        Logger.d("onCreate", "onStartCommand");

        super.onCreate();
    }

    private void downloadPatch() {
        if (mPatchUrl == null) {
            // Without a url extra nothing is downloaded.
            return;
        }
        mDisposable = UpdateLogic.downloadFile(mPatchUrl, mPatchVersion)
                .doOnComplete(() -> {
                    TinkerInstaller.onReceiveUpgradePatch(getApplicationContext(),
                            FileDownloader.getInstance().getFileDownloadPath(mPatchVersion + ".apk"));
                })
                .doOnError(e -> {
                    if (mDisposable != null && !mDisposable.isDisposed()) {
                        mDisposable.dispose();
                    }
                    deletePatchFile();
                })
                .subscribe(o -> {
                    Logger.d("PatchService", String.valueOf(o.percent * 100));
                    // Progress arrives as a fraction and is rounded up, so 0.423 posts 43 and any
                    // progress above zero posts at least 1.
                    EventBus.getDefault().post(new DownloadProcessEvent((int) Math.ceil(o.percent * 100)));
                }, e -> {
                    deletePatchFile();
                });
    }

    private void deletePatchFile() {
        File file = new File(FileDownloader.getInstance().getFileDownloadPath(mPatchVersion + ".apk"));
        if (file.exists()) {
            file.delete();
        }
    }
}
