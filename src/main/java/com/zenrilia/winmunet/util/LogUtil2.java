/*
 * Small logging helpers: f appends a timestamped line naming its caller's source file and line to
 * a text file at the external storage root, and the d overloads prefix the message with file,
 * method and line before passing it to Log. println lets only ERROR and higher through, so the
 * DEBUG-level d calls return 0 without output.
 */
package com.zenrilia.winmunet.util;

import android.os.Environment;
import android.util.Log;

import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogUtil2 {
    private static final String DEFAULT_TAG = "conwin";
    public static final boolean LOGGABLE = false;
    private static final String TAG = "conwin";
    private static final boolean DEBUG = false;
    /**
     * Appends one CRLF-ended line to jietu_zenrilia.txt in the external storage root. Stack index 1
     * is the caller of f.
     */
    public static void f(String tag, String content) {
        String filePath = Environment.getExternalStorageDirectory().toString()+"/jietu_zenrilia.txt";
        String text = null;
        try {
            // Stamp has second resolution with dashes between every field.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault());
            text = sdf.format(new Date());
            // Frame 0 is f itself, so frame 1 is the code that called f.
            final StackTraceElement ste = new Throwable().getStackTrace()[1];
            text = text + " " + makeLogDetailInfoString(tag, content, ste) +"\r\n";
            // Opened in append mode so each call adds one line; the finally closes the writer even
            // when the write throws.
            FileWriter writer = new FileWriter(filePath, true);
            try {
                writer.write(text);
                writer.flush();
            } finally {
                writer.close();
            }
        } catch (IOException e) {
            e("", e.toString());
        }
    }
    private static String makeLogDetailInfoString(String className, String info, StackTraceElement ste){
        String logTag = "[" + className + "]-" +
                ste.getFileName()+ "(" +
                ste.getLineNumber() + "): ";
        return logTag + info;
    }
    public static void e(String tag, String content) {
    }
    public static int d(String msg) {
        return d(null, msg);
    }
    public static int d(String tagStr, String msgStr) {
        return println(Log.DEBUG, tagStr, msgStr);
    }
    public static int d(String tagStr, String msgStr, Throwable tr) {
        return println(Log.DEBUG, tagStr, msgStr + '\n' + getStackTraceString(tr));
    }
    public static int d(String tagStr, String format, Object... args) {
        return println(Log.DEBUG, tagStr, String.format(format, args));
    }
    public static String getStackTraceString(Throwable tr) {
        return Log.getStackTraceString(tr);
    }
    private static int println(int priority, String tagStr, String msgStr) {
        int ret = 0;
        // Log.ERROR is 6 and ASSERT 7; any lower priority returns 0 at once.
        if (priority < Log.ERROR) return ret;

        try {
            // Frame 0 is println, 1 the d overload calling it, 2 that overload's caller; for
            // d(msg) this is the two-argument d inside this class.
            StackTraceElement ste = new Throwable().getStackTrace()[2];
            String fileName = ste.getFileName();
            String methodName = ste.getMethodName();
            int lineNum = ste.getLineNumber();
            // Strips ".java" so "Foo.java" shows as "Foo".
            if( fileName != null && fileName.contains(".java"))
                fileName = fileName.replace(".java", "");
            // Null gives "conwin", and "Net" gives "conwin_Net".
            tagStr = tagStr == null ? DEFAULT_TAG : String.format("%s_%s", DEFAULT_TAG, tagStr);
            String logInfo = String.format( "[%s.%s(): %d] %s",
                    fileName, methodName, lineNum, msgStr);
            // Returns the count Log.println reports as written.
            ret = Log.println(priority, tagStr, logInfo);
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
        return ret;
    }
}
