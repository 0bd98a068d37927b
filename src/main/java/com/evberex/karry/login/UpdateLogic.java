/*
 * Checks for app updates and delivers them. getAvailableUpdate() and getUpdateVersion() read a
 * plain-text version number from VER_URL through getPainText() on an IO thread and deliver it on
 * the main thread; the first passes it on only when it exceeds the installed version code.
 * getUpdateVersionNew() asks the API instead. startUpdateService() posts a notification whose tap
 * starts UpdateService with DOWNLOAD_URL and the new version, and downloadFile() saves an APK
 * named after a version through FileDownloader.
 */
package com.evberex.karry.login;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.evberex.karry.R;
import com.evberex.karry.agent.FileDownloader;
import com.evberex.karry.api.ApiProvider;
import com.evberex.karry.api.PrirovioApi;
import com.evberex.karry.model.FileDownloadModel;
import com.evberex.karry.model.UpdateInfo;
import com.evberex.karry.service.UpdateService;
import com.evberex.karry.util.AndroidUtil;
import com.evberex.karry.util.AppWrapper;
import com.evberex.karry.util.Logger;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateLogic {
    public static final String TAG = "UpdateLogic";

    public static final String VER_URL = "https://update-store.example/android-latest.ver";

    public static final String DOWNLOAD_URL = "https://download-store.example/media/application/app-release.apk";
    /**
     * A fixed id, so each update notification replaces the one posted before it.
     */
    private static final int NOTIFICATION_ID = 1000;
    /**
     * An instance field, so only getUpdateVersionNew() needs an UpdateLogic object; the other
     * methods are static.
     */
    private PrirovioApi jtourApi = ApiProvider.getInstance().getJtourApi();

    public static Observable<FileDownloadModel> downloadFile(String url, final String ver) {
        // The file name is the version plus ".apk", so ver 42 gives 42.apk inside the downloader's
        // folder.
        String filePath = FileDownloader.getInstance().getFileDownloadPath(ver + ".apk");
        return FileDownloader.getInstance().startDownload(url, filePath);
    }

    public static Observable<Long> getAvailableUpdate() {
        return Observable.<Long>create(emitter -> {
            // A null result, from a network failure or an unaccepted status, completes with no
            // value. Text that is not a whole number makes parseLong throw, and create() passes
            // that on as onError.
            String result = getPainText(VER_URL);
            if (result != null) {
                emitter.onNext(Long.parseLong(result));
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).filter(data -> {
            long currentVersion = AndroidUtil.getVersionCode(AppWrapper.getInstance().getAppContext());
            return data > currentVersion;
        });
    }

    public static Observable<Long> getUpdateVersion() {
        return Observable.<Long>create(emitter -> {
            String result = getPainText(VER_URL);
            if (result != null) {
                emitter.onNext(Long.parseLong(result));
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<UpdateInfo> getUpdateVersionNew(){
        return jtourApi.updateVersion().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static String getPainText(String strUrl) {
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        try {
            URL url = new URL(strUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.connect();
            // Only statuses 200 and 201 are read; any other status falls through to return null.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK || connection.getResponseCode() == 201) {
                inputStream = connection.getInputStream();
                StringBuilder result = new StringBuilder();
                BufferedReader br = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                String Readline;
                while ((Readline = br.readLine()) != null) {
                    // Lines are rejoined with newlines and the result is trimmed, so a file
                    // holding 42 and a trailing newline returns "42".
                    result.append(Readline + "\n");
                }
                br.close();
                return result.toString().trim();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The disconnect runs on every path, including the early return of the text.
            if (connection != null)
                try {
                    connection.disconnect();
                } catch (Exception e) {
                    Logger.e(TAG, "HttpURLConnection is not correctly disconnected.", e);
                }
        }
        return null;
    }


    public static void startUpdateService(Activity mContext, long newVersion, String updateMsg) {
        Intent in = new Intent(mContext, UpdateService.class);
        in.putExtra("url", DOWNLOAD_URL);
        // FLAG_UPDATE_CURRENT below puts these extras into an existing matching PendingIntent, so
        // a later call carries the newer version.
        in.putExtra("version", newVersion);
        // 构建点击事件
        PendingIntent pintent = PendingIntent.getService(mContext, 0, in, PendingIntent.FLAG_UPDATE_CURRENT);
        // 配置默认的系统声音
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        String notificationContent = "点击更新";

        // This channel id must match the channel created below for Android O and later.
        // Auto-cancel removes the notification once it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, "karry.notify.update.tip").setSmallIcon(R.mipmap.ic_launcher).setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher)).setContentTitle(updateMsg).setAutoCancel(true).setSound(defaultSoundUri).setContentIntent(pintent).setContentText(notificationContent);
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // From Android O on, a notification needs an existing channel, so the channel is created
        // before notify; every call uses the same id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("karry.notify.update.tip", "chname", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }
}
