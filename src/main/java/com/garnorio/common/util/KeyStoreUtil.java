package com.garnorio.common.util;

/**
 * Shared lock under which the car tab's cached vehicle status is replaced and posted.
 */
public class KeyStoreUtil {
    public static final Object LOCK = new Object();
}
