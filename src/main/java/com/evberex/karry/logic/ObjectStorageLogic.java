/*
 * Uploads a local file to the object-storage bucket named by ApiConfig and returns the object's
 * URL, either as an RxJava Single or by blocking the caller. Both paths pick an object key from
 * the file path in the same way, through the generate*Key helpers, and then call putObject on the
 * client from OBSService. The Single runs the upload on the io scheduler and delivers the URL on
 * the Android main thread. The synchronous variant runs the upload on a one-off daemon thread and
 * waits for it.
 */
package com.evberex.karry.logic;

import com.evberex.karry.agent.OBSService;
import com.evberex.karry.agent.OSSService;
import com.evberex.karry.config.ApiConfig;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.apache.commons.lang3.concurrent.BasicThreadFactory;

public class ObjectStorageLogic {
    /**
     * The upload inside map starts only when the Single is subscribed; a failure from putObject
     * reaches the subscriber's error callback instead of a URL.
     */
    public static Single<String> putObjectByOSS(String filepath) {
        return Single.just(filepath)
                .subscribeOn(Schedulers.io())
                .map((filep) -> {
                    String objKey;
                    // This is a substring match anywhere in the path, with 'mp4' tested first; a
                    // path with neither, such as photo.png, gets a .jpg key.
                    if (filepath.contains("mp4")) {
                        objKey = generateOSSVideoKey();
                    } else if (filepath.contains("mp3")) {
                        objKey = generateOSSAudioKey();
                    } else {
                        objKey = generateOSSKey();
                    }


                    return OBSService.getInstance().obs()
                            .putObject(ApiConfig.getInstance().getHuaWeiObsBucket(), objKey, new File(filepath))
                            .getObjectUrl();
                }).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Keys look like oss_, then 32 hex characters (a random UUID with its four dashes removed),
     * then _, the current epoch milliseconds and .jpg; the UUID keeps two uploads made in the same
     * millisecond apart.
     */
    private static String generateOSSKey() {
        return "oss_" + UUID.randomUUID().toString().replace("-", "") + "_" + System.currentTimeMillis() + ".jpg";
    }

    private static String generateOSSVideoKey() {
        return "oss_" + UUID.randomUUID().toString().replace("-", "") + "_" + System.currentTimeMillis() + ".mp4";
    }

    private static String generateOSSAudioKey() {
        return "oss_" + UUID.randomUUID().toString().replace("-", "") + "_" + System.currentTimeMillis() + ".mp3";
    }

    /**
     * Builds a URL by putting OSSService.IMAGE_RES_PATH in front of the key; it does not contact
     * storage.
     */
    private static String getUploadUrl(String objKey) {
        return OSSService.IMAGE_RES_PATH + objKey;
    }

    /**
     * Blocks the calling thread until the upload ends and returns the object URL, or an empty
     * string on any exception, so callers must treat an empty result as failure.
     */
    public  static String putObjByOssSync(String filepath) {
        String objectKey;
        if (filepath.contains("mp4")) {
            objectKey = generateOSSVideoKey();
        } else if (filepath.contains("mp3")) {
            objectKey = generateOSSAudioKey();
        } else {
            objectKey = generateOSSKey();
        }
        String result = "";
        try {
            // Each call makes a new single-thread pool whose daemon thread does not keep the
            // process alive.
            ExecutorService executorService = new ScheduledThreadPoolExecutor(1, new BasicThreadFactory.Builder()
                    .namingPattern("file-upload-schedule-pool-%d").daemon(true).build());
            FutureTask<String> future = new FutureTask<>(() -> {
                return OBSService.getInstance().obs()
                        .putObject(ApiConfig.getInstance().getHuaWeiObsBucket(), objectKey, new File(filepath))
                        .getObjectUrl();
            });

            executorService.execute(future);
            // shutdown after execute still lets the queued upload run but accepts no further
            // tasks, so the pool's thread ends once this call's work is done.
            executorService.shutdown();
            // get waits for the upload; an upload error arrives as an ExecutionException and an
            // interrupt as an InterruptedException, and the catch below takes both.
            result = future.get();

        } catch (Exception e) {
            // Upload failed; an empty string is returned
        }
        return result;
    }

}
