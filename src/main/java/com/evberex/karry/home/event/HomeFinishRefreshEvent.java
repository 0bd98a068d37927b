package com.evberex.karry.home.event;

/**
 * 刷新完毕
 */
public class HomeFinishRefreshEvent {
}
