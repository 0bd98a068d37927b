/*
 * Video control panel for list items. It inflates its own layout, shows a cover image while the
 * player is idle and hides it while playing or paused, and loads that cover from a URL with
 * rounded corners. Building any instance mutes the shared MediaPlayerManager.
 */
package com.evberex.karry.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.evberex.karry.R;
import com.evberex.karry.util.imageloader.ImageLoader;

import org.salient.artplayer.AbsControlPanel;
import org.salient.artplayer.MediaPlayerManager;

public class ListControlPanel extends AbsControlPanel {

    private ImageView  video_cover;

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
    protected int getResourceId() {
        return R.layout.list_video_control;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        video_cover = findViewById(R.id.video_cover);
        // The mute is set on the singleton, so it outlasts this panel and applies to other players
        // using the same manager.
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

    public void setCoverURL(String coverURL) {
        // Depends on init having run, since video_cover is only looked up there; 10 is passed to
        // the loader as the corner value.
        ImageLoader.getInstance().showCornerImage(getContext(), coverURL, video_cover, 10);
    }

}
