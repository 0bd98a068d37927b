/*
 * Callbacks for a file download: progress snapshots, success with the downloaded file, or failure
 * with its cause.
 */
package com.evberex.karry.repository.data

import java.io.File

interface FileDownloadListener {

    fun downloadProgress(model: FileDownloadModel)

    fun downloadSuc(url: String?, file: File?)

    fun downloadFailed(url: String?, throwable: Throwable?)
}
