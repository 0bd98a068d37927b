/*
 * A video control panel for list items that shows a cover image while the player is idle and hides
 * it while paused or playing. init finds the cover view in the list_video_control layout named by
 * getResourceId and mutes playback, and setCoverURL loads an image into that cover view.
 */
package com.evberex.karry.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.evberex.karry.R;
import com.evberex.karry.agent.ImageLoader;

import org.salient.artplayer.AbsControlPanel;
import org.salient.artplayer.MediaPlayerManager;

public class ListControlPanel extends AbsControlPanel {
    private ImageView video_cover;
    public ListControlPanel(Context context) {
        super(context);
    }

    public ListControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListControlPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        video_cover = findViewById(R.id.video_cover);
        // Muting goes through the shared MediaPlayerManager instance and happens each time a panel
        // is initialised.
        MediaPlayerManager.instance().setMute(true);
    }

    @Override
    public void onStatePaused() {
        super.onStatePaused();
        hideUI(video_cover);
    }

    @Override
    public void onStateIdle() {
        super.onStateIdle();
        showUI(video_cover);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        hideUI(video_cover);
    }

    @Override
    protected int getResourceId() {
        return R.layout.list_video_control;
    }

    public void setCoverURL(String url) {
        // Passes 10 as the corner value for the loaded cover image.
        ImageLoader.getInstance().showCornerImage(getContext(), url, video_cover, 10);
    }
}
