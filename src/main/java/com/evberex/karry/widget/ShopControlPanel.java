/*
 * Tracks how many milliseconds the banner video has actually played by summing each playing
 * stretch measured on the elapsed-realtime clock. It shows the cover image while the player is
 * idle and hides it once playback runs. The player's state callbacks drive the two counters:
 * playing opens a stretch, pause, completion and error close it into the total, and idle clears
 * both. The click listener set in init adds any open stretch to the total and hands the result to
 * the registered callback.
 */
package com.evberex.karry.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.evberex.karry.R;
import com.evberex.karry.agent.ImageLoader;

import org.salient.artplayer.AbsControlPanel;

/**
 * Control panel of a goods banner's video. A tap on the video reports how long it has played (ms),
 * so the full-screen view can go on from there.
 */
public class ShopControlPanel extends AbsControlPanel {
    public interface OnClickVideo {
        void onClick(long playedMs);
    }

    private ImageView video_cover;
    private OnClickVideo onClickVideo;
    /**
     * Sum of closed playing stretches in ms; only pause, completion and error add to it, and idle
     * sets it back to 0.
     */
    private long playedMs;
    /**
     * elapsedRealtime at which the open playing stretch began, or 0 when no stretch is open.
     */
    private long playingSince;

    public ShopControlPanel(Context context) {
        super(context);
    }

    public ShopControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShopControlPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getResourceId() {
        return R.layout.shop_video_control;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        video_cover = findViewById(R.id.video_cover);
        setOnClickListener(v -> {
            if (onClickVideo != null) {
                // Closed time plus the open stretch so far: 4000 ms played before a pause, resumed
                // at 10000 and tapped at 12500 gives 4000 + 2500 = 6500.
                onClickVideo.onClick(playedMs + (playingSince > 0 ? SystemClock.elapsedRealtime() - playingSince : 0));
            }
        });
    }

    @Override
    public void onStateIdle() {
        super.onStateIdle();
        // Both counters are cleared so a video that starts over reports from zero.
        playedMs = 0;
        playingSince = 0;
        showUI(video_cover);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        playingSince = SystemClock.elapsedRealtime();
        hideUI(video_cover);
    }

    @Override
    public void onStatePaused() {
        super.onStatePaused();
        // The guard keeps a state change with no open stretch from adding a whole elapsedRealtime
        // value to the total.
        if (playingSince > 0) {
            playedMs += SystemClock.elapsedRealtime() - playingSince;
            playingSince = 0;
        }
    }

    @Override
    public void onStatePlaybackCompleted() {
        super.onStatePlaybackCompleted();
        if (playingSince > 0) {
            playedMs += SystemClock.elapsedRealtime() - playingSince;
            playingSince = 0;
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
        if (playingSince > 0) {
            playedMs += SystemClock.elapsedRealtime() - playingSince;
            playingSince = 0;
        }
    }

    public void setOnClickVideo(OnClickVideo onClickVideo) {
        this.onClickVideo = onClickVideo;
    }

    public void setCoverURL(String url) {
        ImageLoader.getInstance().showCornerImage(getContext(), url, video_cover, 10);
    }
}
