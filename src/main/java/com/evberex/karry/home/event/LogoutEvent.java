package com.evberex.karry.home.event;

/**
 * 退出登录
 */
public class LogoutEvent {
}
