/*
 * Binds a MediaPlayerControl to inflated controls. Taps on the center or bar button call
 * togglePlay, and user drags on the seek bar map its 0 to 1000 scale onto the media duration.
 * updateProgress writes position, duration and center-button visibility back to the views. The
 * refresh Runnable reposts itself on the main looper every 500 ms from attach until detach, and
 * each pass does nothing until setMediaPlayer supplies a player.
 */
package com.evberex.karry.widget.universalvideoview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController.MediaPlayerControl;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evberex.karry.R;

import java.util.Locale;

/**
 * Controls laid over a UniversalVideoView: play/pause (center and bar buttons), a seek bar and the
 * played/total times, refreshed twice a second while attached.
 */
public class UniversalMediaController extends FrameLayout {
    protected Context mContext;
    private MediaPlayerControl mPlayer;
    private SeekBar mSeekBar;
    private TextView mHasPlayed;
    private TextView mDuration;
    private View mCenterPlay;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * One post in onAttachedToWindow starts the loop, because each pass queues the next one;
     * removeCallbacks on detach ends it.
     */
    private final Runnable mProgress = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            mHandler.postDelayed(this, 500);
        }
    };

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UniversalMediaController(Context context) {
        this(context, null);
    }

    private void init(Context context) {
        mContext = context;
        View root = initViewLayout();
        mSeekBar = root.findViewById(R.id.seekbar);
        mHasPlayed = root.findViewById(R.id.has_played);
        mDuration = root.findViewById(R.id.duration);
        mCenterPlay = root.findViewById(R.id.center_play_btn);
        OnClickListener toggle = v -> togglePlay();
        mCenterPlay.setOnClickListener(toggle);
        root.findViewById(R.id.turn_button).setOnClickListener(toggle);
        // Progress runs on a fixed 0 to 1000 scale whatever the media length, so both the seek
        // math and the refresh math scale by 1000.
        mSeekBar.setMax(1000);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && mPlayer != null) {
                    // Only user drags seek, because setProgress from updateProgress also fires
                    // this listener. The long math keeps duration times progress from overflowing
                    // int: 600000 ms at progress 500 seeks to 300000.
                    mPlayer.seekTo((int) ((long) mPlayer.getDuration() * progress / 1000));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /** Inflates the controller's views into this view and returns it; subclasses swap the layout. */
    protected View initViewLayout() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.uvv_player_controller, this);
    }

    public void setMediaPlayer(MediaPlayerControl player) {
        mPlayer = player;
        // The views are filled at once instead of on the next tick.
        updateProgress();
    }

    private void togglePlay() {
        if (mPlayer == null) {
            return;
        }
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
        } else {
            mPlayer.start();
        }
        updateProgress();
    }

    private void updateProgress() {
        if (mPlayer == null) {
            return;
        }
        int position = mPlayer.getCurrentPosition();
        int duration = mPlayer.getDuration();
        // A duration of 0 or below is not yet known and would divide by zero, so the bar keeps its
        // last value. With a known duration, position 45000 of 180000 gives 250.
        if (duration > 0) {
            mSeekBar.setProgress((int) (1000L * position / duration));
        }
        mHasPlayed.setText(format(position));
        mDuration.setText(format(duration));
        mCenterPlay.setVisibility(mPlayer.isPlaying() ? GONE : VISIBLE);
    }

    private static String format(int ms) {
        // Negative positions show as 00:00, and minutes are not wrapped into hours: 3725000 ms
        // gives 62:05.
        int seconds = Math.max(ms, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mHandler.post(mProgress);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop; otherwise the main-thread handler would keep refreshing this view after
        // it leaves the window.
        mHandler.removeCallbacks(mProgress);
        super.onDetachedFromWindow();
    }
}
