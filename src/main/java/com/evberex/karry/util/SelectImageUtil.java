/*
 * Builds the image picker's data from MediaStore. queryImageMediaModels joins the image and
 * thumbnail queries on the image id and groups every existing file by its folder path. The results
 * go into an insertion-ordered map whose first key is the synthetic " ALL IMAGE FOLDER " entry
 * holding all images. generateFolder then turns that map into folder models. It reverses each list
 * in place, so calling it twice on the same map flips the order back.
 */
package com.evberex.karry.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.CursorJoiner;
import android.provider.MediaStore;

import com.evberex.karry.R;
import com.evberex.karry.discovery.SelectImageActivity;
import com.evberex.karry.model.ImageMediaModel;
import com.evberex.karry.model.MediaFolderModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SelectImageUtil {

    /**
     * A null context yields an immutable empty list. Empty or null image lists are skipped, so the
     * all-images folder disappears when nothing was found.
     */
    public static List<MediaFolderModel> generateFolder(
        Context context,
        Map<String, List<ImageMediaModel>> map) {

        if (context == null) {
            return Collections.emptyList();
        }

        List<MediaFolderModel> folders = new ArrayList<>();

        for (String folderPath : map.keySet()) {
            List<ImageMediaModel> images = map.get(folderPath);
            if (images == null || images.isEmpty()) {
                continue;
            }
            // Reversing puts the last-queried image first; index 0 then supplies the cover and the
            // folder name and path.
            Collections.reverse(images);
            int size = images.size();
            ImageMediaModel latestImage = images.get(0);

            // The thumbnail path is preferred for the cover, and the image's own URL is used only
            // when no thumbnail was joined.
            String cover = latestImage.thumbPath;
            if (cover == null) {
                cover = latestImage.url;
            }

            MediaFolderModel folder = new MediaFolderModel(
                latestImage.getFolderName(), latestImage.getFolderPath(), size, cover);
            // The synthetic key gets a localized name, keeps the key as its path, and is
            // pre-selected. Since a LinkedHashMap built by queryImageMediaModels puts it first, it
            // leads the returned list.
            if (" ALL IMAGE FOLDER ".equals(folderPath)) {
                folder.setName(context.getString(R.string.select_img_all_picture));
                folder.setPath(" ALL IMAGE FOLDER ");
                folder.setSelected(true);
                folders.add(folder);
            } else {
                folders.add(folder);
            }
        }
        return folders;
    }


    /**
     * 按所在的文件夹为key值,保存图片数据
     */
    public static Map<String, List<ImageMediaModel>> queryImageMediaModels(
        Context context) {

        // A null context returns a plain empty map without the all-images key, unlike the
        // cursor-failure path below.
        if (context == null) {
            return new HashMap<>();
        }

        Map<String, List<ImageMediaModel>> map = new LinkedHashMap<>();

        List<ImageMediaModel> allImages = new ArrayList<>();
        // The shared allImages list is registered first so it stays the first key; every accepted
        // image is added both here and to its own folder list.
        map.put(" ALL IMAGE FOLDER ", allImages);
        Logger.d(SelectImageActivity.class.getSimpleName(), "query image start");

        ContentResolver cr = context.getContentResolver();
        Cursor imageCursor = getImageCursor(cr);
        Cursor thumbCursor = getThumbCursor(cr);

        // If either query returns null, the other cursor is closed and only the empty all-images
        // entry is returned.
        if (imageCursor != null && thumbCursor != null) {
            // CursorJoiner needs both cursors sorted ascending on the join columns, which is why
            // the two queries order by _ID and IMAGE_ID.
            CursorJoiner joiner = new CursorJoiner(imageCursor, new String[]{MediaStore.Images.ImageColumns._ID},
                thumbCursor, new String[]{MediaStore.Images.Thumbnails.IMAGE_ID});

            for (CursorJoiner.Result joinerResult : joiner) {
                ImageMediaModel media;
                switch (joinerResult) {
                    case LEFT:
                        // 只在图片Cursor中，在缩略图Cursor中中不存在。
                        media = ImageMediaModel.fromCursor(imageCursor);
                        // An image without a thumbnail row is kept only if it has a folder and its
                        // file still exists on disk. A missing folder key is created the first
                        // time that path is seen.
                        if (media.hasFolder() && FileUtil.isFileExist(media.getUrl())) {
                            List<ImageMediaModel> imageList = map.get(media.getFolderPath());
                            if (imageList == null) {
                                imageList = new ArrayList<>();
                                map.put(media.getFolderPath(), imageList);
                            }
                            imageList.add(media);
                            allImages.add(media);
                        }
                        break;

                    case RIGHT:
                        // 只在缩略图Cursor中，在图片Cursor中不存在
                        break;

                    // Matching rows are read from both cursors, so the model also carries the
                    // thumbnail path that generateFolder prefers for covers.
                    case BOTH:
                        // 在缩略图Cursor和图片Cursor中都存在
                        media = ImageMediaModel.fromJoinedCursor(imageCursor, thumbCursor);
                        if (media.hasFolder() && FileUtil.isFileExist(media.getUrl())) {
                            List<ImageMediaModel> imageList = map.get(media.getFolderPath());
                            if (imageList == null) {
                                imageList = new ArrayList<>();
                                map.put(media.getFolderPath(), imageList);
                            }
                            imageList.add(media);
                            allImages.add(media);
                        }
                        break;
                }
            }

        } else {
            if (imageCursor != null) {
                imageCursor.close();
            }
            if (thumbCursor != null) {
                thumbCursor.close();
            }
            return map;
        }

        // Both cursors are closed only after the whole join has been consumed, because the joiner
        // reads from them while iterating.
        imageCursor.close();
        thumbCursor.close();
        return map;
    }


    /**
     * Asks only for the thumbnail path and its image id, sorted by image id to satisfy the joiner.
     */
    private static Cursor getThumbCursor(ContentResolver cr) {
        // 准备查询thumbs内容提供者
        String[] thumbColumns = new String[]{
            MediaStore.Images.Thumbnails.DATA,
            MediaStore.Images.Thumbnails.IMAGE_ID};
        // 执行查询
        return cr.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
            thumbColumns, null, null, MediaStore.Images.Thumbnails.IMAGE_ID);

    }

    /**
     * Asks only for the file path and id, sorted by id so it lines up with the thumbnail cursor.
     */
    private static Cursor getImageCursor(ContentResolver cr) {

        // 准备查询images内容提供者
        String[] imgColumns = new String[]{
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media._ID
        };

        // 执行查询
        return cr.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            imgColumns,
            null,
            null,
            MediaStore.Images.Media._ID
        );
    }

}
