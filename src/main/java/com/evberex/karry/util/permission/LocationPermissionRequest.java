/*
 * Describes a location request: a fixed request code, fine and coarse location as its permissions,
 * and the location reason string shown on refusal.
 */
package com.evberex.karry.util.permission;

import android.Manifest;
import android.app.Activity;

import com.evberex.karry.R;

import java.util.List;

/**
 * Asks for the location permission.
 */
public class LocationPermissionRequest extends PermissionRequest {

    public static final int REQUEST_CODE = 1002;

    public LocationPermissionRequest(Activity activity, DevicePermissionResultListener listener) {
        super(activity, listener, REQUEST_CODE);
    }

    @Override
    protected void providePermissions(List<String> permissions) {
        permissions.clear();
        // Both are asked in one request, and the center reports granted only when every permission
        // in the list is granted.
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Override
    protected int getRationalText() {
        return R.string.permission_reason_location;
    }
}
