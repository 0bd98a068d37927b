/*
 * Empty JCommonService subclass that also holds the preference key for the push registration id.
 */
package com.evberex.karry.service;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
    public static final String JPUSH_REGID = "jpush.regid";
}
