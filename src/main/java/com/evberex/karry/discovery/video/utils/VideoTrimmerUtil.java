/*
 * Trims a video with FFmpeg, recompresses the trimmed clip, and extracts evenly spaced seek-bar
 * thumbnails in the background. trim cuts the range by stream copy, and its success handler calls
 * compVideo. compVideo re-encodes the cut, deletes it, and calls trim again on the result if it
 * still runs 16 s or more. The same VideoTrimListener is passed through every step, so onStartTrim
 * can fire more than once, and onFinishTrim or onCancel ends the chain. Thumbnail and padding
 * sizes are fixed from the device width when the class loads.
 */
package com.evberex.karry.discovery.video.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.evberex.karry.discovery.cratepost.CreatePostActivity;
import com.evberex.karry.discovery.video.interfaces.VideoTrimListener;

import iknow.android.utils.DeviceUtil;
import iknow.android.utils.UnitConverter;
import iknow.android.utils.callback.SingleCallback;
import iknow.android.utils.thread.BackgroundExecutor;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import nl.bravobit.ffmpeg.ExecuteBinaryResponseHandler;
import nl.bravobit.ffmpeg.FFmpeg;

public class VideoTrimmerUtil {

    private static final String TAG = "VideoTrimmerUtil";

    public static final long MIN_SHOOT_DURATION = 3000L;// Minimum clip duration in ms
    public static final long MAX_SHOOT_DURATION = 15000L;// Maximum clip duration in ms
    public static final int VIDEO_MAX_TIME = 15; // Longest clip length in seconds

    public static final int MAX_COUNT_RANGE = 15;  // Number of thumbnail slots across the seek bar
    /**
     * Read once during static initialization, so every size derived from it stays the same for the
     * life of the process.
     */
    private static final int SCREEN_WIDTH_FULL = DeviceUtil.getDeviceWidth();
    public static final int RECYCLER_VIEW_PADDING = UnitConverter.dpToPx(35);
    public static final int VIDEO_FRAMES_WIDTH = SCREEN_WIDTH_FULL - RECYCLER_VIEW_PADDING * 2;
    /**
     * For example, a 1080 px screen with 35 dp padding of 105 px at density 3 gives (1080 - 210) /
     * 15 = 58 px per thumb. Integer division drops the remainder.
     */
    public static final int THUMB_WIDTH = (SCREEN_WIDTH_FULL - RECYCLER_VIEW_PADDING * 2) / VIDEO_MAX_TIME;
    private static final int THUMB_HEIGHT = UnitConverter.dpToPx(50);

    /**
     * Cuts startMs to endMs (in milliseconds) from inputFile with "-codec copy", which copies the
     * streams without re-encoding them. The result goes into a new file inside the tempOutFile
     * directory. Success continues into compVideo, and failure, or an exception while starting the
     * command, reports onCancel.
     */
    public static void trim(final Context context, String inputFile, final String tempOutFile, long startMs, long endMs, final VideoTrimListener callback) {
        final String finalOutputFile = tempOutFile;
        // The name embeds the current time down to the second, in the pattern
        // trimmedVideo_yyyyMMdd_HHmmss.mp4.
        String outputName = "trimmedVideo_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                .format(new Date()) + ".mp4";
        final String output = finalOutputFile + "/" + outputName;

        // Both times are truncated to whole seconds. For example, startMs 2500 and endMs 9800 give
        // -ss 00:00:02 and -t 00:00:07.
        String start = convertSecondsToTime(startMs / 1000);
        String last = convertSecondsToTime((endMs - startMs) / 1000);

        // -accurate_seek makes the cut points more precise
        String[] command = {"-ss", start, "-t", last, "-accurate_seek", "-i", inputFile, "-codec", "copy", "-avoid_negative_ts", "1", output};
        Log.e(TAG, "Video clipping...");
        try {
            // Results arrive through the handler below. An exception thrown while launching the
            // command is caught and also ends in onCancel.
            FFmpeg.getInstance(context).execute(command, new ExecuteBinaryResponseHandler() {
                @Override
                public void onStart() {
                    callback.onStartTrim();
                }

                // The cut file at output becomes compVideo's input, and compVideo writes into the
                // same directory.
                @Override
                public void onSuccess(String message) {
                    // Compress the trimmed video
                    compVideo(context, output, finalOutputFile, callback);

                }

                @Override
                public void onFailure(String message) {
                    callback.onCancel();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callback.onCancel();
        }
    }

    /**
     * A missing file is ignored, and the result of delete is not checked.
     */
    public static void deleteFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Re-encodes inputFile at a 1000k video bitrate and 25 fps into a new timestamped file in
     * tempOutFile. It then either finishes with that path or sends it back through trim.
     */
    public static void compVideo(final Context context, String inputFile, final String tempOutFile, final VideoTrimListener callback) {
        final String finalOutputFile = tempOutFile;
        String outputName = "trimmedVideo_compress_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                .format(new Date()) + ".mp4";
        final String output = finalOutputFile + "/" + outputName;

        String[] command = {"-i", inputFile, "-b:v", "1000k", "-r", "25", output};
        Log.e(TAG, "Video compression");
        try {
            FFmpeg.getInstance(context).execute(command, new ExecuteBinaryResponseHandler() {
                @Override
                public void onStart() {
                    callback.onStartTrim();
                }

                @Override
                public void onSuccess(String message) {
                    // The input is removed only after a successful encode, so a failed encode
                    // leaves it on disk.
                    deleteFile(inputFile);
                    // The clipped video can come out longer than requested, so clip it again if it exceeds the limit.
                    if (CreatePostActivity.getLocalVideoDuration(output) >= (VIDEO_MAX_TIME * 1000 + 1 * 1000)){
                        Log.e(TAG, "Clip video longer than 15 seconds, try to correct");
                        // The limit is 15 * 1000 + 1000 = 16000 ms, so a 15.9 s result passes and
                        // a 16.0 s result is trimmed again from 0 to 15 s. That trim leads back
                        // into compVideo, so the chain repeats until a result is under 16 s or a
                        // step fails.
                        VideoTrimmerUtil.trim(context, output,tempOutFile,0, 15 * 1000, callback);
                    } else {
                        // The path delivered is the compressed file, not the stream-copied cut.
                        callback.onFinishTrim(output);
                    }
                }

                @Override
                public void onFailure(String message) {
                    callback.onCancel();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callback.onCancel();
        }
    }

    /**
     * Extracts thumbnails in the background and delivers each one through the callback.
     *
     * @param context
     * @param videoUri
     * @param totalThumbsCount The total number of frames to extract
     * @param startPosition Where to start the screenshot (useful when selecting an interval)
     * @param endPosition where to end the screenshot (useful when selecting an interval)
     * @param callback call
     */
    public static void shootVideoThumbInBackground(final Context context,
                                                   final Uri videoUri,
                                                   final int totalThumbsCount,
                                                   final long startPosition,
                                                   final long endPosition,
                                                   final SingleCallback<Bitmap, Integer> callback) {
        // The callback is invoked from this background task once per delivered frame, not on the
        // UI thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    mediaMetadataRetriever.setDataSource(context, videoUri);
                    // Length of the selected range
                    final long videoLengthInMs = endPosition - startPosition;

                    // The first frame is fixed at the start position, the rest is divided by (the specified number of frames-1)
                    final long intervalInMs = (videoLengthInMs) / (totalThumbsCount - 1);
                    // For example, start 0, end 15000 and 15 thumbs give an interval of 15000 / 14
                    // = 1071 ms, so frames are taken at 0, 1071, up to 14994 ms. With a
                    // totalThumbsCount of 1 the division by zero throws into the catch, and no
                    // thumbnail is produced.
                    for (int i = 0; i < totalThumbsCount; ++i) {
                        // getFrameAtTime takes microseconds, hence the factor of 1000.
                        // OPTION_CLOSEST_SYNC returns the nearest sync frame, so a thumbnail can
                        // come from slightly before or after the requested time.
                        final long frameTime = (startPosition + intervalInMs * i) * 1000;
                        Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(frameTime, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        // A frame that cannot be decoded is skipped, so the callback may fire
                        // fewer than totalThumbsCount times.
                        if (bitmap == null){
                            continue;
                        }
                        try { 
                            // If scaling throws, the unscaled frame is still delivered.
                            bitmap = Bitmap.createScaledBitmap(bitmap, THUMB_WIDTH, THUMB_HEIGHT, false);
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                        // The second argument is the spacing between frames in ms, not the frame
                        // index.
                        callback.onSingleCallback(bitmap, (int)intervalInMs);
                    }
                } catch (final Throwable e) {
                    // Any failure, including setDataSource, ends the extraction, so the remaining
                    // thumbnails are skipped.
                    e.printStackTrace();
                } finally {
                    try {
                        // Released in finally so the retriever is freed whether the loop finished
                        // or an error cut it short.
                        mediaMetadataRetriever.release();
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
            }
        });
    }

    public static String getVideoFilePath(String url) {
        if (TextUtils.isEmpty(url) || url.length() < 5) return "";
        if (url.substring(0, 4).equalsIgnoreCase("http"))
            return url;
        return "file://" + url;
    }

    /**
     * Zero or negative input gives the short form 00:00. For example, 75 gives 00:01:15 and 3725
     * gives 01:02:05, and 100 hours or more is capped at 99:59:59.
     */
    private static String convertSecondsToTime(long seconds) {
        String timeStr = null;

        if (seconds <= 0) {

            return "00:00";

        } else {

            int minute = (int) seconds / 60;

            if (minute < 60) {

                int second = (int) seconds % 60;

                timeStr = "00:" + unitFormat(minute) + ":" + unitFormat(second);

            } else {

                int hour = minute / 60;

                if (hour > 99){

                    return "99:59:59";

                }

                minute = minute % 60;

                int second = (int) (seconds - hour * 3600 - minute * 60);

                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }

        return timeStr;
    }

    /**
     * Pads 0 to 9 to two digits, so 5 becomes "05". Negative numbers and numbers of 10 or more are
     * printed as they are, so 123 stays "123".
     */
    private static String unitFormat(int i) {
        String retStr;

        if (i >= 0 && i < 10){
            retStr = "0" + Integer.toString(i);
        } else{
            retStr = "" + i;
        }

        return retStr;
    }
}
