/*
 * Wraps a filesystem path as a TbFile, working out the extension from the file's URI and the MIME
 * type from that extension once, at construction. Stream, size, name and openability are read from
 * disk on each call. Readiness is the same as openability, and checkingPrepare completes at once
 * because nothing loads in the background.
 */
package com.lanvaza.file.model

import android.net.Uri
import android.webkit.MimeTypeMap
import com.evberex.file.TbFile
import io.reactivex.Observable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream

class TbPathFile(path: String) : TbFile {

    private val file = File(path)
    private val extension: String = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString())
    /**
     * Null when the extension has no known MIME mapping, which is why getMimeType returns String?.
     */
    private val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

    @Throws(FileNotFoundException::class)
    override fun openStream(): InputStream {
        return FileInputStream(file)
    }

    override fun length(): Long {
        return file.length()
    }

    override fun getName(): String {
        return file.name
    }

    override fun getMimeType(): String? {
        return mimeType
    }

    override fun getExtension(): String {
        return extension
    }

    override fun isOpenable(): Boolean {
        return file.isFile
    }

    override fun isPrepared(): Boolean {
        return isOpenable()
    }

    /**
     * Emits true without checking the file; callers use isOpenable or isPrepared to see whether it
     * exists.
     */
    override fun checkingPrepare(): Observable<Boolean> {
        return Observable.just(true)
    }
}
