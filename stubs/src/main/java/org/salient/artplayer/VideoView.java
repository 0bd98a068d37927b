// Stand-in for ArtPlayer's VideoView (not served by any registry): a video surface with a control panel on top;
// playback goes through the shared MediaPlayerManager.
package org.salient.artplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

/**
 * Keeps the URL and window type from setUp. Each start puts a new TextureView in the inner
 * container, passes its surface to MediaPlayerManager once the texture is available, and asks the
 * manager to play this view. The onState methods forward playback states to the control panel when
 * one is attached.
 */
public class VideoView extends FrameLayout {
    public enum WindowType {
        NORMAL, LIST, FULLSCREEN, TINY
    }

    private final FrameLayout textureViewContainer;
    private AbsControlPanel controlPanel;
    private String dataSource;
    private WindowType windowType = WindowType.NORMAL;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textureViewContainer = new FrameLayout(context);
        addView(textureViewContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public FrameLayout getTextureViewContainer() {
        return textureViewContainer;
    }

    public void setControlPanel(AbsControlPanel panel) {
        if (controlPanel != null) removeView(controlPanel);
        controlPanel = panel;
        panel.mTarget = this;
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        panel.onStateIdle();
    }

    public void setUp(String url) {
        setUp(url, WindowType.NORMAL);
    }

    public void setUp(String url, WindowType type) {
        dataSource = url;
        windowType = type;
    }

    public String getDataSource() {
        return dataSource;
    }

    public WindowType getWindowType() {
        return windowType;
    }

    public void start() {
        play();
    }

    protected void play() {
        TextureView textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                MediaPlayerManager.instance().setSurface(VideoView.this, new Surface(texture));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {}

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {}
        });
        textureViewContainer.removeAllViews();
        textureViewContainer.addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        MediaPlayerManager.instance().play(this);
    }

    public void pause() {
        MediaPlayerManager.instance().pause(this);
    }

    void onStateIdle() {
        if (controlPanel != null) controlPanel.onStateIdle();
    }

    void onStatePlaying() {
        if (controlPanel != null) controlPanel.onStatePlaying();
    }

    void onStatePaused() {
        if (controlPanel != null) controlPanel.onStatePaused();
    }

    void onStatePlaybackCompleted() {
        if (controlPanel != null) controlPanel.onStatePlaybackCompleted();
    }

    void onStateError() {
        if (controlPanel != null) controlPanel.onStateError();
    }
}
