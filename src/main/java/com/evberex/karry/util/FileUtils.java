/*
 * Saves bitmaps to the system media store or to a private cache folder, finds the file path and
 * byte count behind a URI, and reports a cache folder's size as text. saveBitmap2File inserts the
 * image through MediaStore, recycles the bitmap, then queries the returned URI's DATA column for
 * an absolute path. saveBitmap2Cache builds a fixed folder under the app files dir, makes sure it
 * exists, empties it, recreates the named file and writes a JPEG into it. getCacheSize sums a
 * folder recursively with getFolderSize and formats the total with getFormatSize. Most failures
 * come back as an empty string, null, zero or "0M" rather than as exceptions.
 */
package com.evberex.karry.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.evberex.karry.base.BaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;

import timber.log.Timber;

public class FileUtils {

    public static final String TAG = "FileUtils";

    /**
     * 保存位图到本地
     *
     * @return 本地存储绝对路径
     */
    public static String saveBitmap2File(Context context, Bitmap bitmap) {
        ContentResolver cr = context.getContentResolver();
        // insertImage returns the new row's URI as a string, or null on failure; null and empty
        // both map to "" below.
        String url = MediaStore.Images.Media.insertImage(cr, bitmap, null, null);
        //当保存图片不用时要recycle，防止内存溢出
        if (!bitmap.isRecycled()) {
            // The bitmap is recycled even when the insert failed, so callers must not draw it
            // after this call, whatever the result.
            bitmap.recycle();
        }
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Uri uri = Uri.parse(url);

        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            // Only the DATA column is requested, since it holds the filesystem path of the
            // inserted image row.
            cursor = context.getContentResolver().query(uri, proj, null, null, null);
            if (cursor != null) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                String abspath = cursor.getString(column_index);
                abspath = cursor.getString(column_index);
                return abspath;
            }
            // A null cursor gives "" just like a failed insert.
            return "";
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 保存位图到缓存
     *
     * @return 本地存储绝对路径
     */
    public static String saveBitmap2Cache(String fileName, Bitmap bitmap) {
        if (null == bitmap) {
            return "";
        }
        Timber.d("saveBitmap2Cache: " + fileName);
        // The path ends in a separator so fileName can be appended directly, e.g.
        // ".../files/cache/user_cache/" + "a.jpg".
        String path = BaseApp.Companion.getAppContext().getFilesDir().getPath()
                + File.separator
                + "cache"
                + File.separator
                + "user_cache"
                + File.separator;
        checkOrCreateDir(path);
        // Emptying the folder before each save removes earlier files, so a path returned by an
        // earlier call no longer exists afterwards.
        deleteAllFile(path);
        File tempFile = createNewFile(path + fileName);
        if (null == tempFile) {
            return "";
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(tempFile);
            // The image is always encoded as JPEG at quality 100, whatever extension fileName
            // carries.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.close();
        } catch (IOException e) {
            Timber.e(e, "saveBitmap2Cache: ");
            // On a write error "" is returned; the finally block still closes the stream.
            return "";
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Timber.d("saveBitmap2Cache: 成功" + tempFile.getAbsolutePath());
        return tempFile.getAbsolutePath();
    }

    /**
     * 判断是否有File对象，没有的话就创建File。
     */
    private static void checkOrCreateDir(String path) {
        File file = new File(path);
        if (!file.exists()) {
            boolean mkdirs = file.mkdirs();
            Timber.d("checkOrCreateDir: " + mkdirs);
        }
    }

    /**
     * 删除文件目录下所有文件
     */
    private static void deleteAllFile(String path) {
        // Non-directories and folders that cannot be listed (listFiles returns null) are left
        // alone; File.delete fails on a non-empty subfolder, so only plain files and empty
        // subfolders go.
        File pathFile = new File(path);
        if (!pathFile.isDirectory()) {
            return;
        }
        File[] files = pathFile.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (null == file) {
                continue;
            }
            file.delete();
        }
    }

    private static File createNewFile(String filePath) {
        // Any existing file at the path is deleted and an empty one created; a false result from
        // createNewFile yields null, but on IOException the File object is returned anyway.
        File file = new File(filePath);
        try {
            if (file.exists()) {
                file.delete();
            }
            if (!file.createNewFile()) {
                file = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }


    /**
     * 根据uri获取视频path
     */
    public static String getVideoPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String data = null;
        String scheme = uri.getScheme();
        // A URI with no scheme is treated like a file: URI and its path returned as is.
        if (null == scheme) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // For content URIs the DATA column is read; MediaStore's image DATA constant is the
            // same column name shared by all media tables.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA},
                    null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        // Other schemes, or a content row without a DATA column, give null.
        return data;
    }


    /**
     * 根据Uri获取文件的字节数
     */
    public static int getFileSize(Context context, Uri uri) {
        InputStream inputStream = null;
        int fileLength = 0;
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
            // The size is found by reading the whole stream in 8 KB chunks and adding up the
            // counts, so the cost grows with the file size.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                fileLength += read;
            }
        } catch (IOException e) {
            // On an I/O error the bytes counted so far are returned, or 0 if the stream never
            // opened.
            e.printStackTrace();

        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return fileLength;
    }

    public static String getCacheSize(Context context) {
        try {
            // Only the image_manager_disk_cache folder under the cache dir is measured; any
            // exception gives "0M".
            File dir = new File(context.getCacheDir() + "/image_manager_disk_cache");
            return getFormatSize(getFolderSize(dir));
        } catch (Exception e) {
            e.printStackTrace();
            return "0M";
        }

    }

    /**
     * 获取指定文件夹内所有文件大小的和
     *
     * @param file file
     * @return size
     */
    private static long getFolderSize(File file) throws Exception {
        // Sums file lengths, recursing into subfolders; an exception stops the walk and the
        // partial sum is returned.
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            if (fileList != null) {
                for (File aFileList : fileList) {
                    // 如果下面还有文件
                    if (aFileList.isDirectory()) {
                        size = size + getFolderSize(aFileList);
                    } else {
                        size = size + aFileList.length();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    private static String getFormatSize(double size) {
        // Sizes under 1 GB always print in MB: 5,242,880 bytes gives 5120 KB, then 5.00 MB, so the
        // result is "5.00MB", and 512 KB prints "0.50MB".
        double kiloByte = size / 1024;
        double megaByte = kiloByte / 1024;
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(megaByte));
            // Rounding mode 4 is BigDecimal.ROUND_HALF_UP, so 1.005 MB becomes "1.01MB".
            return result1.setScale(2, 4).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(gigaByte));
            return result2.setScale(2, 4).toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, 4).toPlainString() + "TB";
    }

}
