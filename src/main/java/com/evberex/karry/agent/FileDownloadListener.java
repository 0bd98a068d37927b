/*
 * Callbacks for one download: repeated progress updates, then either the saved file or the
 * failure.
 */
package com.evberex.karry.agent;

import com.evberex.karry.model.FileDownloadModel;

import java.io.File;

public interface FileDownloadListener {
    void downloadProgress(FileDownloadModel model);
    void downloadSuc(String url, File file);
    void downloadFailed(String url, Throwable e);
}
