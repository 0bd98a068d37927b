/*
 * Builder-style setters fill one Compressor. start() then calls onStart on the calling thread,
 * runs the compression on a single thread shared by every Compressor, and posts onSuccess or
 * onError to the main thread. Source files that the filter rejects, or that are no larger than the
 * threshold, come back unchanged. Others are downsampled by a power of two and re-encoded as JPEG.
 * Make every setting before start, since the background task reads the fields when it runs.
 */
package app.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Compresses one image in the background: files the filter refuses or smaller than the threshold
 * (KB) are handed back as they are; others are scaled so the longer side is at most 1280 px and
 * written as JPEG (quality 60) into the output folder under the rename strategy's name.
 */
public class Compressor {
    /**
     * Static, so compressions from all instances queue behind each other.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private String path;
    private int thresholdKb = 100;
    private String outputDir;
    private CompressFilter filter;
    private RenameStrategy renameStrategy;
    private CompressListener listener;

    private Compressor(Context context) {
        // Prefers the external cache folder and falls back to the internal one when external
        // storage is unavailable.
        File cache = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        outputDir = cache.getPath();
    }

    public static Compressor create(Context context) {
        return new Compressor(context);
    }

    public Compressor load(String path) {
        this.path = path;
        return this;
    }

    public Compressor threshold(int kb) {
        this.thresholdKb = kb;
        return this;
    }

    public Compressor outputDir(String dir) {
        this.outputDir = dir;
        return this;
    }

    public Compressor filter(CompressFilter filter) {
        this.filter = filter;
        return this;
    }

    public Compressor renameWith(RenameStrategy renameStrategy) {
        this.renameStrategy = renameStrategy;
        return this;
    }

    public Compressor listener(CompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        if (listener != null) {
            listener.onStart();
        }
        EXECUTOR.execute(() -> {
            try {
                File result = compress();
                if (listener != null) MAIN.post(() -> listener.onSuccess(result));
            } catch (Exception e) {
                if (listener != null) MAIN.post(() -> listener.onError(e));
            }
        });
    }

    private File compress() throws Exception {
        File source = new File(path);
        if (!source.exists()) {
            throw new java.io.FileNotFoundException(path);
        }
        // The threshold is compared in bytes using long arithmetic. With the default of 100 KB,
        // files of 102,400 bytes or less are returned as they are.
        if ((filter != null && !filter.accept(path)) || source.length() <= thresholdKb * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longer = Math.max(options.outWidth, options.outHeight);
        options.inSampleSize = 1;
        // Doubles the sample size until 1280 times it reaches the longer side. A 4000x3000 image
        // steps through 1, 2 and 4 and decodes at 1000x750. If the bounds pass could not read the
        // file, both sizes are -1, the loop does not run, and the full decode below returns null.
        while (longer > 1280L * options.inSampleSize) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IllegalArgumentException("not an image: " + path);
        }
        String name = renameStrategy != null ? renameStrategy.rename(path) : source.getName();
        File out = new File(outputDir, name);
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
        }
        // The bitmap is recycled only after the file has been written and closed.
        bitmap.recycle();
        return out;
    }
}
