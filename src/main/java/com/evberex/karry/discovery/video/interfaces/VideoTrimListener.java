/*
 * Callbacks for trim start, the finished output path, and cancellation.
 */
package com.evberex.karry.discovery.video.interfaces;

public interface VideoTrimListener {

    void onStartTrim();

    void onFinishTrim(String url);

    void onCancel();
}
