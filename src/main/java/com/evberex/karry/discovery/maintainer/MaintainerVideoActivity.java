/*
 * Plays one fixed remote video in a UniversalVideoView and restarts it each time playback
 * completes.
 */
package com.evberex.karry.discovery.maintainer;

import android.net.Uri;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.widget.universalvideoview.UniversalVideoView;

public class MaintainerVideoActivity extends BaseActivity {
    @BindView(R.id.videoView)
    UniversalVideoView mVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintainer_video);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The address is hard-coded, so every launch plays the same clip. ButterKnife binds the
        // view in onCreate before this runs; otherwise mVideoView would still be null here.
        String uri = "http://media.example/media/video/2019/06/19/V4BxGRjqXbDadIejFm-ai.mp4";
        mVideoView.setVideoURI(Uri.parse(uri));
        // 播放结束后循环播放
        mVideoView.setOnCompletionListener(player -> player.start());
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
