/*
 * Plays one video in a VideoView that fills the window and has standard playback controls. launch
 * packs the media's uri into an extra; onCreate reads it back and starts playback at once.
 */
package com.dralania.lib.album;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays a picked or recorded video.
 */
public class VideoPlayerActivity extends Activity {

    private static final String EXTRA_URI = "com.dralania.lib.album.extra.URI";

    public static void launch(Context context, MediaMeta meta) {
        // Uses the content uri when there is one, and otherwise builds a file uri from the path.
        Uri uri = meta.getContentUri() != null ? meta.getContentUri() : Uri.parse("file://" + meta.getPath());
        Intent intent = new Intent(context, VideoPlayerActivity.class).putExtra(EXTRA_URI, uri);
        // A context that is not an activity has no task to join, so the new-task flag is needed to
        // start from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(getIntent().getParcelableExtra(EXTRA_URI));
        videoView.start();
    }
}
