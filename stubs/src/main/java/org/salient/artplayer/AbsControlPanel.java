// Stand-in for ArtPlayer's AbsControlPanel (not served by any registry): the overlay of a VideoView, inflated from
// the subclass's layout and told the playback state.
package org.salient.artplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public abstract class AbsControlPanel extends FrameLayout {
    protected VideoView mTarget;

    public AbsControlPanel(Context context) {
        this(context, null);
    }

    public AbsControlPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsControlPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    protected abstract int getResourceId();

    protected void init(Context context) {
        LayoutInflater.from(context).inflate(getResourceId(), this);
    }

    public void onStateIdle() {}

    public void onStatePlaying() {}

    public void onStatePaused() {}

    public void onStatePlaybackCompleted() {}

    public void onStateError() {}

    protected void showUI(View... views) {
        for (View v : views) if (v != null) v.setVisibility(VISIBLE);
    }

    protected void hideUI(View... views) {
        for (View v : views) if (v != null) v.setVisibility(GONE);
    }
}
