/*
 * Declares CarUserReportType, a source-only string annotation that lets lint restrict annotated
 * strings to the constants "APP" and "MINI".
 */
package com.evberex.karry.discovery.annotation;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CommonAnnotation {
    @StringDef({CarUserReportType.APPLICATION, CarUserReportType.WECHAT_MINI})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CarUserReportType {
        String APPLICATION = "APP";
        String WECHAT_MINI = "MINI";
    }
}
