/*
 * Keeps two error counters, one raised by bleError and one by netError, in static fields mirrored
 * to shared preferences, and uploads local log directories through FTPUtilManager once errors
 * exist and enough time has passed since the stored LOG_UP_TIME. checkUploadLog decides whether an
 * automatic upload is due, while upLogFile forces one; both go through uploadLastFileForDir, which
 * collects non-empty log directories and hands each to upLog, which names the remote files with
 * getRemoteDir. Success callbacks call errorRelease, which zeroes both counters and stamps the
 * current time, restarting the waiting interval. Counters are reloaded from preferences whenever
 * the in-memory value is zero.
 */
package com.zenrilia.winmunet.log;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrilia.winmunet.BaseLibManager;
import com.zenrilia.winmunet.Predefine.Configs;
import com.zenrilia.winmunet.listener.IHttpRequest;
import com.zenrilia.winmunet.mode.TestHttpManager;
import com.zenrilia.winmunet.util.AppInfoUtil;
import com.zenrilia.winmunet.util.LogUtil;
import com.zenrilia.winmunet.util.SpfUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.json.JSONObject;

/**
 * 本地日志自动上传
 * 出错次数大于0且距上次上传超过间隔时间时进行上传
 */
public class LogUpManager {

    private static final String TAG = "LogUpManager";
    /**
     * Reason tags that end up in the remote name of the last file listed in a directory;
     * checkUploadLog picks AUTO_UP or AUTO_UP_NET.
     */
    public static final String USER_UP = "_UserUp";
    public static final String AUTO_UP = "_AutoUp";
    public static final String AUTO_UP_NET = "_AutoUpNet";

    private static final String LOG_IS_NEED_UP = "LOG_IS_NEED_UP";
    /**
     * Preference keys for the last upload or attempt time in milliseconds and for the two
     * persisted counters.
     */
    private static final String LOG_UP_TIME = "LOG_UP_TIME";
    private static final String LOG_ERROR_NUM = "LOG_ERROR_NUM";

    private static final String LOG_ERROR_NET_NUM = "LOG_ERROR_NET_NUM";
    /**
     * In-memory copies of the persisted counters; zero is read by getErrorNum and getErrorNetNum
     * as "not loaded yet".
     */
    private static int errorNum = 0;
    private static int errorNetNum = 0;

    //出错后的上传间隔时间
    private static final long UP_SPACE_TIME = 12 * 3600 * 1000;
    //请求失败多次的上传间隔时间
    private static final long UP_SPACE_TIME_NET = 24 * 3600 * 1000;

    /**
     * Only static members are used, so instances are not created.
     */
    private LogUpManager() {

    }
    /**
     * 上传日志文件
     *
     * @param userId 用户手机号或ID
     */
    public static void upLogFile(String userId, String errorMsg, final IHttpRequest request) {
        // Stored as the phone so later automatic uploads in checkUploadLog reuse this id.
        BaseLibManager.getInstance().setPhone(userId);
        uploadLastFileForDir(userId, true, errorMsg, true);
        if (request != null) {
            // The caller gets 200 right after the uploads are started, whatever their FTP
            // callbacks later report.
            request.onRequestonResponse(200, "", null);
        }
        // Clears the counters and stamps the time, so an automatic upload must wait a full
        // interval after a user upload.
        errorRelease();
    }


    /**
     * 检查错误次数，满足条件时自动上传日志
     */
    public static void checkUploadLog(boolean isOtherRequest) {
        String phone = BaseLibManager.getInstance().getPhone();
        if (phone == null || phone.isEmpty()) {
            // Falls back to the configured user id when no phone has been stored.
            phone = Configs.getInstance().getUserId();
        }
        errorNum = getErrorNum();
        errorNetNum = getErrorNetNum();

        String errorMsgSup = "";
        // Bluetooth errors take priority and use the 12 hour interval; network errors are only
        // used when there are none and use 24 hours. Either forces the check below.
        if (errorNum > 0) {
            errorMsgSup = AUTO_UP;
            isOtherRequest = true;
        } else if (errorNetNum > 0) {
            errorMsgSup = AUTO_UP_NET;
            isOtherRequest = true;
        }


        if (isOtherRequest) {
            LogUtil.d(TAG, "checkError errorNum:" + errorNum
                    + " ,errorNetNum:" + errorNetNum, true);
            long uploadTime = SpfUtils.init(getContext()).getLong(LOG_UP_TIME, 0);
            long space = System.currentTimeMillis() - uploadTime;
            // If both counters are zero, errorMsgSup stays empty and neither flag can be true, so
            // a caller passing true uploads nothing. Example: errorNum 2, last upload 13 h ago
            // gives 46,800,000 ms > 43,200,000, so it uploads.
            boolean ifCanUpFile = errorMsgSup.equals(AUTO_UP) && space > UP_SPACE_TIME;
            boolean ifCanUpFileNet = errorMsgSup.equals(AUTO_UP_NET) && space > UP_SPACE_TIME_NET;
            boolean isNeedUpLog = ifCanUpFile || ifCanUpFileNet;

            if (isNeedUpLog) {
                LogUtil.d(TAG, "自动上传日志");
                if (errorNum > 0) {
                    // Both counts are appended, e.g. errorNum 2 and errorNetNum 3 give
                    // "_AutoUp_e2_en3".
                    errorMsgSup += "_e" + errorNum;
                }
                if (errorNetNum > 0) {
                    errorMsgSup += "_en" + errorNetNum;
                }
                // forceUp is false, so uploadLastFileForDir checks the 12 hour interval again and
                // raises the error count.
                uploadLastFileForDir(phone, true, errorMsgSup, false);
            }
        }
    }

    public static void netError() {
        errorNetNum = getErrorNetNum() + 1;
        // The network test is started before the raised count is saved.
        TestHttpManager.testHttp();
        SpfUtils.init(getContext()).put(LOG_ERROR_NET_NUM, errorNetNum);
    }

    public static void netSuccess() {
    }

    public static void bleError() {
        // Adds to the stored count, loading it first if the field is still zero.
        errorNum = getErrorNum() + 1;
        SpfUtils.init(getContext()).put(LOG_ERROR_NUM, errorNum);
    }

    /**
     * 重置错误次数
     */
    public static void errorRelease() {
        errorNum = 0;
        errorNetNum = 0;
        SpfUtils.init(getContext()).put(LOG_ERROR_NUM, 0);
        SpfUtils.init(getContext()).put(LOG_ERROR_NET_NUM, 0);
        // Counts as the last upload time for every interval check, even when called without an
        // upload.
        SpfUtils.init(getContext()).putLong(LOG_UP_TIME, System.currentTimeMillis());
    }

    /**
     * 获取日志目录并上传其中的日志文件
     */
    public static void uploadLastFileForDir(final String userId, final boolean isUpSucDelete, final String errorMsg, boolean forceUp) {
        LogUtil.i(TAG, "uploadFile callback with: errorMsg = [" + errorMsg + "]");
        // Read before the bleError call below, so remote names carry the count from before this
        // call.
        final int number = getErrorNum();

        if (!forceUp && getContext() != null) {
            long uploadTime = SpfUtils.init(getContext()).getLong(LOG_UP_TIME, 0);

            // Every non-forced call raises the error count, including calls that then return
            // early.
            bleError();
            long currentTime = System.currentTimeMillis();
            long space1 = currentTime - uploadTime;
            //距离下一次上传时间
            if (space1 < UP_SPACE_TIME) {
                // Integer division: with the last upload 5 h ago, (43,200,000 − 18,000,000) / 1000
                // / 3600 prints 7.
                LogUtil.d(TAG, "距离上传还需" + (UP_SPACE_TIME - space1) / 1000 / 3600 + "小时");
                return;
            }
        }
        // Runs before getLogDir lists the directories, so whatever it writes out is included.
        JtXLogManager.logFileFlushSync();
        // Only a forced upload includes the xlog directories; otherwise only temp_xlog ones are
        // listed.
        final List<String> logDirPaths = getLogDir(forceUp);
        for (String logDirPath : logDirPaths) {
            upLog(userId, isUpSucDelete, errorMsg, logDirPath, number);
        }

        // A second upload after the per-directory ones; only its success resets counters, and a
        // failure is ignored.
        FTPUtilManager.upFile(userId, errorMsg, new IHttpRequest() {
            @Override
            public void onRequestonResponse(int code, String errorMsg, JSONObject responseBean) {
                errorRelease();
            }

            @Override
            public void onRequestFailure(int code, String errorMsg) {
            }
        });
    }

    private static int getErrorNum() {
        // A genuine count of zero also triggers a preference read, which returns the same zero.
        if (errorNum == 0) {
            errorNum = SpfUtils.init(getContext()).getInt(LOG_ERROR_NUM, 0);
        }
        return errorNum;
    }

    private static int getErrorNetNum() {
        if (errorNetNum == 0) {
            errorNetNum = SpfUtils.init(getContext()).getInt(LOG_ERROR_NET_NUM, 0);
        }
        return errorNetNum;
    }

    private static List<String> getLogDir(boolean isFlushed) {
        List<String> list = new ArrayList<>();
        Context mContext = getContext();
        if (mContext == null) {
            return list;
        }
        // Each root falls back to another app directory when the first choice is null.
        File extFileDir = mContext.getExternalCacheDir();
        if (extFileDir == null) {
            extFileDir = mContext.getExternalFilesDir("");
        }
        File internalFileDir = mContext.getCacheDir();
        if (internalFileDir == null) {
            internalFileDir = mContext.getExternalCacheDir();
        }

        // Yields up to four paths, external before internal and xlog before temp_xlog.
        if (isFlushed) {
            addDir(list, extFileDir + File.separator + "xlog");
            addDir(list, internalFileDir + File.separator + "xlog");
        }
        addDir(list, extFileDir + File.separator + "temp_xlog");
        addDir(list, internalFileDir + File.separator + "temp_xlog");
        return list;
    }

    private static void addDir(List<String> list, String fileDir) {
        File file = new File(fileDir);
        // Only directories that exist and have at least one entry are added.
        if (file.exists() && Objects.requireNonNull(new File(fileDir).list()).length > 0) {
            list.add(fileDir);
        }
    }

    private static void upLog(final String userId, final boolean isUpSucDelete, String errorMsg, String logDirPath, final int number) {
        File[] files = new File(logDirPath).listFiles();
        List<FtpLogBean> filePaths = new ArrayList<>();
        if (files != null) {
            // 倒序遍历
            for (int i = files.length - 1; i >= 0; i--) {
                File f = files[i];
                String name = f.getName();
                if (name.endsWith(".mmap3")) {
                    // Files ending in .mmap3 are never uploaded.
                    continue;
                }
                String remotePath = getRemoteDir(userId, f) + ".xlog";

                // 最后一个文件的远程名带上错误信息和次数
                if (i == files.length - 1) {
                    // Only the last listed entry carries errorMsg and the count, e.g. "_AutoUp_e2"
                    // with count 2 ends in "_AutoUp_e2_n2.xlog". If that entry is a .mmap3 file,
                    // no file gets this tag.
                    remotePath = getRemoteDir(userId, f) + errorMsg + "_n" + number + ".xlog";
                    LogUtil.i(TAG, "uploadFile remotePath with: remotePath = [" + remotePath + "], localPath = [" + f.getPath() + "]", true);
                } else {
                    // The second-to-last file is logged only when errorMsg is exactly AUTO_UP.
                    if (Objects.equals(errorMsg, AUTO_UP) && i == files.length - 2) {
                        LogUtil.i(TAG, "uploadFile remotePath with: remotePath = [" + remotePath + "], localPath = [" + f.getPath() + "]", true);
                    }
                }

                filePaths.add(new FtpLogBean(remotePath, f.getPath(), isUpSucDelete));
            }

            // One batch per directory. Success and failure both stamp LOG_UP_TIME, so a failed
            // attempt also postpones the next automatic try.
            FTPUtilManager.upFileByFilePath(filePaths, new IHttpRequest() {
                @Override
                public void onRequestonResponse(int code, String errorMsg, JSONObject responseBean) {
                    if (getContext() != null) {
                        LogUtil.i(TAG, "uploadFile success");
                        SpfUtils.init(getContext()).putLong(LOG_UP_TIME, System.currentTimeMillis());
                        errorRelease();
                    }
                }

                @Override
                public void onRequestFailure(int code, String errorMsg) {
                    SpfUtils.init(getContext()).putLong(LOG_UP_TIME, System.currentTimeMillis());
                }
            });
        }
    }

    private static Context getContext() {
        return BaseLibManager.getInstance().getContext();
    }

    private static String getRemoteDir(String userId, File f) {
        // Builds "BleLogAndroid/Net/" + yyyyMM + getAppInfo() + "_" + optional "debug_" and userId
        // + "_" + getVin() + "_" + getNameSup(f) + "_" + ddHHmmss + one random digit from 0 to 8.
        boolean isDebug = AppInfoUtil.isDebuggable(getContext());
        String yyyMM = new SimpleDateFormat("yyyyMM").format(new Date().getTime());
        String timeSup = new SimpleDateFormat("ddHHmmss").format(new Date().getTime());
        String appInfo = "";
        if (isDebug) appInfo += "debug_";
        if (userId != null) appInfo += userId + "_";
        String path = "BleLogAndroid/" + "Net/"
                + yyyMM + getAppInfo() + "_" + appInfo
                + getVinSup() + "_" + getNameSup(f) + "_" + timeSup + new Random().nextInt(9);
        return path;
    }

    @Nullable
    public static String getAppInfo() {
        try {
            // Cached after the first successful build; an empty value makes it rebuild.
            String appInfo = LogUpManager.appInfo;
            if (appInfo != null && !appInfo.isEmpty()) {
                return LogUpManager.appInfo;
            }
            String packageName = getContext().getPackageName();
            // For package "x.y.demo" with versionName "2.1" the result is "_demo2.1". If
            // getPackageInfo throws, "_demo" stays cached and is returned from then on.
            LogUpManager.appInfo = "_" + packageName.substring(packageName.lastIndexOf(".") + 1);
            PackageManager manager = getContext().getPackageManager();
            PackageInfo info = manager.getPackageInfo(packageName, 0);
            LogUpManager.appInfo += info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return LogUpManager.appInfo;
    }

    /**
     * Cache for getAppInfo; empty means not yet built.
     */
    private static String appInfo = "";

    @NonNull
    private static String getNameSup(File f) {
        String name = f.getName();
        if (name != null && name.length() > 0) {
            if (name.contains("_")) {
                // Keeps the text after the last underscore and drops ".xlog", e.g. "main_3.xlog"
                // becomes "3".
                name = name.substring(name.lastIndexOf("_") + 1);
            }
            name = name.replaceAll(".xlog", "");
        }
        return name;
    }

    @NonNull
    private static String getVinSup() {
        return BaseLibManager.getInstance().getVin();
    }

    /**
     * @param userId        账号ID
     * @param isUpSucDelete 上传成功是否删除
     * @param file          文件
     */
    public static void upFile(String userId, final boolean isUpSucDelete, final IHttpRequest httpRequest, final File file) {
        // Stored under "BleLogAndroid/Ble2/" with the name from FTPUtilManager, unlike the "Net/"
        // path of the automatic uploads; the error counters are not touched.
        String remotePath = "BleLogAndroid/" + "Ble2/" + FTPUtilManager.getRemoteFileName(file, userId);
        // The bean's delete flag is false; deletion is done here on success when isUpSucDelete is
        // set, and failures are only forwarded.
        FTPUtilManager.upFileByFilePath(new FtpLogBean(remotePath, file.getPath(), false), new IHttpRequest() {

            @Override
            public void onRequestonResponse(int code, String errorMsg, JSONObject responseBean) {
                if (httpRequest != null) {
                    httpRequest.onRequestonResponse(code, errorMsg, responseBean);
                }
                if (isUpSucDelete) {
                    try {
                        file.delete();
                        LogUtil.d(TAG, "delete:" + file.getPath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onRequestFailure(int code, String errorMsg) {
                if (httpRequest != null) {
                    httpRequest.onRequestFailure(code, errorMsg);
                }
            }
        });
    }

    /**
     * A flag only written through setIsRequestNetError and read through isRequestNetError.
     */
    private static boolean mIsRequestNetError;

    public static boolean isRequestNetError() {
        return mIsRequestNetError;
    }

    public static void setIsRequestNetError(boolean isRequestNetError) {
        mIsRequestNetError = isRequestNetError;
    }
}
