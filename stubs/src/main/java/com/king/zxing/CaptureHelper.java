// Stand-in for ZXingLite 1.x's CaptureHelper (not served by any registry): drives camera scanning for a fragment.
// There is no camera here, so no frame is ever decoded and the callback is never called by it.
package com.king.zxing;

import android.view.SurfaceView;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.king.zxing.camera.CameraManager;
import com.king.zxing.camera.FrontLightMode;

public class CaptureHelper {
    private final CameraManager cameraManager = new CameraManager();
    private OnCaptureCallback onCaptureCallback;
    private FrontLightMode frontLightMode = FrontLightMode.AUTO;

    public CaptureHelper(Fragment fragment, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {}

    public CaptureHelper(android.app.Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {}

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        onCaptureCallback = callback;
        return this;
    }

    public CaptureHelper frontLightMode(FrontLightMode mode) {
        frontLightMode = mode;
        return this;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public void onCreate() {}

    public void onResume() {}

    public void onPause() {}

    public void onDestroy() {}
}
