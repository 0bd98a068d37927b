/*
 * Converts a raw PCM recording into a WAV file by writing a 44-byte RIFF/WAVE header and then
 * copying the PCM bytes unchanged behind it. The header's size fields come from the input file's
 * length, which is read before any data is copied, so the header can be written first in one pass.
 * Sample rate and channel count come from the shared static fields, and bits per sample is fixed
 * at 16 in both the byte rate and the header.
 */
package app.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class PcmToWav {
    public static int sampleRate = 16000;//音频采样率
    public static int channelConfig = AudioFormat.CHANNEL_IN_MONO;//单声道
    public static int audioFormat = AudioFormat.ENCODING_PCM_16BIT;//量化位数
    /**
     * Recomputed on every conversion and used only as the copy chunk size, never written into the
     * header.
     */
    public static int bufferSize;
    public static void convertPcmToWav(String inFileName,String outFileName){
        String TAG = "PcmToWavUtil";
        // 缓存的音频大小
        bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
        long mSampleRate = sampleRate;
        // Any channel config other than mono is counted as two channels.
        int mChannels = channelConfig == AudioFormat.CHANNEL_IN_MONO ? 1 : 2;
        // Bytes per second = 16 bits × rate × channels / 8, so 16000 Hz mono gives 32000.
        long mByteRate = 16 * sampleRate * mChannels / 8;
        byte[] data = new byte[bufferSize];
        try (
            // 原始的AudioRecord录制生成的PCM音频文件
            FileInputStream in = new FileInputStream(inFileName);
            // 生成目标WAV音频文件
            FileOutputStream out = new FileOutputStream(outFileName)) {
            long totalAudioLen = in.getChannel().size();
            // RIFF ChunkSize counts everything after its own 8 bytes, which is the 36 remaining
            // header bytes plus the data, so a 32000-byte PCM file gives 32036.
            long totalDataLen = totalAudioLen + 36;
            writeWavHeader(out, totalAudioLen, totalDataLen, mSampleRate, mChannels, mByteRate);

            int read = 0;
            // read returns -1 at end of file, and writing only the bytes read keeps a short final
            // chunk from adding stale buffer bytes.
            while ((read = in.read(data)) != -1) {
                out.write(data, 0, read);
                out.flush();
            }
            Log.e(TAG, "pcmToWav: 停止处理");
            in.close();
            out.close();
        } catch (IOException e) {
            // Failures are only printed, so the caller gets no signal and a partly written output
            // file can remain.
            e.printStackTrace();
        }
    }

    /*
     * 写入WAV文件头
     */
    public static void writeWavHeader(FileOutputStream out, long totalAudioLen, long totalDataLen, long longSampleRate, int channels, long byteRate) throws IOException {
        // Multi-byte fields are little-endian, low byte first, so 16000 (0x3E80) is stored as
        // 0x80, 0x3E, 0, 0, and sizes above 32 bits keep only their low 32 bits.
        byte[] header = new byte[44];
        header[0] = 'R'; // RIFF,ChunkID，资源交换文件标志
        header[1] = 'I';
        header[2] = 'F';
        header[3] = 'F';
        header[4] = (byte) (totalDataLen & 0xff);// ChunkSize（是文件大小-8),低位字节存储
        header[5] = (byte) ((totalDataLen >> 8) & 0xff);
        header[6] = (byte) ((totalDataLen >> 16) & 0xff);
        header[7] = (byte) ((totalDataLen >> 24) & 0xff);
        header[8] = 'W'; // WAVE
        header[9] = 'A';
        header[10] = 'V';
        header[11] = 'E';
        header[12] = 'f'; // 'fmt '
        header[13] = 'm';
        header[14] = 't';
        header[15] = ' ';
        header[16] = 16; // 4 bytes: size of 'fmt ' chunk；块大小为16，是Subchunk1Size，没有额外的块了
        header[17] = 0;
        header[18] = 0;
        header[19] = 0;
        header[20] = 1; // format = 1；文件格式；线性5采样度编码格式为1，即PCM
        header[21] = 0;
        header[22] = (byte) channels;// 声道数
        header[23] = 0;
        header[24] = (byte) (longSampleRate & 0xff);// SampleRate(采样率）
        header[25] = (byte) ((longSampleRate >> 8) & 0xff);
        header[26] = (byte) ((longSampleRate >> 16) & 0xff);
        header[27] = (byte) ((longSampleRate >> 24) & 0xff);
        header[28] = (byte) (byteRate & 0xff);// ByteRate(波形音频数据传送速率)
        header[29] = (byte) ((byteRate >> 8) & 0xff);
        header[30] = (byte) ((byteRate >> 16) & 0xff);
        header[31] = (byte) ((byteRate >> 24) & 0xff);
        header[32] = (byte) (channels * 16 / 8); // BlockAlign（采样帧大小，每个采样点的字节数）
        header[33] = 0;
        header[34] = 16; // BitsPerSample（用于存储一次采样的bit数）；16 bits，即一次采样用16个二进制数存储
        header[35] = 0;
        header[36] = 'd';
        header[37] = 'a';
        header[38] = 't';
        header[39] = 'a';
        header[40] = (byte) (totalAudioLen & 0xff);// Subchunk2Size其下面拥有的数据大小（是文件大小-44），低位字节存储
        header[41] = (byte) ((totalAudioLen >> 8) & 0xff);
        header[42] = (byte) ((totalAudioLen >> 16) & 0xff);
        header[43] = (byte) ((totalAudioLen >> 24) & 0xff);
        out.write(header, 0, 44);
    }
}
