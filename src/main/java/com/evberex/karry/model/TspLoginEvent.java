/*
 * Event with a public isLogin flag that stays false until it is set.
 */
package com.evberex.karry.model;

public class TspLoginEvent {
    public boolean isLogin;
}
