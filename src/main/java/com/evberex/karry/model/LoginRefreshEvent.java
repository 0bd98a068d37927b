/*
 * Event object carrying one isLogin flag that is set at construction.
 */
package com.evberex.karry.model;

public class LoginRefreshEvent {
    public boolean isLogin;

    public LoginRefreshEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
