/*
 * Pairs a remote-control password with its expiry in epoch milliseconds; the one-argument
 * constructor sets the expiry 5 × 60 × 1000 = 300000 ms after now.
 */
package com.evberex.karry.tbox;

public class RemoteCtrlPwd {
    private static final long TIME_INTERVAL = 5 * 60 * 1000;// 单位:毫秒
    public String pwd;
    public long expired;

    public RemoteCtrlPwd(String pwd) {
        this.pwd = pwd;
        long time = System.currentTimeMillis();
        expired = time + TIME_INTERVAL;
    }

    /**
     * Takes exp as given, with no check that it lies in the future.
     */
    public RemoteCtrlPwd(String pwd, long exp) {
        this.pwd = pwd;
        expired = exp;
    }
}
