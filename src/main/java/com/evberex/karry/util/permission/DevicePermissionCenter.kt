/*
 * Carries a permission request from a check to an answer. request drops the request when it has no
 * activity, reports granted at once when nothing is missing, and otherwise asks only for the
 * missing permissions. On a FragmentActivity it adds a view-less PermissionFragment that holds the
 * request and the missing list. The fragment's onCreate asks the system, and its result callback
 * removes the fragment before telling the listener. On other activities it asks through the
 * activity and reports nothing itself.
 */
package com.evberex.karry.util.permission

import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Runs a [PermissionRequest]: reports at once when everything is granted, else asks the user
 * through a headless fragment and reports the answer (with the request's rationale on refusal).
 */
class DevicePermissionCenter {

    companion object {
        private const val TAG = "DevicePermissionCenter"

        fun request(request: PermissionRequest) {
            // A null activity ends the request with no callback to the listener.
            val activity = request.activity ?: return
            val missing = request.permissions.filter {
                ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
            }
            if (missing.isEmpty()) {
                request.listener?.onRequestPermissionsGranted(request.requestCode)
                return
            }
            // A plain Activity receives the result in its own onRequestPermissionsResult, so the
            // listener is not called from here.
            if (activity !is FragmentActivity) {
                activity.requestPermissions(missing.toTypedArray(), request.requestCode)
                return
            }
            val fragment = PermissionFragment()
            fragment.request = request
            fragment.missing = missing.toTypedArray()
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state. The fields set above live only in memory, so a fragment the system
            // recreates finds request null.
            activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
        }
    }

    class PermissionFragment : Fragment() {
        var request: PermissionRequest? = null
        var missing: Array<String> = emptyArray()

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            val r = request
            if (r == null) {
                // A recreated fragment has lost its request, so it removes itself without asking.
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            @Suppress("DEPRECATION")
            requestPermissions(missing, r.requestCode)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            val r = request ?: return
            // An empty result array counts as refused. Otherwise every permission must be granted,
            // so with location a refusal of either of the two is a refusal.
            val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            if (granted) {
                r.listener?.onRequestPermissionsGranted(requestCode)
            } else {
                context?.let { Toast.makeText(it, r.rationalText, Toast.LENGTH_SHORT).show() }
                r.listener?.onRequestPermissionsRejected(requestCode)
            }
        }
    }
}
