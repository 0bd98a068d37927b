/*
 * Wraps one int index, set by the constructor, in a public field.
 */
package com.evberex.karry.home.event;

/**
 * 刷新
 */
public class HomeRefreshEvent {
    public int currentIndex;

    public HomeRefreshEvent(int index) {
        this.currentIndex = index;
    }
}
