// Stand-in for ZlwAudioRecorder's RecordManager (not served by any registry): records the microphone through the
// framework's android.media.MediaRecorder. It has no MP3 or WAV encoder, so audio is AAC in an MPEG-4 file (.m4a).
package com.zlw.main.recorderlib;

import android.app.Application;
import android.media.MediaRecorder;
import android.util.Log;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordManager {
    private static final String TAG = "RecordManager";
    private static final RecordManager INSTANCE = new RecordManager();

    private final RecordConfig config = new RecordConfig();
    private Application context;
    private boolean showLog;
    private RecordResultListener resultListener;
    private MediaRecorder recorder;
    private File file;

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, boolean showLog) {
        this.context = application;
        this.showLog = showLog;
    }

    /**
     * The format is stored, but start never reads it, so every recording is an .m4a file; in the
     * library, this choice sets the format the recording is written in.
     */
    public void changeFormat(RecordConfig.RecordFormat format) {
        config.setFormat(format);
    }

    public void changeRecordDir(String dir) {
        config.setRecordDir(dir);
    }

    public void setRecordResultListener(RecordResultListener listener) {
        resultListener = listener;
    }

    public synchronized void start() {
        if (recorder != null) return;
        String dir = config.getRecordDir() != null ? config.getRecordDir() : context.getCacheDir().getPath();
        new File(dir).mkdirs();
        file = new File(dir, "record_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".m4a");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getPath());
            recorder.prepare();
            recorder.start();
            if (showLog) Log.d(TAG, "recording to " + file);
        } catch (Exception e) {
            Log.e(TAG, "cannot start recording", e);
            recorder.release();
            recorder = null;
        }
    }

    /** Ends the recording and hands its file to the result listener. */
    public synchronized void stop() {
        if (recorder == null) return;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            Log.e(TAG, "recording ended without data", e);
        }
        recorder.release();
        recorder = null;
        if (resultListener != null) resultListener.onResult(file);
    }
}
