package com.zenrilia.winmunet.log;

/**
 * The SDK's log files. LogUtil writes each line straight to its file, so there is no buffer left to
 * flush before an upload.
 */
public class JtXLogManager {
    public static void logFileFlushSync() {
    }
}
