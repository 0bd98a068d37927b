package com.zenrilia.winmunet.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import timber.log.Timber;

/**
 * 日志封装
 */
public class LogUtil {
    private static final String TAG = "LogUtil";

    /**
     * Saved line layout: time, PID padded to five columns, level, tag, then message and a newline,
     * e.g. "<time>(PID=  812)/3/Net:hello".
     */
    private static final String SAVE_LOG_FMT = "%s(PID=%5d)/%s/%s:%s\n";
    private static final String PRINT_TAG_FMT = "%s: %s:(Line:%d)";
    private static final String PRINT_MSG_FMT = "%s:(Line:%d): %s";
    /**
     * %2d and %3d pad with spaces, not zeros, so a minute of 7 renders as " 7".
     */
    private static final String DATE_TIME_FMT = "%4d-%2d-%2d %2d:%2d:%2d:%3d";
    private static boolean LOG_DEBUG = true;
    /**
     * Set only by init; it stays false until init runs with a non-null context, which sends V, D
     * and W output to Log instead of Timber.
     */
    private static boolean isDebugable = false;
    private static boolean isInit = true; // 初始化状态

    private static boolean printSimpleClassName = true;

    /**
     * All false by default, so verbose, debug and warning output stays silent until
     * setPrintLogLevel turns them on.
     */
    private static boolean printV;
    private static boolean printD;
    private static boolean printI;
    private static boolean printW;
    private static boolean printE;

    private static boolean saveV;
    private static boolean saveD;
    private static boolean saveI;
    private static boolean saveW;
    private static boolean saveE;

    /**
     * When false, println returns right after the save step, so saving still happens but nothing
     * is printed.
     */
    private static boolean isPrintAll = true; // 控制是否打印

    private static boolean isShowFunAll = true;

    /**
     * The writer thread and its enable flag are changed only inside the synchronized start and
     * stop methods; saveLog reads them without locking.
     */
    private static SaveLogThread saveLogThread;
    private static boolean enableSaveLog = false;

    private static String fileName = "";
    private static String EnvironmentPath = "";


    private LogUtil() {
    }

    public static void setPrint(boolean b) {
        isPrintAll = b;
    }

    public static void setIsShowFun(boolean b) {
        isShowFunAll = b;
    }

    public static void init(Context context, boolean isShowFun, String path, String fileName) {
        // A null context leaves isDebugable false; the other parameters are not read here.
        isDebugable = context != null ? AppInfoUtil.isDebuggable(context) : false;
    }

    /**
     * Depth-first: recurses into every directory entry and deletes regular files, while directory
     * entries themselves are not deleted.
     */
    private static void deleteFile(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteFile(files[i]);
            }
        } else if (file.exists()) {
            file.delete();
        }
    }

    public static void setPrintSimpleClassName(boolean simple) {
        printSimpleClassName = simple;
    }

    public static void setPrintLogLevel(boolean isV, boolean isD, boolean isI, boolean isW, boolean isE) {
        printV = isV;
        printD = isD;
        printI = isI;
        printW = isW;
        printE = isE;
    }


    public static void setSaveLogLevel(boolean isV, boolean isD, boolean isI, boolean isW, boolean isE) {
        saveV = isV;
        saveD = isD;
        saveI = isI;
        saveW = isW;
        saveE = isE;
    }


    /**
     * 开始保存日志信息
     */
    public synchronized static void startSaveLog(String path, String logFileName) throws Exception {
        // Ensures only one writer runs; further calls are ignored until stopSaveLog has run, after
        // which a new thread can be started.
        if (!enableSaveLog) {
            saveLogThread = new SaveLogThread(path, logFileName);
            saveLogThread.start();
            enableSaveLog = true;
        }
    }


    /**
     * 停止保存日志信息
     */
    public synchronized static void stopSaveLog() {
        // The flag is cleared first so saveLog stops queuing before the thread is stopped and the
        // field dropped.
        if (enableSaveLog && null != saveLogThread) {
            enableSaveLog = false;
            saveLogThread.stopSave();
            saveLogThread = null;
        }
    }


    /**
     * Single consumer: save appends under _LOCK and notifies, and run removes the head under the
     * lock but writes it outside, so callers are never blocked by file I/O.
     */
    private static class SaveLogThread extends Thread {
        private final String _LOCK = SaveLogThread.class.getName() + "._LOCK";
        private boolean isStopSave = false;
        private List<String> logList = new LinkedList<>();

        private SaveLogThread(String path, String logFileName) throws Exception {
        }


        /**
         * Sets the flag, then interrupts, which breaks a pending wait() with InterruptedException
         * and ends run through its catch; the flag check makes repeat calls do nothing.
         */
        private void stopSave() {
            synchronized (_LOCK) {
                if (!isStopSave) {
                    isStopSave = true;
                    interrupt();
                }
            }
        }


        private void save(String logInfo) {
            synchronized (_LOCK) {
                logList.add(logInfo);
                _LOCK.notifyAll();
            }
        }



        @Override
        public void run() {
            try {
                // Runs until interrupted or until stopSave sets the flag; lines still queued at
                // that point are not written.
                while (!isInterrupted() && !isStopSave) {
                    String logInfo;
                    synchronized (_LOCK) {
                        if (logList.isEmpty()) {
                            // Blocks until save notifies; an interrupt here throws straight into
                            // the catch below.
                            _LOCK.wait();
                        }
                        logInfo = logList.remove(0);
                    }
                    if (null != logInfo) {
                        FileUtil.setLogStr("log_my.txt", logInfo);
                    }
                }
            } catch (Exception ex) {
                // Pending lines are dropped; the error is logged only when the thread was not
                // stopped through stopSave, so a normal stop prints nothing.
                logList.clear();
                if (!isStopSave) {
                    LogUtil.e(ex.toString());
                }
            }
        }
    }

    /**
     * 打印与保存日志
     *
     * @param priority  日志等级
     * @param tagStr    标签
     * @param msgStr    日志信息
     * @param isPrint   是否打印（打印实际由各等级开关决定）
     * @param isSave    是否保存
     */
    public static int println(int priority, String tagStr, String msgStr, boolean isPrint, boolean isSave) {
        // Passing "log_my.txt" makes the full overload skip its extra direct write, so these calls
        // only queue on the writer thread and isTime has no effect.
        return println(priority, tagStr, msgStr, isPrint, isSave, "log_my.txt", true);
    }

    /**
     * 打印与保存日志
     *
     * @param priority  日志等级
     * @param tagStr    标签
     * @param msgStr    日志信息
     * @param isPrint   是否打印（打印实际由各等级开关决定）
     * @param isSave    是否保存
     * @param fileName  调试模式下额外写入的日志文件名
     * @param isTime    写入文件的内容是否带时间与标签
     */
    public static int println(int priority, String tagStr, String msgStr, boolean isPrint, boolean isSave, String fileName, boolean isTime) {
        int ret = 0;
        if (isSave) {
            // Example: tag "Net", message "ok", isTime true gives "<DateUtil time> (Net)  →  ok";
            // isTime false gives just "ok". This string goes only to the extra file, while saveLog
            // builds its own line from the raw tag and message.
            String logStr = isTime
                    ? DateUtil.getTime(System.currentTimeMillis(), DateUtil.yyyyMMddHHmmssSSS1) + " (" + tagStr + ")  →  " + msgStr
                    : msgStr;

            try {
                saveLog(priority + "", tagStr, msgStr);
                // Extra direct write happens only in debuggable builds and only for a name other
                // than log_my.txt, so the writer thread's file does not receive each line twice.
                if (isDebugable && !Objects.equals(fileName, "log_my.txt")) {
                    FileUtil.setLogStr(fileName, logStr);
                }

            } catch (Exception ex) {
                // Save failures are printed and swallowed so the print step still runs.
                ex.printStackTrace();
            }


        }

        if (!isPrintAll) {
            return ret;
        }

        // 【*】≮╯_╰≯ Timber
        Throwable tr = null;
        try {
            // Null becomes "LogUtil", and "Net" becomes "LogUtil_Net"; this runs after saving, so
            // files keep the caller's raw tag.
            if (null == tagStr) {
                tagStr = TAG;
            } else {
                tagStr = String.format("%s_%s", TAG, tagStr);
            }

            // V, D and W each need their print switch; a level whose switch is off falls through
            // the whole chain and prints nothing.
            if (printV && priority == Log.VERBOSE) {
                if (isDebugable) {
                    Timber.tag(tagStr).v(msgStr);
                } else {
                    Log.println(priority, tagStr, msgStr);
                }
            } else if (printD && priority == Log.DEBUG) {
                if (isDebugable) {
                    Timber.tag(tagStr).d(msgStr);
                } else {
                    Log.println(priority, tagStr, msgStr);
                }
            } else if (printW && priority == Log.WARN) {
                if (isDebugable) {
                    Timber.tag(tagStr).w(msgStr);
                } else {
                    Log.println(priority, tagStr, msgStr);
                }
            } else if (priority == Log.INFO) {
                Timber.tag(tagStr).i(msgStr);
            } else if (priority == Log.ERROR) {
                Timber.tag(tagStr).e(msgStr);
            }
        } catch (Throwable throwable) {
            tr = throwable;
        }

        if (null != tr) {
            tr.printStackTrace();
            Log.e(tagStr, "error " + tr.toString());
        }

        // Returns 0 on every path.
        return ret;
    }



    /**
     * Timber tree that forwards only INFO, WARN and ERROR, with their throwable, to Log; VERBOSE,
     * DEBUG and ASSERT are dropped.
     */
    private static class ReleaseLogTree extends Timber.Tree {

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            switch (priority) {
                case android.util.Log.INFO:
                    android.util.Log.i(tag, message, t);
                    break;
                case android.util.Log.WARN:
                    android.util.Log.w(tag, message, t);
                    break;
                case android.util.Log.ERROR:
                    android.util.Log.e(tag, message, t);
                    break;
                default:
                    break;
            }
        }
    }


    private static String buildPrintTag(LogTag logTag) {
        return printSimpleClassName ? logTag.simpleClassName : logTag.className;
    }


    private static String buildPrintTag2(LogTag logTag) {
        String classNameStr = printSimpleClassName ? logTag.simpleClassName : logTag.className;
        return String.format(Locale.getDefault(), PRINT_TAG_FMT, classNameStr, logTag.methodName, logTag.line);
    }


    private static String buildPrintMsg(LogTag logTag, String msg) {
        return String.format(Locale.getDefault(), PRINT_MSG_FMT, logTag.methodName, logTag.line, msg);
    }


    /**
     * Null gives an empty string; otherwise the full stack trace is rendered into a string,
     * flushed before it is read.
     */
    private static String buildPrintMsg(Throwable ex) {
        if (null == ex) {
            return "";
        }
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        ex.printStackTrace(printWriter);
        printWriter.flush();
        return stringWriter.toString();
    }


    /**
     * Builds the saved line and hands it to the writer thread, dropping it when saving is off.
     * println passes the numeric priority as level, e.g. "3" for DEBUG.
     */
    public static void saveLog(String level, String tag, String msg) {
        Calendar localCalendar = new GregorianCalendar();
        int year = localCalendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the +1.
        int month = localCalendar.get(Calendar.MONTH) + 1;
        int day = localCalendar.get(Calendar.DAY_OF_MONTH);
        int hour = localCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = localCalendar.get(Calendar.MINUTE);
        int second = localCalendar.get(Calendar.SECOND);
        int millisecond = localCalendar.get(Calendar.MILLISECOND);
        String timeStr = String.format(Locale.getDefault(), DATE_TIME_FMT, year, month, day, hour, minute, second, millisecond);
        String logInfo = String.format(Locale.getDefault(), SAVE_LOG_FMT, timeStr, android.os.Process.myPid(), level, tag, msg);
        if (enableSaveLog) {
            // The field is read once into a local so a concurrent stopSaveLog nulling it between
            // the check and the call cannot cause a NullPointerException.
            SaveLogThread thread = saveLogThread;
            if (null != thread) {
                thread.save(logInfo);
            }
        }
    }


    public static int v(String msg) {
        // Overloads without a tag pass null, which println turns into the bare "LogUtil" tag;
        // those without isSave never save.
        return v(null, msg);
    }


    public static int v(String msg, boolean isSave) {
        return v(null, msg, isSave);
    }


    public static int v(String tagStr, String msgStr) {
        return v(tagStr, msgStr, false);
    }


    public static int v(String tagStr, String msgStr, boolean isSave) {
        return println(Log.VERBOSE, tagStr, msgStr, printV, isSave);
    }

    public static int v(String tagStr, String msgStr, boolean isSave, String fileName) {

        // isTime is false, so the extra file gets only the message.
        return println(Log.VERBOSE, tagStr, msgStr, printV, isSave, fileName, false);
    }


    public static int v(String tagStr, String msgStr, Throwable tr) {
        // Throwable overloads append a newline and the stack trace to the message and never save.
        return v(tagStr, msgStr + '\n' + getStackTraceString(tr), false);
    }


    public static int d(String msg) {
        return d(null, msg);
    }


    public static int d(String msg, boolean isSave) {
        return d(null, msg, isSave);
    }

    public static int d(String msg, boolean isSave, String fileName) {
        // Defaults isTime to true, so the extra file line carries time and tag.
        return d(null, msg, isSave, fileName, true);
    }

    public static int d(String msg, boolean isSave, String fileName, boolean isTime) {
        return d(null, msg, isSave, fileName, isTime);
    }


    public static int d(String tagStr, String msgStr) {
        return d(tagStr, msgStr, false);
    }


    public static int d(String tagStr, String msgStr, boolean isSave) {
        return println(Log.DEBUG, tagStr, msgStr, printD, isSave);
    }

    public static int d(String tagStr, String msgStr, boolean isSave, String fileName, boolean isTime) {
        return println(Log.DEBUG, tagStr, msgStr, printD, isSave, fileName, isTime);
    }


    public static int d(String tagStr, String msgStr, Throwable tr) {
        return d(tagStr, msgStr + '\n' + getStackTraceString(tr), false);
    }


    /**
     * 按格式化字符串输出调试日志
     */
    public static int d(String tagStr, String format, Object... args) {
        // Two String arguments alone bind to d(tagStr, msgStr), so this runs only with at least
        // one format argument; a bad format throws from String.format before anything is logged.
        return d(tagStr, String.format(format, args));
    }


    public static int i(String msg) {
        return i(null, msg);
    }


    public static int i(String msg, boolean isSave) {
        return i(null, msg, isSave);
    }


    public static int i(String tagStr, String msgStr) {
        return i(tagStr, msgStr, false);
    }


    public static int i(String tagStr, String msgStr, boolean isSave) {
        return println(Log.INFO, tagStr, msgStr, printI, isSave);
    }


    public static int i(String tagStr, String msgStr, Throwable tr) {
        return i(tagStr, msgStr + '\n' + getStackTraceString(tr), false);
    }


    public static int w(String msg) {
        return w(null, msg);
    }


    public static int w(String msg, boolean isSave) {
        return w(null, msg, isSave);
    }


    public static int w(String tagStr, String msgStr) {
        return w(tagStr, msgStr, false);
    }


    public static int w(String tagStr, String msgStr, boolean isSave) {
        return println(Log.WARN, tagStr, msgStr, printW, isSave);
    }


    public static int w(String tagStr, String msgStr, Throwable tr) {
        return w(tagStr, msgStr + '\n' + getStackTraceString(tr), false);
    }


    public static int w(Throwable tr) {
        return w(null, getStackTraceString(tr));
    }


    public static int w(String tagStr, Throwable tr) {
        // The stack trace alone becomes the message, unsaved.
        return println(Log.WARN, tagStr, getStackTraceString(tr), printW, false);
    }


    public static int e(String msg) {
        return e(null, msg);
    }


    public static int e(String msg, boolean isSave) {
        return e(null, msg, isSave);
    }


    public static int e(String tagStr, String msgStr) {
        return e(tagStr, msgStr, false);
    }


    public static int e(String tagStr, String msgStr, boolean isSave) {
        return println(Log.ERROR, tagStr, msgStr, printE, isSave);
    }


    public static int e(String tagStr, String msgStr, Throwable tr) {
        return e(tagStr, msgStr + '\n' + getStackTraceString(tr), false);
    }


    public static int e(String tagStr, Throwable tr) {
        return println(Log.ERROR, tagStr, getStackTraceString(tr), printE, false);
    }


    public static int e(String tagStr, Throwable tr, boolean isSave) {
        // The only Throwable overload that can save.
        return println(Log.ERROR, tagStr, getStackTraceString(tr), printE, isSave);
    }


    public static String getStackTraceString(Throwable tr) {
        // Log.getStackTraceString returns an empty string for null.
        return Log.getStackTraceString(tr);
    }

    private static String makeLogDetailInfoString(String tag, String msg, StackTraceElement ste) {
        String logTag = "[" + tag + "]-" + ste.getFileName() + "(" + ste.getLineNumber() + "): ";
        return logTag + msg;
    }
}
