/*
 * Describes one device image for a picker: its path, a selection status, orientation, media id and
 * an optional thumbnail path. Each constructor ends by splitting the path into folderPath and
 * folderName. The two static factories read a row from MediaStore image cursors. Implementing
 * Serializable lets instances be passed between components.
 */
package com.evberex.karry.model;

import android.database.Cursor;
import android.provider.MediaStore;

import com.evberex.karry.util.FileUtil;
import com.evberex.karry.util.StringUtil;

import java.io.Serializable;

public class ImageMediaModel implements Serializable {
    public String url = null;
    public boolean status = false;
    public int orientation = 0;
    public String folderPath;
    public String folderName;
    public String thumbPath;

    private final Long id;

    public ImageMediaModel(String url, boolean status, int orientation, Long id, String thumbPath) {
        this.url = url;
        this.status = status;
        this.orientation = orientation;
        this.id = id;
        this.thumbPath = thumbPath;
        // Runs last so that folderPath and folderName are derived from the url that was just
        // stored; a null url leaves both null.
        this.generateInfos(url);
    }

    public ImageMediaModel(String url, boolean status, int orientation) {
        // The short form passes id 0L and a null thumbPath.
        this(url, status, orientation, 0L, null);
    }


    /**
     * Splits a path at its last two slashes. For "/sdcard/DCIM/a.jpg", start is 12, folderPath
     * becomes "/sdcard/DCIM", lastStart is 8 and folderName becomes "DCIM".
     */
    private void generateInfos(String url) {
        if (url == null) {
            return;
        }
        // 先从第一步获取父级文件夹目录
        int start = url.lastIndexOf("/");
        // A path with no slash, such as "a.jpg", gives start -1 and leaves both folder fields
        // null.
        if (start < 0 || start >= url.length()) {
            return;
        }
        this.folderPath = url.substring(0, start);
        // 再取父级目录的最后一段作为文件夹名
        int lastStart = this.folderPath.lastIndexOf("/") + 1;
        // For "/a.jpg", folderPath is "" and lastStart is 0, which is not below the length 0, so
        // folderName stays null.
        if (lastStart < 0 || lastStart >= this.folderPath.length()) {
            return;
        }
        this.folderName = this.folderPath.substring(lastStart);
    }

    public String getFolderPath() {
        return this.folderPath;
    }

    public String getFolderName() {
        return this.folderName;
    }

    public String getUrl() {
        return url;
    }

    /**
     * True only when generateInfos produced a folder path and a folder name that
     * StringUtil.isBlank does not treat as blank.
     */
    public boolean hasFolder() {
        return !StringUtil.isBlank(this.folderPath) && !StringUtil.isBlank(this.folderName);
    }

    /**
     * The cursor must already sit on a row that includes the DATA and _ID columns; the result is
     * unselected, has orientation 0 and no thumbnail.
     */
    public static ImageMediaModel fromCursor(Cursor cursor) {
        String url_ = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
        Long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
        return new ImageMediaModel(url_, false, 0, id, null);
    }


    /**
     * Both cursors must already sit on a row; the main cursor supplies path and id, and the joined
     * cursor's DATA value becomes the thumbnail path.
     */
    public static ImageMediaModel fromJoinedCursor(Cursor cursor, Cursor joinedCursor) {
        String url_ = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
        Long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
        String joinedUrl = joinedCursor.getString(joinedCursor.getColumnIndex(MediaStore.Images.Media.DATA));
        // A thumbnail path whose file FileUtil.isFileExist does not find is dropped to null, so
        // thumbPath is either null or a path reported as existing.
        if (!FileUtil.isFileExist(joinedUrl)) {
            joinedUrl = null;
        }
        return new ImageMediaModel(url_, false, 0, id, joinedUrl);
    }


}
