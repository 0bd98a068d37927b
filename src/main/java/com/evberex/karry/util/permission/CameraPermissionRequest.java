/*
 * Describes a camera request for the shared permission flow. It passes a fixed request code to the
 * base class, replaces whatever the given list holds with the camera permission alone, and names
 * the string shown when the user refuses.
 */
package com.evberex.karry.util.permission;

import android.Manifest;
import android.app.Activity;

import com.evberex.karry.R;

import java.util.List;

/**
 * Asks for the camera permission.
 */
public class CameraPermissionRequest extends PermissionRequest {

    public static final int REQUEST_CODE = 181;

    public CameraPermissionRequest(Activity activity, DevicePermissionResultListener listener) {
        super(activity, listener, REQUEST_CODE);
    }

    @Override
    protected void providePermissions(List<String> permissions) {
        permissions.clear();
        permissions.add(Manifest.permission.CAMERA);
    }

    @Override
    protected int getRationalText() {
        return R.string.permission_reason_camera;
    }
}
