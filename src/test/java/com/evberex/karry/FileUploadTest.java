/*
 * Exercises two file paths in the app. The first test starts the local backend from StartHost,
 * writes 20,000 seeded random bytes to the cache directory and uploads them through FileUploader's
 * avatar call. It then pumps the main looper until one of the listener's callbacks fills the
 * result array, and compares the stored bytes and the progress reports. The second test reaches a
 * sparse 3 GB file through a FileProvider content uri and reads back the length TbFileResolver
 * recorded for it.
 */
package com.evberex.karry;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.evberex.file.TbFileResolver;
import com.evberex.karry.util.FileUploader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** The file upload repository posts an avatar to upload/avator with progress; nothing in the app calls it yet. */
@RunWith(RobolectricTestRunner.class)
public class FileUploadTest {

    @Test
    public void avatarIsStoredAndItsUrlHandedBack() throws Exception {
        StartHost.startBackend();
        byte[] bytes = new byte[20_000];
        // The fixed seed 7 gives the same 20,000 bytes on every run, so the backend's stored copy
        // can be compared byte for byte.
        new Random(7).nextBytes(bytes);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        Files.write(file.toPath(), bytes);

        List<float[]> progress = new ArrayList<>();
        // Holds the path, remote URL and extension. done[0] also ends the wait loop: it stays null
        // while pending, and a failure writes "failed" so the path assertion shows it.
        String[] done = new String[3];
        FileUploader.getInstance().updateAvatar(file.getPath(), new FileUploader.IFileUploaderListener() {
            @Override
            public void uploadProgress(float percentage, long readBytes, long totalBytes) {
                progress.add(new float[]{percentage, readBytes, totalBytes});
            }

            @Override
            public void uploadSuc(String filePath, String remoteUrl, String extension) {
                done[0] = filePath;
                done[1] = remoteUrl;
                done[2] = extension;
            }

            @Override
            public void uploadFailed(String filePath) {
                done[0] = "failed";
            }
        });
        // Runs at most 200 rounds of 50 ms looper time (10 s in all). The 20 ms real sleep lets
        // the upload's network thread progress. The loop stops as soon as a callback sets done[0].
        for (int i = 0; i < 200 && done[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }

        assertEquals(file.getPath(), done[0]);
        assertEquals("png", done[2]);
        // The backend's storage key is the part of the URL after "/jtour/files/": a URL ending
        // "/jtour/files/x.png" gives the key "x.png".
        String key = done[1].substring(done[1].indexOf("/jtour/files/") + "/jtour/files/".length());
        assertArrayEquals(bytes, StartHost.backend().files.files.get(key));
        assertTrue(done[1].startsWith(System.getProperty("karry.api.base")));
        float[] last = progress.get(progress.size() - 1);
        // The final report must be complete: percentage 1 and both byte counts 20,000. 20,000 is
        // exact as a float, so a delta of 0 works.
        assertArrayEquals(new float[]{1f, bytes.length, bytes.length}, last, 0f);
    }

    /** A file of 3 GB added by its content uri (through the app's FileProvider) reports its whole length. */
    @Test
    public void fileAddedByUriReportsLengthPastTwoGigabytes() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "trip.mp4");
        try (RandomAccessFile f = new RandomAccessFile(file, "rw")) {
            f.setLength(3L << 30); // sparse: takes no room on the disk
        }
        try {
            Uri uri = FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.evberex.karry.fileprovider", file);
            // the stream is never read: a descriptor opened here and never closed broke a later test when it was released
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new java.io.ByteArrayInputStream(new byte[0]));
            // The returned key is the handle getTbFile needs to look the entry up again.
            String key = TbFileResolver.getInstance().addTbFile(uri, RuntimeEnvironment.getApplication().getContentResolver());
            // 3L << 30 is 3,221,225,472, which is above Integer.MAX_VALUE (2,147,483,647), so a
            // length held in an int would not match.
            assertEquals(3L << 30, TbFileResolver.getInstance().getTbFile(key).length());
        } finally {
            // Deleting in finally keeps the 3 GB sparse file out of the cache directory even when
            // an assertion fails.
            file.delete();
        }
    }
}
