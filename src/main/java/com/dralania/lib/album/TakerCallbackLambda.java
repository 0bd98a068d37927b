package com.dralania.lib.album;

/**
 * The camera's answer: the picture or video just taken.
 */
public interface TakerCallbackLambda {

    void onCameraTake(MediaMeta newMeta);
}
