/*
 * Holds the int codes for OTA upgrade states, from 0 (starting) to 4 (upgrade failed).
 */
package com.evberex.karry.model.tbox;

public final class OtaStatus {
    /**
     * The constructor is private, so this shared instance is the only one.
     */
    public static final OtaStatus INSTANCE = new OtaStatus();

    public static final int STARTING = 0;//升级启动中
    public static final int START_SUCCESS = 1;//升级启动成功
    public static final int START_FAILED = 2;//升级启动失败
    public static final int UPGRADE_SUCCESS = 3;//升级成功
    public static final int UPGRADE_FAILED = 4;//升级失败

    private OtaStatus() {

    }
}
