package com.priromex.albumcamerarecorder.settings;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.priromex.common.entity.SaveStrategy;
import com.priromex.common.enums.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The chooser's settings; {@link #forResult} opens the device's picker for the chosen media kinds,
 * with its camera offered beside it, and the result comes back to the activity's onActivityResult.
 */
public final class GlobalSetting {

    /** Resolver of the last chooser's app, for reading results back in MultiMediaSetting. */
    static ContentResolver sResolver;
    /** The file (and its uri) that the last chooser's camera writes its picture to, read back in MultiMediaSetting. */
    static File sCameraFile;
    static Uri sCameraUri;

    private final Activity activity;
    private final Set<MimeType> mimeTypes;
    private CameraSetting cameraSetting;
    private SaveStrategy saveStrategy;
    private Object imageEngine;
    private boolean imageEdit;
    private int maxSelectable = 1;

    GlobalSetting(Activity activity, Set<MimeType> mimeTypes) {
        this.activity = activity;
        this.mimeTypes = mimeTypes;
        sResolver = activity.getContentResolver();
    }

    public GlobalSetting cameraSetting(CameraSetting cameraSetting) {
        this.cameraSetting = cameraSetting;
        return this;
    }

    public GlobalSetting allStrategy(SaveStrategy saveStrategy) {
        this.saveStrategy = saveStrategy;
        return this;
    }

    /** The engine that loads thumbnails (the device's picker draws its own here). */
    public GlobalSetting imageEngine(Object imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public GlobalSetting isImageEdit(boolean imageEdit) {
        this.imageEdit = imageEdit;
        return this;
    }

    /**
     * Most files to pick: {@code maxSelectable} in all (null: the sum of the kinds), and of images,
     * videos and audio each, less those already picked.
     */
    public GlobalSetting maxSelectablePerMediaType(Integer maxSelectable, int maxImage, int maxVideo, int maxAudio,
                                                   int alreadyImage, int alreadyVideo, int alreadyAudio) {
        int sum = Math.max(0, maxImage - alreadyImage) + Math.max(0, maxVideo - alreadyVideo)
                + Math.max(0, maxAudio - alreadyAudio);
        this.maxSelectable = maxSelectable != null ? maxSelectable : Math.max(1, sum);
        return this;
    }

    public void forResult(int requestCode) {
        List<String> types = new ArrayList<>();
        boolean video = false;
        for (MimeType type : mimeTypes) {
            types.add(type.getMimeTypeName());
            video |= type.getMimeTypeName().startsWith("video/");
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(types.size() == 1 ? types.get(0) : "*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]))
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        List<Intent> cameras = new ArrayList<>();
        if (cameraSetting != null) {
            File dir = new File(activity.getFilesDir(), saveStrategy.directory);
            dir.mkdirs();
            sCameraFile = new File(dir, System.currentTimeMillis() + ".jpg");
            sCameraUri = FileProvider.getUriForFile(activity, saveStrategy.authority, sCameraFile);
            cameras.add(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, sCameraUri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION));
            if (video) {
                cameras.add(new Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                        .putExtra(MediaStore.EXTRA_DURATION_LIMIT, cameraSetting.duration));
            }
        }
        Intent chooser = Intent.createChooser(pick, null)
                .putExtra(Intent.EXTRA_INITIAL_INTENTS, cameras.toArray(new Intent[0]));
        activity.startActivityForResult(chooser, requestCode);
    }
}
