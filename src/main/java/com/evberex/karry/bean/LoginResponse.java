package com.evberex.karry.bean;

/**
 * The logged-in user's data that MySetting keeps and stores as JSON.
 */
public class LoginResponse {

    private Object user;

    public Object getUser() {
        return user;
    }
}
