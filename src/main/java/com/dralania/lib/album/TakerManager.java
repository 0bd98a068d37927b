/*
 * Takes a photo or a video by starting the device's camera app through a fragment that has no
 * view. with wraps an activity, setConfig replaces the default config, and take adds a
 * TakeFragment that carries the config, callback and permissions in plain fields. The fragment
 * asks for the permissions, then sends a capture intent aimed at a new file exposed through a
 * FileProvider, and on a good result passes that file to the callback. Each path ends with the
 * fragment removing itself; on denial, with no camera app, or on cancellation the callback is not
 * called.
 */
package com.dralania.lib.album;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * The camera: takes a picture or records a video with the device's camera app into a file of the
 * config's folder, and hands it to the callback.
 */
public class TakerManager {

    private static final int REQUEST_TAKE = 0x7a4b;
    private static final String TAG = "com.dralania.lib.album.TakerManager";

    private final Activity activity;
    private TakerConfig config = new TakerConfig.Builder().build();

    private TakerManager(Activity activity) {
        this.activity = activity;
    }

    public static TakerManager with(Activity activity) {
        return new TakerManager(activity);
    }

    public TakerManager setConfig(TakerConfig config) {
        this.config = config;
        return this;
    }

    public void take(TakerCallbackLambda callback) {
        take(callback, null);
    }

    /** Asks for {@code permissions} first where given; without them nothing is taken. */
    @SuppressWarnings("deprecation")
    public void take(TakerCallbackLambda callback, String[] permissions) {
        // The fields are set directly rather than through arguments, so a fragment the system
        // recreates from saved state has a null config and removes itself in onCreate.
        TakeFragment fragment = new TakeFragment();
        fragment.config = config;
        fragment.callback = callback;
        fragment.permissions = permissions;
        activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    /** A fragment without view that starts the camera app and receives its result. */
    @SuppressWarnings("deprecation")
    public static class TakeFragment extends Fragment {

        TakerConfig config;
        TakerCallbackLambda callback;
        String[] permissions;
        private File file;
        private Uri uri;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (config == null) {
                finish();
            } else if (permissions != null && permissions.length > 0) {
                requestPermissions(permissions, REQUEST_TAKE);
            } else {
                launch();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
            // An empty result array means the permission request was interrupted, and it is
            // treated like a denial.
            if (grantResults.length == 0) {
                finish();
                return;
            }
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    finish();
                    return;
                }
            }
            launch();
        }

        private void launch() {
            boolean video = config.videoRecord || config.justVideoRecord;
            // Videos go under the app's movies folder and pictures under its pictures folder, each
            // in the config's relativePath; a null path puts the file straight in that folder.
            File dir = new File(getActivity().getExternalFilesDir(video ? Environment.DIRECTORY_MOVIES
                    : Environment.DIRECTORY_PICTURES), config.relativePath == null ? "" : config.relativePath);
            dir.mkdirs();
            file = new File(dir, System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
            // Without a configured authority, the package name plus ".fileprovider" is used; this
            // must match a provider declared for the app, or getUriForFile throws.
            uri = FileProvider.getUriForFile(getActivity(), config.authority == null
                    ? getActivity().getPackageName() + ".fileprovider" : config.authority, file);
            Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (video && config.maxRecordDuration > 0) {
                // The capture intent takes seconds, so the millisecond limit is divided and
                // truncated: 61999 becomes 61.
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, (int) (config.maxRecordDuration / 1000));
            }
            try {
                startActivityForResult(intent, REQUEST_TAKE);
            } catch (android.content.ActivityNotFoundException e) {
                finish();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Only a successful result with a non-empty file reaches the callback. The third
            // argument is true for a picture and false for a video.
            if (requestCode == REQUEST_TAKE && resultCode == Activity.RESULT_OK && file != null && file.length() > 0) {
                callback.onCameraTake(MediaMeta.create(uri, file.getAbsolutePath(),
                        !(config.videoRecord || config.justVideoRecord)));
            }
            finish();
        }

        private void finish() {
            // The manager is null once the fragment is detached, and then there is nothing to
            // remove.
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
