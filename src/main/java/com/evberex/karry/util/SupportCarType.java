/*
 * Keeps the supported car type names as string constants inside an annotation that is kept only in
 * source.
 */
package com.evberex.karry.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SupportCarType {
    @Retention(RetentionPolicy.SOURCE)
    public @interface NowSupportCarTpe {
        String KT52EV = "KT52EV";
    }
}
