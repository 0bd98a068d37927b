/*
 * Streams a TbFile into an OkHttp request body in 2048-byte chunks and reports bytes written to an
 * optional listener. Running totals go through a PublishSubject sampled every 250 ms and are
 * delivered on the Android main thread. Completion reports the file's full length, while a failure
 * is logged and rethrown to the caller.
 */
package com.evberex.file.request

import com.evberex.file.TbFile
import com.evberex.karry.util.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink

/**
 * SDK中执行上传任务的类
 */
class ProgressRequestBody(
    private val mFile: TbFile, private val mMediaType: MediaType?, private val mListener: ProgressListener?
) : RequestBody() {

    override fun contentType(): MediaType? {
        return mMediaType
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        val inputStream = mFile.openStream()
        // Subscribed before the loop so no total is missed; sample passes on only the latest total
        // in each 250 ms window, so 1,000 chunks (about 2 MB) written in 500 ms yield about two
        // callbacks.
        val subject = PublishSubject.create<Long>()
        subject.sample(250, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ t ->
                mListener?.transferred(t)
            }, { t ->
                Logger.e(TAG, "error while sampling progress", t)
            }) {
                // The completion callback reports mFile.length() rather than the last sampled
                // total.
                mListener?.transferred(mFile.length())
            }
        try {
            var total = 0L
            var read = inputStream.read(buffer)
            while (read != -1) {
                total += read.toLong()
                sink.write(buffer, 0, read)
                subject.onNext(total)
                read = inputStream.read(buffer)
            }
            // Completing only after the whole file is written means the listener gets the full
            // length only on success.
            subject.onComplete()
        } catch (e: Throwable) {
            // The error goes to the subject so the error handler logs it, and the rethrow lets
            // OkHttp see the failed write.
            subject.onError(e)
            throw e
        } finally {
            // Closes the stream whether the write succeeded or threw.
            inputStream.close()
        }
    }

    /**
     * Receives the cumulative byte count so far, not the size of each chunk.
     */
    interface ProgressListener {
        fun transferred(num: Long)
    }

    companion object {
        private val TAG = ProgressRequestBody::class.java.simpleName
        private const val DEFAULT_BUFFER_SIZE = 2048
    }

}
