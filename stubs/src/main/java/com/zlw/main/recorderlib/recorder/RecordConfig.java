// Stand-in for ZlwAudioRecorder's RecordConfig (not served by any registry): output format and folder of a recording.
package com.zlw.main.recorderlib.recorder;

public class RecordConfig {
    public enum RecordFormat {
        MP3, WAV, PCM
    }

    private RecordFormat format = RecordFormat.WAV;
    private String recordDir;

    public RecordFormat getFormat() {
        return format;
    }

    public void setFormat(RecordFormat format) {
        this.format = format;
    }

    public String getRecordDir() {
        return recordDir;
    }

    public void setRecordDir(String recordDir) {
        this.recordDir = recordDir;
    }
}
