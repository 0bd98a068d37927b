/*
 * Contract requiring a trimmer view to provide an onDestroy callback.
 */
package com.evberex.karry.discovery.video.interfaces;

public interface IVideoTrimmerView {

  void onDestroy();
}
