/*
 * Wraps a content URI as a TbFile. During construction it uses a ContentResolver to read the type,
 * size and display name, and to open a single input stream. The constructor runs initFile, which
 * ends by calling prepareFile. That starts a background thread which, after 50 ms, sets the
 * volatile flag, then emits true and completes on the subject. Callers wait through
 * checkingPrepare or poll isPrepared.
 */
package com.lanvaza.file.model

import android.content.ContentResolver
import android.net.Uri
import android.os.SystemClock
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.evberex.file.TbFile
import com.evberex.karry.util.Logger
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.FileNotFoundException
import java.io.InputStream

class TbUriFile(private val uri: String, resolver: ContentResolver) : TbFile {
    private lateinit var name: String
    private var size: Long = 0
    /**
     * The non-null assertion makes construction throw when the resolver reports no type for the
     * URI.
     */
    private var mimeType: String = resolver.getType(Uri.parse(uri))!!
    /**
     * Null if the MIME type has no registered extension.
     */
    private var extension: String? = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)

    private lateinit var inputStream: InputStream
    private var isOpenable = false
    /**
     * Written by the preparation thread and read from callers' threads, so writes must be visible
     * across threads.
     */
    @Volatile
    private var isPrepared = false
    private val mPrepareObservable = PublishSubject.create<Boolean>()

    init {
        initFile(uri, resolver)
    }

    private fun initFile(uriStr: String, resolver: ContentResolver) {
        // Assumed openable until the query or the stream opening fails.
        isOpenable = true
        val c = resolver.query(Uri.parse(uriStr), null, null, null, null)
        // A null cursor returns early, before the stream is opened or preparation starts, so
        // openStream throws and isPrepared stays false.
        if (c == null) {
            isOpenable = false
            return
        }
        try {
            c.moveToFirst()
            size = c.getLong(c.getColumnIndex(OpenableColumns.SIZE))
            name = c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME))
        } finally {
            c.close()
        }
        try {
            // Opened once here; every openStream call returns this same stream, so readers share
            // its position.
            inputStream = resolver.openInputStream(Uri.parse(uriStr))!!
        } catch (e: FileNotFoundException) {
            isOpenable = false
            Logger.e(TbUriFile::class.java.simpleName, "initFile failed in openInputStream", e)
        }
        prepareFile()
    }

    /**
     * isPrepared  --> 准备结果
     * mPrepareObservable -->  准备完成后发出结果
     */
    fun prepareFile() {
        // Runs off the calling thread so the constructor does not block during the delay.
        Thread {
            // 短暂延迟后标记为已准备
            SystemClock.sleep(50)
            isPrepared = true
            mPrepareObservable.onNext(true)
            mPrepareObservable.onComplete()
        }.start()
    }

    @Throws(FileNotFoundException::class)
    override fun openStream(): InputStream {
        if (!isOpenable) {
            throw FileNotFoundException("open TbUriFile InputStream failed")
        }
        return inputStream
    }

    override fun length(): Long {
        return size
    }

    override fun getName(): String {
        return name
    }

    override fun getMimeType(): String {
        return mimeType
    }

    override fun getExtension(): String? {
        return extension
    }

    override fun isOpenable(): Boolean {
        return isOpenable
    }

    override fun isPrepared(): Boolean {
        // Requires both a successfully opened stream and the finished delay.
        return isOpenable && isPrepared
    }

    override fun checkingPrepare(): Observable<Boolean> {
        // A PublishSubject that has already completed gives late subscribers only onComplete, so
        // defaultIfEmpty(true) still delivers true to them.
        return if (isPrepared) {
            Observable.just(true)
        } else mPrepareObservable.defaultIfEmpty(true)
    }
}
