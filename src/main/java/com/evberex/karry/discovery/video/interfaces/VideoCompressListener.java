/*
 * FFmpeg binary response handler that gives success and failure empty bodies, so both outcomes
 * produce no action here.
 */
package com.evberex.karry.discovery.video.interfaces;

import nl.bravobit.ffmpeg.ExecuteBinaryResponseHandler;

public class VideoCompressListener extends ExecuteBinaryResponseHandler {
    @Override
    public void onSuccess(String message) {

    }

    @Override
    public void onFailure(String message) {

    }
}
