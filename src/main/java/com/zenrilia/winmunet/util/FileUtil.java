/*
 * Appends log text to files in a "log" folder under the app cache directory, on one background
 * thread, and drops the oldest lines once a file grows past a size limit. setLogStr sets that
 * limit, then queues writeLogStr if writing is on. writeLogStr creates a missing file and gives it
 * a device-info header, then hands each message to the private addTxtToFileWrite. That method
 * measures the file through getFileSize, trims it when needed, and then appends the message. A
 * public append helper and an asset-text reader stand apart from this path.
 */
package com.zenrilia.winmunet.util;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.zenrilia.winmunet.BaseLibManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileUtil {

    /**
     * Byte limit above which the private append trims the file. It starts at 1 MiB (1048576), and
     * setLogStr raises it to 5 MiB when the app is debuggable; nothing shown lowers it again.
     */
    private static int saveSize = 1048576;
    private static final int delLineCount = 20;//当当前log日志文件大小超出最大尺寸时要删除最早的前delLineCount行
    /**
     * A single worker thread, so queued writes run one at a time in the order setLogStr submitted
     * them.
     */
    private static final ExecutorService fixedThreadPool = Executors.newFixedThreadPool(1);

    /**
     * When false, setLogStr drops new messages, but tasks already queued still run.
     */
    private static boolean isWrite = true;

    public static void setIsWrite(boolean isWrite) {
        FileUtil.isWrite = isWrite;
    }

    public synchronized static void setLogStr(final String fileName, final String str) {

        if (AppInfoUtil.isDebuggable(BaseLibManager.getInstance().getContext())) {//是否在debug模式
            saveSize = 1024 * 1024 * 5;//5mb
        }

        if (isWrite) {
            fixedThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    writeLogStr(fileName, str);
                }
            });
        }
    }

    private static void writeLogStr(String fileName, String str) {
        try {
            // The header is written only when the file is first created, and through the same
            // size-checked append, so a new log starts with device info and then the message.
            String dir = getLogDir();
            File file = new File(dir, fileName);
            if (!file.exists()) {  // 如果文件不存在，创建它
                new File(file.getParent()).mkdirs();
                file.createNewFile();
                addTxtToFileWrite(new File(dir), fileName, getTopInfo());
            }
            addTxtToFileWrite(new File(dir), fileName, str);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    public static String getLogDir() {
        // Resolves to the app cache directory plus "/log", and to null when the library holds no
        // context.
        Context context = BaseLibManager.getInstance().getContext();
        return context != null ? context.getCacheDir().getAbsolutePath() + "/log" : null;
    }

    private static String getTopInfo() {
        String log = "";

        log += "手机厂商：" + Build.BRAND + "  #" +
                "型号：" + Build.MODEL + "  #" +
                "系统：" + Build.VERSION.RELEASE + "  #" +
                "CPU：" + Arrays.toString(Build.SUPPORTED_ABIS) + "\n" +
                "SDK编译时间：2025-10-21 10:14:14\n";

        return log;
    }


    /**
     * Appends a CRLF and then the text, using FileWriter's default charset, with no size check or
     * trimming. Failures are printed, not thrown.
     */
    public static void addTxtToFileWrite(File Fpath, String Fcontext) {

        FileWriter writer = null;
        try {
            // 打开一个写文件器，构造函数中的第二个参数true表示以追加形式写文件
            writer = new FileWriter(Fpath, true);
            writer.write("\r\n");
            writer.write(Fcontext);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (writer != null) {
                    writer.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Size-checked append used by writeLogStr. It is synchronized so two callers cannot trim and
     * append the same file at once.
     */
    private static synchronized boolean addTxtToFileWrite(File dir, String strFilePath, String strContent) {
        File file = new File(dir, strFilePath);
        double size = getFileSize(file);
        // Example: with the 1 MiB limit, a 1,100,000-byte file is copied into temp.txt under a
        // fresh header, without its first 20 lines, and the copy then replaces the original. A
        // file exactly at the limit is not trimmed.
        if (size > saveSize) {
            try {
                File dirForTemp = new File(dir, "temp.txt");
                BufferedReader br = new BufferedReader(new FileReader(file));
                PrintWriter pw = new PrintWriter(new FileWriter(dirForTemp));

                pw.println(getTopInfo());

                String line = null;
                long lineNumber = 0;
                while ((line = br.readLine()) != null) {
                    if (lineNumber >= delLineCount)//删除最前面的delLineCount行
                    {
                        pw.println(line);
                        pw.flush();
                    }
                    lineNumber++;
                }

                pw.close();
                br.close();

                if (!file.delete()) { //删除旧文件
                    System.out.println("Could not delete file");
                }

                // The rename result is used only for a printed message; on failure the append
                // below still targets the original path.
                boolean success = dirForTemp.renameTo(file);  //把中间文件重命名为原名

                if (!success) {
                    System.out.println("Could not rename file");
                    file = new File(dir, strFilePath);
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // Only the untrimmed path gets a leading newline, because after a trim every copied
            // line already ends with println's line separator.
            strContent = "\n" + strContent;
        }
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(file, true);
            // Appends as UTF-8 with autoflush on. Any exception makes the method return false.
            PrintStream p = new PrintStream(fos, true, "utf-8");
            p.append(strContent);
            p.flush();
            p.close();
            fos.close();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }


    }

    /**
     * Takes the file length from available() on a freshly opened stream. A missing file is created
     * and logged instead, and 0 is returned.
     */
    private static long getFileSize(File f) {
        long size = 0;
        try {
            if (f.exists()) {
                FileInputStream fis;
                fis = new FileInputStream(f);
                try {
                    size = fis.available();
                } finally {
                    fis.close();
                }
            } else {
                f.createNewFile();
                LogUtil.e("文件不存在!");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Joins lines without separators, so "a\nb" yields "ab". On any error it returns what was read
     * so far, or "".
     */
    public static String getTxtFromAssets(Context context, String fileName) {
        String result = "";
        /* 读取文件内容为字符串 */
        try (InputStreamReader isr = new InputStreamReader(context.getResources().getAssets().open(fileName));
             BufferedReader br = new BufferedReader(isr)) {

            String line;
            while ((line = br.readLine()) != null) {
                result += line;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
