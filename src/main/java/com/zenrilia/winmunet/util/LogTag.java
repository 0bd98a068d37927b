/*
 * Records the class name, the text after its last dot, the method name and the line number of the
 * stack frame two levels up: the caller of whichever method constructs this tag.
 */
package com.zenrilia.winmunet.util;

class LogTag {
    final String className;
    final String simpleClassName;
    final String methodName;
    final int line;
    LogTag() {
        // 0: LogTag 构造方法
        // 1: 创建 LogTag 的方法
        // 2: 该方法的调用者
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[2];
        className = stackTraceElement.getClassName();
        simpleClassName = className.substring(className.lastIndexOf(".") + 1);
        methodName = stackTraceElement.getMethodName();
        line = stackTraceElement.getLineNumber();
    }
}
