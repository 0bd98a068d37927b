/*
 * Turns a file and its suffix into a view Intent and starts whichever installed app can open it.
 * openFileByType hands a fresh Intent to FileIntentMaster, whose handlers are tried in the order
 * they were added. The first handler whose resource-array suffix list matches sets the action,
 * flags, URI and MIME type, and the search stops there. Every handler builds its URI through
 * getFileUri, which gives a FileProvider content URI on newer platforms and a file URI on older
 * ones. The outcome is reported through OnOpenFileListener, and a few helpers build an install or
 * image Intent directly or test a suffix against the image and WPS lists.
 */
package com.evberex.karry.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.evberex.karry.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OpenFileUtil {
    /*
     * 按文件类型依次尝试构建打开文件的Intent
     */
    private static class FileIntentMaster {
        /**
         * Handlers in try order, shared by all calls and filled once when the class loads. Because
         * handle stops at the first match, a suffix listed in two arrays gets the MIME type of the
         * earlier handler. DefaultIntentHandler must stay last, since it ignores the suffix and
         * accepts any file with a derivable MIME type, which would hide every handler added after
         * it.
         */
        private static List<FileIntentHandler> mHandlers = new ArrayList<FileIntentHandler>();

        static {
            // 这里需要注意添加的先后顺序
            mHandlers.add(new TextIntentHandler());
            mHandlers.add(new ImageIntentHandler());
            mHandlers.add(new PdfIntentHandler());
            mHandlers.add(new HtmlIntentHandler());
            mHandlers.add(new WordIntentHandler());
            mHandlers.add(new ExcelIntentHandler());
            mHandlers.add(new PptIntentHandler());
            mHandlers.add(new ApkIntentHandler());
            mHandlers.add(new ZipIntentHandler());
            mHandlers.add(new AudioIntentHandler());
            mHandlers.add(new VideoIntentHandler());
            mHandlers.add(new DwgIntentHandler());
            mHandlers.add(new DefaultIntentHandler());
        }

        /**
         * Returns true as soon as one handler has configured the intent. False means no handler
         * matched, which leaves the intent unconfigured and makes openFileByType report failure.
         * Example: a suffix found in neither the text, xml nor image arrays but present in the pdf
         * array is rejected by the first two handlers; PdfIntentHandler then sets application/pdf
         * and the loop returns true.
         */
        public static boolean handle(Context context, Intent intent,
                                     File file, String fileSuffix) {
            for (FileIntentHandler handler : mHandlers) {
                if (handler.handleIntent(context, intent, file, fileSuffix)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Accepts suffixes from either the text or the xml array, so both kinds are sent as
         * text/plain.
         */
        private static class TextIntentHandler implements FileIntentHandler {
            @Override
            public boolean handleIntent(Context context, Intent intent,
                                        File file, String fileSuffix) {
                if (FileUtil.isFileTypeInExtensions(fileSuffix,
                        getStringArray(context, R.array.file_type_text))
                        || FileUtil.isFileTypeInExtensions(fileSuffix,
                        getStringArray(context, R.array.file_type_xml))) {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // 这里需要注意的地方是FLAG_GRANT_WRITE_URI_PERMISSION和FLAG_GRANT_READ_URI_PERMISSION
                    //使用了应用程序File fileProvider的供应程序，该供应程序会创建一个content://的文件uri,而不是file://文件uri
                    //为了使其他程序可以访问该文件uri，就需要使用FLAG_GRANT_WRITE_URI_PERMISSION，FLAG_GRANT_READ_URI_PERMISSION
                    //使用这两个常量，指定文件的URI可以通过意图被赋予另外的程序,
                    //其他的程序就有访问该文件uri的权限
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.setDataAndType(getFileUri(context, file), "text/plain");
                    return true;
                }
                return false;
            }
        }

        private static class ImageIntentHandler implements FileIntentHandler {
            @Override
            public boolean handleIntent(Context context, Intent intent,
                                        File file, String fileSuffix) {
                if (FileUtil.isFileTypeInExtensions(fileSuffix,
                        getStringArray(context, R.array.file_type_image))) {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.setDataAndType(getFileUri(context, file), "image/*");
                    return true;
                }
                return false;
            }
        }

        /**
         * Sends application/pdf with the default category and the new-task plus URI-grant flags,
         * the same setup used by the Word, Excel and PowerPoint handlers.
         */
        private static class PdfIntentHandler implements FileIntentHandler {
            @Override
            public boolean handleIntent(Context context, Intent intent,
                                        File file, String fileSuffix) {
                if (FileUtil.isFileTypeInExtensions(fileSuffix,
                        getStringArray(context, R.array.file_type_pdf))) {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // 这里需要注意的地方是FLAG_GRANT_WRITE_URI_PERMISSION和FLAG_GRANT_READ_URI_PERMISSION
                    //使用了应用程序File fileProvider的供应程序，该供应程序会创建一个content://的文件uri,而不是file://文件uri
                    //为了使其他程序可以访问该文件uri，就需要使用FLAG_GRANT_WRITE_URI_PERMISSION，FLAG_GRANT_READ_URI_PERMISSION
                    //使用这两个常量，指定文件的URI可以通过意图被赋予另外的程序,
                    //其他的程序就有访问该文件uri的权限
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.setDataAndType(getFileUri(context, file), "application/pdf");
                    return true;
                }
                return false;
            }
        }

        private static class PptIntentHandler implements FileIntentHandler {
            @Override
            public boolean handleIntent(Context context, Intent intent,
                                        File file, String fileSuffix) {
                if (FileUtil.isFileTypeInExtensions(fileSuffix,
                        getStringArray(context, R.array.file_type_ppt))) {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // 这里需要注意的地方是FLAG_GRANT_WRITE_URI_PERMISSION和FLAG_GRANT_READ_URI_PERMISSION
                    //使用了应用程序File fileProvider的供应程序，该供应程序会创建一个content://的文件uri,而不是file://文件uri
                    //为了使其他程序可以访问该文件uri，就需要使用FLAG_GRANT_WRITE_URI_PERMISSION，FLAG_GRANT_READ_URI_PERMISSION
                    //使用这两个常量，指定文件的URI可以通过意图被赋予另外的程序,
                    //其他的程序就有访问该文件uri的权限
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.setDataAndType(getFileUri(context, file), "application/vnd.ms-powerpoint");
                    return true;
                }
                return false;
            }
        }

        private static class WordIntentHandler implements FileIntentHandler {
            @Override
            public boolean handleIntent(Context context, Intent intent,
                                        File file, String fileSuffix) {
                if (FileUtil.isFileTypeInExtensions(fileSuffix,
                        getStringArray(context, R.array.file_type_word))) {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // 这里需要注意的地方是FLAG_GRANT_WRITE_URI_PERMISSION和FLAG_GRANT_READ_URI_PERMISSION
                    //使用了应用程序File fileProvider的供应程序，该供应程序会创建一个content://的文件uri,而不是file://文件uri
                    //为了使其他程序可以访问该文件uri，就需要使用FLAG_GRANT_WRITE_URI_PERMISSION，FLAG_GRANT_READ_URI_PERMISSION
                    //使用这两个常量，指定文件的URI可以通过意图被赋予另外的程序,
                    //其他的程序就有访问该文件uri的权限
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.setDataAndType(getFileUri(context, file), "application/msword");
                    return true;
                }
                return false;
            }
        }

        private static class ExcelIntentHandler implements FileIntentHandler {
            @Override
            public boolean handleIntent(Context context, Intent intent,
                                        File file, String fileSuffix) {
                if (FileUtil.isFileTypeInExtensions(fileSuffix,
                        getStringArray(context, R.array.file_type_excel))) {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // 这里需要注意的地方是FLAG_GRANT_WRITE_URI_PERMISSION和FLAG_GRANT_READ_URI_PERMISSION
                    //使用了应用程序File fileProvider的供应程序，该供应程序会创建一个content://的文件uri,而不是file://文件uri
                    //为了使其他程序可以访问该文件uri，就需要使用FLAG_GRANT_WRITE_URI_PERMISSION，FLAG_GRANT_READ_URI_PERMISSION
                    //使用这两个常量，指定文件的URI可以通过意图被赋予另外的程序,
                    //其他的程序就有访问该文件uri的权限
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.setDataAndType(getFileUri(context, file), "application/vnd.ms-excel");
                    return true;
                }
                return false;
            }
        }

        /**
         * Matches the rar array and the zip array alike, so rar archives are also sent as
         * application/zip. Unlike the document handlers, it adds no default category.
         */
        private static class ZipIntentHandler implements FileIntentHandler {
            //fileSuffix 是文件拓展名
            @Override
            public boolean handleIntent(Context context, Intent intent,
                                        File file, String fileSuffix) {
                if (FileUtil.isFileTypeInExtensions(fileSuffix,
                        getStringArray(context, R.array.file_type_rar))
                        || FileUtil.isFileTypeInExtensions(fileSuffix,
                        getStringArray(context, R.array.file_type_zip))) {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.setDataAndType(getFileUri(context, file),
                            "application/zip");
                    return true;
                }
                return false;
            }
        }

        /**
         * Sends the package-archive MIME type; it comes before the zip handler in the try order,
         * so a suffix in both the apk and zip arrays is treated as a package.
         */
        private static class ApkIntentHandler implements FileIntentHandler {
            @Override
            public boolean handleIntent(Context context, Intent intent, File file, String fileSuffix) {
                if (FileUtil.isFileTypeInExtensions(fileSuffix,
                        getStringArray(context, R.array.file_type_apk))) {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.setDataAndType(getFileUri(context, file),
                            "application/vnd.android.package-archive");
                    return true;
                }
                return false;
            }
        }


        /**
         * Uses FLAG_ACTIVITY_CLEAR_TOP instead of FLAG_ACTIVITY_NEW_TASK. It also attaches the int
         * extras oneshot and configchange, both with value 0, for the receiving activity.
         */
        private static class AudioIntentHandler implements FileIntentHandler {
            @Override
            public boolean handleIntent(Context context, Intent intent,
                                        File file, String fileSuffix) {
                if (FileUtil.isFileTypeInExtensions(fileSuffix,
                        getStringArray(context, R.array.file_type_audio))) {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.putExtra("oneshot", 0);
                    intent.putExtra("configchange", 0);
                    intent.setDataAndType(getFileUri(context, file), "audio/*");
                    return true;
                }
                return false;
            }
        }

        private static class VideoIntentHandler implements FileIntentHandler {
            @Override
            public boolean handleIntent(Context context, Intent intent,
                                        File file, String fileSuffix) {
                if (FileUtil.isFileTypeInExtensions(fileSuffix,
                        getStringArray(context, R.array.file_type_video))) {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.putExtra("oneshot", 0);
                    intent.putExtra("configchange", 0);
                    intent.setDataAndType(getFileUri(context, file), "video/*");
                    return true;
                }
                return false;
            }
        }

        /**
         * Sent as text/html. It is tried before the Word handler, so a suffix in both arrays opens
         * as HTML.
         */
        private static class HtmlIntentHandler implements FileIntentHandler {
            @Override
            public boolean handleIntent(Context context, Intent intent,
                                        File file, String fileSuffix) {
                if (FileUtil.isFileTypeInExtensions(fileSuffix,
                        getStringArray(context, R.array.file_type_html))) {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.setDataAndType(getFileUri(context, file), "text/html");
                    return true;
                }
                return false;
            }
        }

        /**
         * Sends application/dwg with the default category; it is the last suffix-based handler
         * before the fallback.
         */
        private static class DwgIntentHandler implements FileIntentHandler {
            @Override
            public boolean handleIntent(Context context, Intent intent, File file, String fileSuffix) {
                if (FileUtil.isFileTypeInExtensions(fileSuffix,
                        getStringArray(context, R.array.file_type_dwg))) {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.setDataAndType(getFileUri(context, file), "application/dwg");
                    return true;
                }
                return false;
            }
        }

        /**
         * 默认使用第三方应用打开文件
         */
        private static class DefaultIntentHandler implements FileIntentHandler {
            @Override
            public boolean handleIntent(Context context, Intent intent,
                                        File file, String fileSuffix) {
                // Fallback for any suffix. It accepts the file only when FileUtil derives a
                // non-empty MIME type from the file itself, and then uses that same type for the
                // intent.
                if (!StringUtil.isEmpty(FileUtil.getFileMimeType(file))) {
                    // setFlags is used here instead of addFlags, so the intent ends up with
                    // exactly these three flags.
                    intent.setAction(Intent.ACTION_VIEW);
                    // 自动判断文件打开方式时flag必须有ACTIVITY_NEW_TASK
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.setDataAndType(getFileUri(context, file), FileUtil.getFileMimeType(file));
                    return true;
                }
                return false;
            }
        }

        /**
         * Contract each handler keeps: on a match it configures the intent and returns true. On no
         * match it leaves the intent untouched and returns false, because the same intent object
         * is passed on to the next handler.
         */
        interface FileIntentHandler {
            boolean handleIntent(Context context, Intent intent, File file, String type);
        }
    }

    /**
     * The file must be non-null, since exists() is called on it. The existence check comes first,
     * so a missing file never reaches the handlers and goes straight to onOpenFileFailed. Success
     * is reported only after startActivity returns. An ActivityNotFoundException, thrown when no
     * installed app accepts the intent, falls through to the failure callback. The listener may be
     * null.
     */
    public static void openFileByType(Context context, String fileSuffix, File file, OnOpenFileListener listener) {
        Intent intent = new Intent();
        if (file.exists() && FileIntentMaster.handle(context, intent, file, fileSuffix)) {
            try {
                context.startActivity(intent);
                if (listener != null) {
                    listener.onOpenFileSuccess(fileSuffix, file);
                }
                // Returning here keeps the failure callback below from also firing after a
                // successful start.
                return;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (listener != null) {
            listener.onOpenFileFailed(fileSuffix, file);
        }
    }

    /**
     * Builds the install intent without going through the handlers and starts it at once. It does
     * not check that the file exists or catch ActivityNotFoundException, so that exception reaches
     * the caller.
     */
    public static void installApk(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(getFileUri(context, file), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    public static boolean canOpenAsImage(Context context, File file) {
        if (file == null) {
            return false;
        }
        String[] imageSuffix = getStringArray(context, R.array.file_type_image);
        // The suffix of the name is compared with each image-array entry ignoring case, so a
        // suffix that differs from an entry only by letter case still counts as an image. A null
        // file returns false before any resource lookup.
        String fileSuffix = FileUtil.getFileSuffix(file.getName());
        for (String image : imageSuffix) {
            if (image.equalsIgnoreCase(fileSuffix)) {
                return true;
            }
        }
        return false;
    }

    public static boolean canOpenWithWps(Context context, String fileSuffix) {
        // Only tests membership in the file_type_wps_recognizable array; nothing is started.
        return FileUtil.isFileTypeInExtensions(fileSuffix, getStringArray(context, R.array.file_type_wps_recognizable));
    }

    // android获取一个用于打开 图片文件的intent
    public static Intent getImageFileIntent(Context context, File file) {
        // Same setup as ImageIntentHandler, but with no suffix check, and the intent is returned
        // to the caller instead of started.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        Uri uri = getFileUri(context, file);
        intent.setDataAndType(uri, "image/*");
        return intent;
    }

    /**
     * On API levels above M, that is Android 7.0 and later, a content URI is produced by the
     * FileProvider whose authority is the package name plus ".fileprovider". That provider must be
     * declared with a path covering the file, or getUriForFile throws IllegalArgumentException.
     * Older levels get a plain file URI.
     */
    public static Uri getFileUri(Context context, File file) {
        Uri uri;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) { // 7.0 以上
            uri = FileProvider.getUriForFile(context, "com.evberex.karry" + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    private static String[] getStringArray(Context context, int type) {
        // The id must be an R.array string-array resource; an unknown id makes Resources throw
        // NotFoundException.
        return context.getResources().getStringArray(type);
    }

    /**
     * Told whether a file found an app to open it.
     */
    public interface OnOpenFileListener {
        /**
         * Called only after startActivity returned without throwing.
         */
        void onOpenFileSuccess(String fileSuffix, File file);

        /**
         * Called when the file is missing, no handler matched, or no activity accepted the intent.
         */
        void onOpenFileFailed(String fileSuffix, File file);
    }
}
