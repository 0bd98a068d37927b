/*
 * Base for a permission request that bundles the requesting activity, the result listener and a
 * request code; subclasses supply the permission names and a rationale value. The constructor is
 * package-private, so only classes in this package can subclass it.
 */
package com.evberex.karry.util.permission;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * @description PermissionRequest 权限请求对象
 */

public abstract class PermissionRequest {

    /**请求权限时的activity*/
    private WeakReference<Activity> activity;

    /**请求权限结果的回调，{GRANT}赋予权限， {REJECTED}用户拒绝*/
    private DevicePermissionResultListener listener;

    /**请求的权限*/
    private ArrayList<String> permissions = new ArrayList<>();

    /**请求码*/
    private int requestCode;

    PermissionRequest(Activity activity, DevicePermissionResultListener listener, int requestCode) {
        // Held weakly so a pending request does not keep the activity alive; getActivity can then
        // return null.
        this.activity = new WeakReference<>(activity);
        this.listener = listener;
        this.requestCode = requestCode;
    }

    /**
     * 将申请的权限放入实例方法中
     */
    protected abstract void providePermissions(List<String> permissions);

    /**
     * Each call passes the same list instance to providePermissions before returning it, so the
     * list is filled lazily on demand rather than in the constructor.
     */
    public ArrayList<String> getPermissions() {
        providePermissions(permissions);
        return permissions;
    }

    public Activity getActivity() {
        return activity.get();
    }

    public DevicePermissionResultListener getListener() {
        return listener;
    }

    public int getRequestCode() {
        return requestCode;
    }

    /**在用户拒绝权限之后弹出的提示*/
    protected abstract int getRationalText();
}
