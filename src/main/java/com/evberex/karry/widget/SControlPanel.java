/*
 * Supplies the layout of an artplayer control panel and shows or hides a cover image and a start
 * button as the player state changes. Both show when idle and both hide while playing; when
 * paused, only the start button shows. The cover image is loaded from a URL with rounded corners.
 */
package com.evberex.karry.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.evberex.karry.R;
import com.evberex.karry.agent.ImageLoader;

import org.salient.artplayer.AbsControlPanel;

/**
 * Control panel of an article's video: the cover and the start button show until the video plays,
 * and a tap on the start button starts or resumes the video.
 */
public class SControlPanel extends AbsControlPanel {
    protected ImageView video_cover;
    protected ImageView start;

    public SControlPanel(Context context) {
        super(context);
    }

    public SControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SControlPanel(Context context, AttributeSet attrs, int defStyleAttr) {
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
        start = findViewById(R.id.start);
        // The tap calls start on the base class's target in any state, so one button serves both
        // start and resume.
        start.setOnClickListener(v -> mTarget.start());
    }

    @Override
    public void onStateIdle() {
        super.onStateIdle();
        showUI(video_cover, start);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        hideUI(video_cover, start);
    }

    @Override
    public void onStatePaused() {
        super.onStatePaused();
        hideUI(video_cover);
        showUI(start);
    }

    public void setCoverURL(String url) {
        // This loads into video_cover, so it must run after init has found that view.
        ImageLoader.getInstance().showCornerImage(getContext(), url, video_cover, 10);
    }
}
