/*
 * Extension helpers for Android file work: creating directories, testing existence, splitting
 * names into base and suffix, deriving extensions and MIME types, prefixing display URLs, choosing
 * app storage paths, and deleting, copying and measuring files. MIME lookup runs as a chain: a
 * File becomes a file URI string, getFileExtensionFromUri pulls the extension from it, and
 * MimeTypeMap maps that extension to a type. Camera paths build on getCacheBasePath and fall back
 * to the internal cache directory when it returns null. The functions keep no shared state.
 */
@file:JvmName("FileUtil")

package com.evberex.karry.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.DecimalFormat

fun String.createDirIfNotExist(): Boolean {
    val file = File(this)
    // takeIf yields null when the path is not a directory, so mkdirs runs; the result is true for
    // an existing directory, otherwise whatever mkdirs returns.
    return file.isDirectory.takeIf { it } ?: run {
        file.mkdirs()
    }
}

fun File.createDirIfNotExist(): Boolean {
    return this.isDirectory.takeIf { it } ?: run {
        this.mkdirs()
    }
}

fun String?.isFileExist(): Boolean {
    return if (StringUtil.isEmpty(this)) {
        false
    } else {
        val file = File(this!!)
        return file.exists()
    }
}

fun String?.isGif(): Boolean {
    // The comparison ignores case, and a path that does not exist gives false because
    // getFileExtension then returns null.
    return "gif".equals(getFileExtension(), true)
}

/**
 * 获取文件扩展名
 */
fun String?.getFileExtension(): String? {
    var ext: String?
    if (this != null) {
        val file = File(this)
        // An extension is derived only for files that exist on disk; missing files give null.
        ext = if (file.exists()) {
            Uri.fromFile(file).toString().getFileExtensionFromUri()
        } else {
            null
        }
    } else {
        ext = null
    }

    return ext
}

/**
 * 判断文件类型是否在扩展名列表中
 */
fun String?.isFileTypeInExtensions(extensions: Array<String>?): Boolean {
    extensions?.let {
        extensions.forEach { extension ->
            if (this?.trim { c -> c <= ' ' }.equals(extension.trim { c -> c <= ' ' }, true)) {
                return true
            }
        }
    }

    return false
}

fun String?.getFileSuffix(): String {
    return if (StringUtil.isEmpty(this)) {
        ""
    } else {
        // The last dot decides, so "a.tar.gz" gives "gz"; a name with no dot gives "".
        val index = this!!.lastIndexOf(".")
        if (index > -1) {
            substring(index + 1)
        } else {
            ""
        }
    }
}

fun String?.getFileName(): String {
    return if (StringUtil.isEmpty(this)) {
        ""
    } else {
        // The last dot decides, so "a.tar.gz" gives "a.tar" and ".hidden" gives ""; without a dot
        // the whole string is returned.
        val index = this!!.lastIndexOf(".")
        if (index > -1) {
            substring(0, index)
        } else {
            this
        }
    }
}

fun Long.formatFileSize(): String {
    val format = DecimalFormat("#.00")
    // Units step by 1024, so 1536 gives "1.50K"; anything from 1 GiB up is shown in G, and
    // negative values take the byte branch.
    return when {
        this < 1024 -> {
            "$this" + "B"
        }
        this < 1024 * 1024 -> {
            format.format(this.toDouble() / 1024) + "K"
        }
        this < 1024 * 1024 * 1024 -> {
            format.format(this.toDouble() / (1024 * 1024)) + "M"
        }
        else -> {
            format.format(this.toDouble() / (1024 * 1024 * 1024)) + "G"
        }
    }
}

/**
 * 获取文件MIME类型
 */
fun File?.getFileMimeType(): String? {
    var fileMimeType: String? = null

    if (this != null) {
        fileMimeType = Uri.fromFile(this).toString().getFileMimeTypeFromUri()
    }

    return fileMimeType
}

/**
 * 获取文件MIME类型
 */
fun String?.getFileMimeTypeFromUri(): String? {
    return this.getFileExtensionFromUri().getFileMimeTypeFromExtension()
}

/**
 * 获取文件拓展名的MIME类型
 */
fun String?.getFileMimeTypeFromExtension(): String? {
    return this?.run {
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(this)
    }
}

/**
 * 图片路径获取扩展名
 */
fun String?.getFileExtensionFromUri(): String? {

    // When MimeTypeMap finds no extension, the last path segment is split at its final dot
    // instead; a URI without a path segment makes the non-null assertion throw.
    var ext = MimeTypeMap.getFileExtensionFromUrl(this)

    if (StringUtil.isEmpty(ext)) {
        val path = Uri.parse(this).lastPathSegment!!
        val index = path.lastIndexOf(".")
        if (index >= 0) {
            ext = path.substring(index + 1)
        }
    }

    return ext
}

fun String?.getDisplayUrl(): String? {
    if (this != null
        && !this.startsWith(ContentResolver.SCHEME_FILE + "://")
        && !URLUtil.isHttpsUrl(this)
        && !URLUtil.isHttpUrl(this)
    ) {
        return ContentResolver.SCHEME_FILE + "://" + this
    }
    return this
}

/**
 * The internal files dir when external storage is not available.
 */
fun Context.getDownloadBasePath(): String? {
    // The internal filesDir is used when getExternalFilesDir returns null.
    return (this.getExternalFilesDir(null) ?: this.filesDir).absolutePath
}

fun Context.getCacheBasePath(): String? {
    // Returns null when the external cache is unavailable; callers must supply their own fallback.
    return this.externalCacheDir?.absolutePath
}

fun Context.getCameraBasePath(): String? {
    // The trailing slash lets newCameraFilePath append a file name directly.
    val camerPath = (this.getCacheBasePath() ?: this.cacheDir.absolutePath) + "/camera/"
    camerPath.createDirIfNotExist()
    return camerPath
}

fun Context.createNewCameraFile(): File {
    return File(newCameraFilePath())
}

/**
 * 新建本地图像路径
 */
fun Context.newCameraFilePath(): String {
    // The name is the current millisecond, so two calls in the same millisecond give the same
    // path; the file itself is not created.
    return this.getCameraBasePath() + System.currentTimeMillis() + ".jpeg"
}

/**
 * 删除文件夹或文件
 *
 * @return 是否删除成功
 */
fun File?.deleteFileOrFolder(preserveFolders: Boolean): Boolean {

    if (this == null) return false

    // Children are removed depth-first before the folder, since File.delete refuses non-empty
    // directories.
    return if (this.isDirectory) {
        // 删除文件夹下的子文件
        val files = this.list()
        if (files != null) {
            val deleteResults = files.map { File(this, it).deleteFileOrFolder(preserveFolders) }
            // Every child is attempted first, then any single failure returns false and this
            // folder is left in place.
            if (deleteResults.filter { it == false }.isNotEmpty()) {
                return false
            }
        }

        // 删除当前文件夹，如果preserveFolders为true，返回true
        // 表示不删除当前文件夹,否则判断是否删除成功
        preserveFolders || this.delete()
    } else {
        // 文件直接删除
        this.delete()
    }
}

fun File.copy(dst: File) {
    var inputStream: InputStream? = null
    var outputStream: FileOutputStream? = null

    try {
        inputStream = FileInputStream(this)
        outputStream = FileOutputStream(dst)
        // A 1 KiB buffer is used, and the loop ends when read returns -1 at end of stream.
        val data = ByteArray(1024)
        while (true) {
            val read = inputStream.read(data)
            if (read <= 0) {
                break
            }
            outputStream.write(data, 0, read)
        }
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        try {
            inputStream?.close()
            outputStream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}

/**
 * 计算文件或文件夹的内容的总长度
 */
fun File?.calcFileOrFolderSize(): Long {
    if (this == null) return 0

    var result = 0L
    if (this.isFile) {
        result += this.length()
    } else {
        // walk visits the directory itself and every nested entry, adding length() for directories
        // as well as files.
        this.walk().forEach {
            result += it.length()
        }
    }
    return result
}

/**
 * 计算文件或文件夹的内容的总长度
 */
fun File?.calcFileOrFolderContentSize(): Long {
    if (this == null) return 0

    var result = 0L
    if (this.isFile) {
        result += this.length()
    } else {
        // Only file lengths are summed through recursion; a path that is missing or unreadable
        // yields a null listFiles result and counts as 0.
        this.listFiles()?.forEach {
            result += it.calcFileOrFolderContentSize()
        }
    }
    return result
}
