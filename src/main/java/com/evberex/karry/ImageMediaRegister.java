/*
 * Keeps scanned local images grouped by folder path in one eagerly created instance shared by the
 * whole process. A loader replaces the whole map with put. Readers fetch a folder through
 * getMediaModelList, which also remembers that folder, so putImageMediaModel and
 * getCacheMediaModelList later act on it. subscribe and unsubscribe keep a count, and when it
 * falls to zero the map and the remembered folder are wiped. Every subscribe therefore needs a
 * matching unsubscribe.
 */
package com.evberex.karry;

import com.evberex.karry.model.ImageMediaModel;
import com.evberex.karry.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

//图片注册中心
public class ImageMediaRegister {
    //  所有图片文件夹
    public static final String ALL_IMAGE_FOLDER_KEY = " ALL IMAGE FOLDER ";

    private static ImageMediaRegister instance = new ImageMediaRegister();

    public static ImageMediaRegister getInstance() {
        return instance;
    }

    //缓存媒体选择目录
    private String folderPath = "";

    //当前订阅者计数
    private AtomicInteger count = new AtomicInteger(0);

    //本地媒体数据加载
    private Map<String, List<ImageMediaModel>> mediaModelMap = new ConcurrentHashMap<>();

    public void put(Map<String, List<ImageMediaModel>> mediaModelMap) {
        this.mediaModelMap.clear();
        this.mediaModelMap.putAll(mediaModelMap);
    }

    public void putImageMediaModel(ImageMediaModel imageMediaModel) {
        // Appends to the remembered folder's list. If no folder has been chosen yet, the path is
        // blank and the item goes into a throwaway list that is never stored.
        getCacheMediaModelList().add(imageMediaModel);
    }

    public List<ImageMediaModel> getAllMediaModelList() {
        if (mediaModelMap.containsKey(ALL_IMAGE_FOLDER_KEY)) {
            return mediaModelMap.get(ALL_IMAGE_FOLDER_KEY);
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * A blank path gives a fresh empty list that is not kept in the map. Otherwise the map's own
     * list is returned, so callers' edits show up in the map, and a path that was never loaded
     * gives null.
     */
    public List<ImageMediaModel> getMediaModelList(String path) {
        if (StringUtil.isBlank(path)) {
            return new ArrayList<>();
        }
        this.folderPath = path;
        return mediaModelMap.get(path);
    }

    public List<ImageMediaModel> getCacheMediaModelList() {
        return getMediaModelList(folderPath);
    }

    public void subscribe() {
        count.getAndIncrement();
    }

    public void unsubscribe() {
        // For example, two subscribers make the count 2. The first unsubscribe lowers it to 1 and
        // keeps the data; the second reaches 0 and clears everything.
        if (count.decrementAndGet() == 0) {
            clear();
        }
    }

    private void clear() {
        folderPath = "";
        mediaModelMap.clear();
    }

}
