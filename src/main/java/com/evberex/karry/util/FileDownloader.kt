/*
 * Downloads a URL into a file with OkHttp and reports progress through RxJava. The first
 * startDownload wraps a blocking request in an Observable on the io scheduler and emits one
 * mutable FileDownloadModel per 4 KiB chunk, thinned by sampling. The second subscribes on the
 * main thread and turns those emissions into listener callbacks. In-flight calls are kept in
 * urlCalls by URL so cancelDownload can abort them, and every access to that map is synchronized.
 */
package com.evberex.karry.util

import com.evberex.karry.base.BaseApp
import com.evberex.karry.repository.data.FileDownloadListener
import com.evberex.karry.repository.data.FileDownloadModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class FileDownloader private constructor() {
    private val client: OkHttpClient = OkHttpClient.Builder().build()
    private var fileDownloadDir: String = BaseApp.appContext.getDownloadBasePath() + "/downloads"
    /**
     * Weak references let the map hold a Call without keeping it alive; a repeat download of the
     * same URL replaces the earlier entry.
     */
    private val urlCalls: MutableMap<String?, WeakReference<Call>?>

    init {
        fileDownloadDir.createDirIfNotExist()
        urlCalls = HashMap()
    }

    fun getFileDownloadPath(fileName: String?): String {
        // Joins the directory and the name with a slash, so "a.apk" gives "<dir>/a.apk"; a null
        // name is formatted as "null".
        return java.lang.String.format(FORMAT_FILE_PATH, fileDownloadDir, fileName)
    }

    fun startDownload(fromUrl: String, destPath: String): Observable<FileDownloadModel>{
        return Observable.create<FileDownloadModel>{ subscriber ->
            val model = FileDownloadModel()
            // 获取资源长度
            var con: BufferedInputStream? = null
            var out: BufferedOutputStream? = null
            var fos: FileOutputStream? = null
            try {
                val request: Request = Request.Builder()
                    .url(fromUrl.replace(" ", "%20"))
                    .build()
                val call: Call = client.newCall(request)
                // Registered before the blocking execute so cancelDownload can abort the call
                // mid-transfer; a cancel then surfaces as an IOException and reaches onError.
                addUrlCall(fromUrl, call)
                val response: Response = call.execute()
                if (!response.isSuccessful) {
                    response.close()
                    throw IOException("Unexpected response code " + response.code)
                }
                // contentLength is -1 when the length is unknown, which keeps percent at 0 below.
                val lenghtOfFile: Long = response.body!!.contentLength()
                model.totalSize = lenghtOfFile
                model.isFinish = false
                con = BufferedInputStream(response.body!!.byteStream())
                val FULL_PATH = destPath
                fos = FileOutputStream(FULL_PATH)
                out = BufferedOutputStream(fos)
                val data = ByteArray(1024 * 4)
                var total = 0L
                var count: Int
                while (con.read(data).also { count = it } != -1) {
                    total += count
                    out.write(data, 0, count)
                    model.currentSize = total
                    // For example, 2048 of 8192 bytes gives 0.25.
                    model.percent = if (lenghtOfFile > 0) total.toFloat() / lenghtOfFile else 0f
                    // The same model instance is emitted every time, so a consumer holding it also
                    // sees later updates.
                    subscriber.onNext(model)
                }
                out.flush()
                out.close()
                con.close()
                model.isFinish = true
                model.currentSize = total
                subscriber.onNext(model)
                subscriber.onComplete()
            } catch (e: IOException) {
                e.printStackTrace()
                subscriber.onError(e)
            }
            finally {
                try {
                    fos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    con?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }.subscribeOn(Schedulers.io()).sample(250, TimeUnit.MILLISECONDS, true)
    }

    fun startDownload(fromUrl: String,
                      destPath: String, listener: FileDownloadListener) {
        val observable = startDownload(fromUrl, destPath)
        observable.observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { removeCall(fromUrl) }
            .subscribe({ model ->
                if (listener != null) {
                    // isFinish separates the single success call from progress updates.
                    if (model.isFinish) {
                        listener.downloadSuc(fromUrl, File(destPath))
                    } else {
                        listener.downloadProgress(model)
                    }
                }
            }, { throwable ->
                if (listener != null) {
                    listener.downloadFailed(fromUrl, throwable)
                }
            })
    }



    @Synchronized
    fun cancelDownload(url: String?) {
        if (urlCalls.containsKey(url)) {
            // Does nothing when the URL is unknown or its Call has already been garbage collected.
            urlCalls[url]!!.get()?.cancel()
        }
    }

    @Synchronized
    private fun addUrlCall(url: String, call: Call) {
        urlCalls[url] = WeakReference(call)
    }

    @Synchronized
    private fun removeCall(url: String) {
        urlCalls.remove(url)
    }

    companion object {
        private const val FORMAT_FILE_PATH = "%s/%s"
        /**
         * Created eagerly when the companion initialises, so the download directory is prepared on
         * first use of the class.
         */
        private val instance
                : FileDownloader = FileDownloader()

        @JvmStatic
        fun getInstance(): FileDownloader = instance
    }
}
