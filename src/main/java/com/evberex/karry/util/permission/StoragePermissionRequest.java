/*
 * Describes a storage request: a fixed request code, external storage read and write as its
 * permissions, and the storage reason string for a refusal.
 */
package com.evberex.karry.util.permission;

import android.Manifest;
import android.app.Activity;

import com.evberex.karry.R;

import java.util.List;

/**
 * Asks for the storage permission.
 */
public class StoragePermissionRequest extends PermissionRequest {

    public static final int REQUEST_CODE = 183;

    public StoragePermissionRequest(Activity activity, DevicePermissionResultListener listener) {
        super(activity, listener, REQUEST_CODE);
    }

    @Override
    protected void providePermissions(List<String> permissions) {
        permissions.clear();
        // Read and write are asked as one request, and both must be granted for the listener to
        // hear granted.
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    protected int getRationalText() {
        return R.string.permission_reason_storage;
    }
}
