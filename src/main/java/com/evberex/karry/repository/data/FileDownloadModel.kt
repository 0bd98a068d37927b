/*
 * Mutable progress state given to downloadProgress: percent, byte counts and a finished flag.
 */
package com.evberex.karry.repository.data

class FileDownloadModel {
    var percent = 0f
    var currentSize: Long = 0L
    var totalSize: Long = 0L
    var isFinish = false
}
