package com.evberex.karry.home.event;

/**
 * 跳转首页
 */
public class HomePageEvent {
}
