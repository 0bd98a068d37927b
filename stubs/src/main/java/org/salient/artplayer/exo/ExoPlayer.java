// Stand-in for ArtPlayer's ExoPlayer engine (not served by any registry; ExoPlayer is not on the class path):
// plays through the framework's android.media.MediaPlayer.
package org.salient.artplayer.exo;

import android.content.Context;
import android.media.MediaPlayer;

public class ExoPlayer extends MediaPlayer {
    public ExoPlayer(Context context) {
        super();
    }
}
