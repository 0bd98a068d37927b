/*
 * start queries the media store synchronously and builds a multi-choice dialog with one row per
 * item, named by its file name. It reports onPickedComplete with the ticked items in list order,
 * or onPickedFailed when nothing is listed, nothing is ticked, or the dialog is dismissed without
 * OK. Images and videos are read newest first from separate queries and merged by date added, 200
 * items at most. Without permission to read the media store the list is empty, so the callback
 * fails at once.
 */
package com.dralania.lib.album;

import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * The album picker: lists the device's newest media (from the media store) of the kinds the config
 * allows, lets the user tick up to the threshold, and hands the ticked items to the callback.
 */
public class PickerManager {

    /**
     * The cap for each query and for the merged list, so the dialog never holds more than 200
     * rows.
     */
    private static final int MAX_LISTED = 200;

    private final Context context;
    /**
     * The default when setPickerConfig is never called: pictures only, up to 9.
     */
    private PickerConfig config = new PickerConfig.Builder().build();
    private ILoaderEngine loaderEngine;

    private PickerManager(Context context) {
        this.context = context;
    }

    public static PickerManager with(Context context) {
        return new PickerManager(context);
    }

    public PickerManager setPickerConfig(PickerConfig config) {
        this.config = config;
        return this;
    }

    /** Kept for the thumbnails of a picker with previews; the list here shows names. */
    public PickerManager setLoaderEngine(ILoaderEngine loaderEngine) {
        this.loaderEngine = loaderEngine;
        return this;
    }

    public void start(PickerCallback callback) {
        List<MediaMeta> items = query();
        if (items.isEmpty()) {
            callback.onPickedFailed();
            return;
        }
        String[] names = new String[items.size()];
        boolean[] checked = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++) {
            String path = items.get(i).getPath();
            // Shows the part after the last slash. An item without a path shows its content uri
            // instead.
            names[i] = path == null ? String.valueOf(items.get(i).getContentUri()) : path.substring(path.lastIndexOf('/') + 1);
            // Pre-ticks items that are in the config's picked list, compared by path.
            checked[i] = config.pickedPictures.contains(items.get(i));
        }
        new AlertDialog.Builder(context)
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> {
                    // The dialog writes each tick into the checked array before calling this
                    // listener, so the count already includes the new tick. With threshold 9, the
                    // tenth tick gives 10 > 9 and is undone in both the array and the list view.
                    if (isChecked && count(checked) > config.threshold) {
                        checked[which] = false;
                        ((AlertDialog) dialog).getListView().setItemChecked(which, false);
                        Toast.makeText(context, String.valueOf(config.threshold), Toast.LENGTH_SHORT).show();
                    }
                })
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    ArrayList<MediaMeta> picked = new ArrayList<>();
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i]) {
                            picked.add(items.get(i));
                        }
                    }
                    if (picked.isEmpty()) {
                        callback.onPickedFailed();
                    } else {
                        callback.onPickedComplete(picked);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onPickedFailed())
                .setOnCancelListener(dialog -> callback.onPickedFailed())
                .show();
    }

    private static int count(boolean[] checked) {
        int n = 0;
        for (boolean c : checked) {
            n += c ? 1 : 0;
        }
        return n;
    }

    @SuppressWarnings("deprecation")
    private List<MediaMeta> query() {
        List<MediaMeta> items = new ArrayList<>();
        List<Long> dates = new ArrayList<>();
        if (config.pickPicture || config.pickGif) {
            // At least one of the two flags is set inside this branch, so equal flags mean both
            // are on and no filter is applied. Otherwise only GIFs, or everything except GIFs, is
            // selected.
            String selection = config.pickGif == config.pickPicture ? null
                    : MediaStore.Images.Media.MIME_TYPE + (config.pickGif ? "=?" : "!=?");
            String[] args = selection == null ? null : new String[]{"image/gif"};
            query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, args, true, items, dates);
        }
        if (config.pickVideo) {
            List<MediaMeta> videos = new ArrayList<>();
            List<Long> videoDates = new ArrayList<>();
            query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, false, videos, videoDates);
            List<MediaMeta> merged = new ArrayList<>();
            int i = 0;
            int j = 0;
            // Both lists are newest first. This merges them by date added, newest first, takes the
            // image on equal dates, and stops at 200. Image dates 50 and 30 with video date 40
            // give image, video, image.
            while (merged.size() < MAX_LISTED && (i < items.size() || j < videos.size())) {
                if (j >= videos.size() || (i < items.size() && dates.get(i) >= videoDates.get(j))) {
                    merged.add(items.get(i++));
                } else {
                    merged.add(videos.get(j++));
                }
            }
            return merged;
        }
        return items;
    }

    @SuppressWarnings("deprecation")
    private void query(Uri collection, String selection, String[] args, boolean picture, List<MediaMeta> out,
            List<Long> dates) {
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DATE_ADDED};
        try (Cursor cursor = context.getContentResolver().query(collection, projection, selection, args,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            // A null cursor ends the loop at once. Rows come newest first, so the cap keeps the
            // newest 200.
            while (cursor != null && cursor.moveToNext() && out.size() < MAX_LISTED) {
                Uri uri = ContentUris.withAppendedId(collection, cursor.getLong(0));
                out.add(MediaMeta.create(uri, cursor.getString(1), picture));
                // dates stays parallel to out, one entry per item, for the merge by date.
                dates.add(cursor.getLong(2));
            }
        } catch (SecurityException ignored) {
            // no permission to read the media store: nothing to list
        }
    }
}
