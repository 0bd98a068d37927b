/*
 * Holds the mutable state of one file upload: local path, resulting URL, grid index, media type
 * and duration. Status starts at WAITING and moves through the codes in UploadStatus.
 */
package com.evberex.karry.discovery.cratepost;

public class UploadImgTask {
    //本地图片path
    public String fileLocalPath;
    //上传成功之后的URL
    public String uploadUrl;
    //上传的文件在grid中的index
    public int index;
    //上传状态
    public int uploadStatus = UploadStatus.WAITING;
    //文件类型
    public int fileType;
    //视频时长
    public int duration;

    //上传状态 1 等待上传 2 正在上传 3 上传成功 4 上传失败
    public class UploadStatus {
        public static final int WAITING = 1;
        public static final int UPLOADING = 2;
        public static final int SUCCESS = 3;
        public static final int FAILED = 4;
    }
}
