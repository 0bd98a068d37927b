/*
 * VideoView subclass that detaches the orientation manager from the shared MediaPlayerManager
 * after each start, and can switch its texture container's background to white.
 */
package com.evberex.karry.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.VideoView;

public class MyVideoView extends VideoView {
    public MyVideoView(@NonNull Context context) {
        super(context);
    }

    public MyVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void changeBgUI() {
        // A null container is skipped, which leaves the call without effect.
        View textureViewContainer = getTextureViewContainer();
        if (textureViewContainer != null) {
            textureViewContainer.setBackgroundColor(Color.WHITE);
        }
    }

    @Override
    protected void play() {
        super.play();
        // Ordered after super.play(), so the unbind is the last step of every start.
        MediaPlayerManager.instance().unbindOrientationManager();
    }

    @Override
    public void pause() {
        super.pause();
    }

}
