/*
 * Logs a newline-prefixed debug message, saving it when Configs reports debug mode to a file named
 * by the Configs log directory plus str.
 */
package com.zenrilia.winmunet.util;

import com.zenrilia.winmunet.Predefine.Configs;

public class PrintUtil {
    public static void printLog(String msg, String str) {
        LogUtil.d("\n" + msg,
                Configs.getInstance().isDebug(), Configs.getInstance().getLogDir()+str);
    }

    public static  void printLog(String msg) {
    }
}
