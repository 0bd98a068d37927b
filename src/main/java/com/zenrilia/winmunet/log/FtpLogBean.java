package com.zenrilia.winmunet.log;

/**
 * One log file to upload: where it goes, where it is, and whether to delete it once uploaded.
 */
public class FtpLogBean {
    private final String remotePath;
    private final String localPath;
    private final boolean isUpSucDelete;

    public FtpLogBean(String remotePath, String localPath, boolean isUpSucDelete) {
        this.remotePath = remotePath;
        this.localPath = localPath;
        this.isUpSucDelete = isUpSucDelete;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public boolean isUpSucDelete() {
        return isUpSucDelete;
    }
}
