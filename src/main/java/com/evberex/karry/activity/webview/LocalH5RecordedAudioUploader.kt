/*
 * Passes a recorded audio file's path to the activity's audio upload when run is called.
 */
package com.evberex.karry.activity.webview

import java.io.File

internal class LocalH5RecordedAudioUploader(private val activity: LocalH5WebViewActivity, private val file: File) {
    fun run() {
        val uploadFilePath = file.path
        activity.uploadAudio(uploadFilePath)
    }
}
