/*
 * Holds the install environment names as string constants inside a source-retention annotation,
 * which is dropped from compiled classes while the constants remain usable.
 */
package com.evberex.karry.util.types;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface EnvType {
    @Retention(RetentionPolicy.SOURCE)
    @interface InstallType {
        String PRO = "pro";
        String SIT = "sit";
    }
}
