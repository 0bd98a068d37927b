package com.evberex.karry.repository.data.request;

/**
 * Body of POST updatePwd: the current password and the new one.
 */
public class UpdatePasswordReq {
    public String oldPwd;
    public String newPwd;

    public UpdatePasswordReq(String oldPwd, String newPwd) {
        this.oldPwd = oldPwd;
        this.newPwd = newPwd;
    }
}
