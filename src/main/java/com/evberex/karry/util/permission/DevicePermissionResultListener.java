/*
 * Callback pair for a permission request's outcome.
 */
package com.evberex.karry.util.permission;

public interface DevicePermissionResultListener {

    /**
     * The request code is passed back so one listener can tell several requests apart.
     */
    void onRequestPermissionsGranted(int requestCode);


    void onRequestPermissionsRejected(int requestCode);

}
