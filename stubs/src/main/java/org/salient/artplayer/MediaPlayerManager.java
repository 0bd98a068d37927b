// Stand-in for ArtPlayer's MediaPlayerManager (not served by any registry): the one player shared by all VideoViews,
// an android.media.MediaPlayer (ExoPlayer stand-in); playing a view stops the one before. No fullscreen or
// orientation handling.
package org.salient.artplayer;

import android.content.Context;
import android.util.Log;
import android.view.Surface;

import org.salient.artplayer.exo.ExoPlayer;

public class MediaPlayerManager {
    private static final String TAG = "MediaPlayerManager";
    private static final MediaPlayerManager INSTANCE = new MediaPlayerManager();

    private ExoPlayer mediaPlayer;
    private VideoView currentVideoView;
    private boolean prepared;
    private boolean mute;
    private long pendingSeekMs;

    public static MediaPlayerManager instance() {
        return INSTANCE;
    }

    public void setMediaPlayer(ExoPlayer player) {
        releaseMediaPlayer();
        if (mediaPlayer != null && mediaPlayer != player) mediaPlayer.release();
        mediaPlayer = player;
    }

    void play(VideoView view) {
        if (view == currentVideoView && prepared) {
            mediaPlayer.start();
            view.onStatePlaying();
            return;
        }
        releaseMediaPlayer();
        if (mediaPlayer == null) mediaPlayer = new ExoPlayer(view.getContext());
        ExoPlayer player = mediaPlayer;
        currentVideoView = view;
        player.setOnPreparedListener(mp -> {
            if (player != mediaPlayer) return;
            prepared = true;
            if (pendingSeekMs > 0) mp.seekTo((int) pendingSeekMs);
            pendingSeekMs = 0;
            mp.start();
            view.onStatePlaying();
        });
        player.setOnCompletionListener(mp -> {
            view.onStatePlaybackCompleted();
            view.onStateIdle();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            view.onStateError();
            releaseMediaPlayer();
            return true;
        });
        try {
            player.setDataSource(view.getDataSource());
            setMute(mute);
            player.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "cannot play " + view.getDataSource(), e);
            releaseMediaPlayer();
        }
    }

    void setSurface(VideoView view, Surface surface) {
        if (view == currentVideoView && mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    void pause(VideoView view) {
        if (view == currentVideoView) pause();
    }

    public void pause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            if (currentVideoView != null) currentVideoView.onStatePaused();
        }
    }

    public void seekTo(long positionMs) {
        if (mediaPlayer != null && prepared) mediaPlayer.seekTo((int) positionMs);
        else pendingSeekMs = positionMs;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        if (mediaPlayer != null) mediaPlayer.setVolume(mute ? 0f : 1f, mute ? 0f : 1f);
    }

    /** Fullscreen and tiny windows are not offered here, so back is never taken. */
    public boolean backPress() {
        return false;
    }

    public void unbindOrientationManager() {}

    /** Stops the playing view; a player set but not yet used is kept. */
    public void releaseMediaPlayer() {
        if (mediaPlayer != null && currentVideoView != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        pendingSeekMs = 0;
        VideoView view = currentVideoView;
        currentVideoView = null;
        if (view != null) view.onStateIdle();
    }

    /** Releases the player when the playing view belongs to the given screen. */
    public void releasePlayerAndView(Context context) {
        if (currentVideoView != null && currentVideoView.getContext() == context) releaseMediaPlayer();
    }
}
