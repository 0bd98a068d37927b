/*
 * Runs each encode job on one background thread, one job at a time in the order submitted, and
 * reports the outcome to the listener on the main thread. WAV output is produced by PcmToWav. AAC
 * output feeds the PCM file through the platform's AAC-LC MediaCodec encoder and puts a 7-byte
 * ADTS header in front of every encoded frame, so the file plays without a container. MP3 requests
 * always report failure. Success is reported only when the job returns and the output file exists.
 */
package app.audio;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;

import com.garnorio.complain.listener.EncodeListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Encodes raw recordings (16 kHz, mono, 16-bit PCM, as PcmToWav writes them) in the background and
 * reports the written file on the main thread: WAV through PcmToWav, AAC (ADTS) through the
 * platform's MediaCodec encoder. The platform has no MP3 encoder, so MP3 requests fail.
 */
public class AudioEncoder {
    private static final AudioEncoder INSTANCE = new AudioEncoder();
    /**
     * A single thread, so encodes never overlap and a long AAC encode delays every job queued
     * after it.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static AudioEncoder getInstance() {
        return INSTANCE;
    }

    private interface Job {
        void run() throws Exception;
    }

    /**
     * Any exception from the job, including the missing-output check, becomes fail(-1, message),
     * and String.valueOf turns a null message into the text "null". Callbacks are posted to the
     * main looper, so the listener never runs on the encoder thread.
     */
    private void submit(String outPath, EncodeListener listener, Job job) {
        executor.execute(() -> {
            try {
                job.run();
                // A job that returns normally but leaves no file at outPath still counts as a
                // failure.
                if (!new File(outPath).exists()) {
                    throw new IllegalStateException("no output written");
                }
                if (listener != null) main.post(() -> listener.suc(outPath));
            } catch (Exception e) {
                if (listener != null) main.post(() -> listener.fail(-1, String.valueOf(e.getMessage())));
            }
        });
    }

    public void encodeWave(String pcmPath, String wavPath, EncodeListener listener) {
        submit(wavPath, listener, () -> PcmToWav.convertPcmToWav(pcmPath, wavPath));
    }

    public void encodeMp3(String pcmPath, String mp3Path, EncodeListener listener) {
        encodePcmToMp3(pcmPath, mp3Path, PcmToWav.sampleRate, 1, 32000, listener);
    }

    public void encodePcmToMp3(String pcmPath, String mp3Path, int sampleRate, int channelCount, int bitRate, EncodeListener listener) {
        // The job throws at once, so the listener always gets fail with this message.
        submit(mp3Path, listener, () -> {
            throw new UnsupportedOperationException("no MP3 encoder on this platform");
        });
    }

    public void encodeAac(String pcmPath, String aacPath, EncodeListener listener) {
        submit(aacPath, listener, () -> encodeAac(pcmPath, aacPath, PcmToWav.sampleRate, 1, 32000));
    }

    private void encodeAac(String pcmPath, String aacPath, int sampleRate, int channels, int bitRate) throws Exception {
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channels);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        MediaCodec codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        codec.start();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        byte[] chunk = new byte[4096];
        boolean inputDone = false;
        long presentationUs = 0;
        try (FileInputStream in = new FileInputStream(pcmPath); FileOutputStream out = new FileOutputStream(aacPath)) {
            while (true) {
                if (!inputDone) {
                    // Waits up to 10 ms (the timeout is in microseconds) for a free input buffer.
                    // On timeout it moves on to draining output, so the codec can free buffers.
                    int inIndex = codec.dequeueInputBuffer(10000);
                    if (inIndex >= 0) {
                        ByteBuffer buffer = codec.getInputBuffer(inIndex);
                        // Reads no more than the codec buffer can hold. A read of 0 or -1 means
                        // the file is used up, and then an empty buffer flagged end-of-stream is
                        // queued so the encoder flushes its last frames.
                        int read = in.read(chunk, 0, Math.min(chunk.length, buffer.remaining()));
                        if (read <= 0) {
                            codec.queueInputBuffer(inIndex, 0, 0, presentationUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            buffer.put(chunk, 0, read);
                            codec.queueInputBuffer(inIndex, 0, read, presentationUs, 0);
                            // The timestamp advances by the duration of the bytes just queued, at
                            // 2 bytes per sample per channel: 4096 bytes of mono audio at 16000 Hz
                            // is 1,000,000*4096/32000 = 128,000 µs.
                            presentationUs += 1_000_000L * read / (2L * channels * sampleRate);
                        }
                    }
                }
                int outIndex = codec.dequeueOutputBuffer(info, 10000);
                if (outIndex >= 0) {
                    // Codec-config buffers are skipped because the ADTS header of each frame
                    // carries the profile, rate and channel settings.
                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0) {
                        ByteBuffer encoded = codec.getOutputBuffer(outIndex);
                        // The 7 extra bytes hold the ADTS header, and the header's length field
                        // counts them too.
                        byte[] frame = new byte[info.size + 7];
                        writeAdtsHeader(frame, frame.length, sampleRate, channels);
                        encoded.position(info.offset);
                        encoded.get(frame, 7, info.size);
                        out.write(frame);
                    }
                    codec.releaseOutputBuffer(outIndex, false);
                    // The loop ends only when the encoder emits its end-of-stream output, which
                    // comes after all queued input has been encoded.
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break;
                    }
                }
            }
        } finally {
            // Runs even when reading or writing throws, so the codec is always stopped and
            // released.
            codec.stop();
            codec.release();
        }
    }

    /** The 7-byte ADTS header of one AAC-LC frame of the given total length. */
    private static void writeAdtsHeader(byte[] packet, int length, int sampleRate, int channels) {
        // The ADTS sampling-frequency index table. A rate not in the table keeps the default index
        // 8, the 16000 Hz entry.
        int[] rates = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
        int freqIndex = 8;
        for (int i = 0; i < rates.length; i++) {
            if (rates[i] == sampleRate) freqIndex = i;
        }
        int profile = 2; // AAC LC
        packet[0] = (byte) 0xFF;
        packet[1] = (byte) 0xF9;
        // The 13-bit frame length is split over bytes 3 to 5. For length 371, byte 3 gets 371>>11
        // = 0, byte 4 gets (371&0x7FF)>>3 = 46, and byte 5 gets (371&7)<<5 = 96 plus 0x1F. A
        // channel count above 3 puts its high bit into byte 2.
        packet[2] = (byte) (((profile - 1) << 6) + (freqIndex << 2) + (channels >> 2));
        packet[3] = (byte) (((channels & 3) << 6) + (length >> 11));
        packet[4] = (byte) ((length & 0x7FF) >> 3);
        packet[5] = (byte) (((length & 7) << 5) + 0x1F);
        packet[6] = (byte) 0xFC;
    }
}
