package com.priromex.albumcamerarecorder.settings;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.priromex.common.entity.LocalFile;
import com.priromex.common.enums.MimeType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Entry of the album/camera chooser: {@code from(activity).choose(types)...forResult(code)}, and the
 * files picked, read from the result intent.
 */
public final class MultiMediaSetting {

    private final Activity activity;

    private MultiMediaSetting(Activity activity) {
        this.activity = activity;
    }

    public static MultiMediaSetting from(Activity activity) {
        return new MultiMediaSetting(activity);
    }

    public GlobalSetting choose(Set<MimeType> mimeTypes) {
        return new GlobalSetting(activity, mimeTypes);
    }

    /** The files that the chooser returned, each with its path on the device where it has one. */
    public static List<LocalFile> obtainLocalFileResult(Intent data) {
        List<LocalFile> files = new ArrayList<>();
        if (data == null) {
            return files;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null && !data.getData().equals(GlobalSetting.sCameraUri)) {
            uris.add(data.getData());
        } else if (GlobalSetting.sCameraFile != null && GlobalSetting.sCameraFile.length() > 0) {
            // The chooser's camera wrote its picture to the file it was given, and answers with no uri or with that file's.
            files.add(new LocalFile(GlobalSetting.sCameraFile.getAbsolutePath(), "image/jpeg"));
        }
        for (Uri uri : uris) {
            files.add(new LocalFile(path(uri), GlobalSetting.sResolver == null ? null : GlobalSetting.sResolver.getType(uri)));
        }
        return files;
    }

    @SuppressWarnings("deprecation")
    private static String path(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (GlobalSetting.sResolver != null) {
            try (Cursor cursor = GlobalSetting.sResolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                    return cursor.getString(0);
                }
            } catch (Exception ignored) {
            }
        }
        return uri.toString();
    }
}
