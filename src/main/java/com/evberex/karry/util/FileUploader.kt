/*
 * Uploads local files as multipart requests and reports progress, success or failure through
 * IFileUploaderListener. updateAvatar and uploadFile take the same path and differ only in the
 * endpoint they call. Each one resolves the path to a TbFile, prepares it and re-enters if needed,
 * checks the size, builds the size, type and file parts, then subscribes on the fixed executor
 * with results delivered on the Android main thread. Each request's Disposable is kept per path in
 * uploadRequests so cancelUpload can stop it, and every map access locks the FileUploader
 * instance.
 */
package com.evberex.karry.util

import com.evberex.file.TbFileResolver
import com.evberex.file.api.FileUploadApi
import com.evberex.file.request.ProgressRequestBody
import com.evberex.file.request.ProgressRequestBody.ProgressListener
import com.evberex.karry.api.ApiProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class FileUploader {
    companion object {
        @JvmStatic
        val instance: FileUploader = FileUploader()
    }

    val TAG = FileUploader::class.java.simpleName

    // 最大upload 数量
    private val MAX_UPLOAD_NUM = 3

    /**
     * 1024 * 1024 * 1024 = 1,073,741,824 bytes (1 GiB); the size checks use >=, so a file of
     * exactly this size is refused.
     */
    private val MAX_FILE_SIZE = 1024 * 1024 * 1024L

    /**
     * Upload subscriptions are scheduled on this pool of MAX_UPLOAD_NUM threads, so with all three
     * busy a further upload waits in the executor's queue.
     */
    private val executor: ExecutorService = Executors.newFixedThreadPool(MAX_UPLOAD_NUM)

    private val uploadApi: FileUploadApi = ApiProvider.getInstance().getFileApi()

    /**
     * Keyed by file path, so a second upload of the same path replaces the earlier entry. The weak
     * reference does not keep the Disposable reachable; once it is collected, get() returns null
     * and cancelUpload only removes the key.
     */
    private val uploadRequests: MutableMap<String, WeakReference<Disposable>> = HashMap()

    /**
     * Success and failure after a request starts arrive on the main thread through observeOn;
     * totalBytes in uploadProgress is the length read before the request was built.
     */
    interface IFileUploaderListener {
        fun uploadProgress(percentage: Float, readBytes: Long, totalBytes: Long)

        fun uploadSuc(filePath: String, remoteUrl: String, extension: String)

        fun uploadFailed(filePath: String)
    }

    /**
     * Returns at once and reports every outcome through the listener; a null listener skips all
     * callbacks and the failure logging inside them.
     */
    fun updateAvatar(filePath: String, listener: IFileUploaderListener?) {
        val tbFile = TbFileResolver.getTbFile(filePath)

        // A path the resolver does not know, or a file that cannot be opened, fails at once on the
        // calling thread.
        if (tbFile == null || !tbFile.isOpenable()) {
            listener?.let {
                Logger.d(TAG, "upload file failed because file is not exist")
                it.uploadFailed(filePath)
            }

            return
        }

        // Preparation is asynchronous: on true the method calls itself again and starts over with
        // the prepared file; on false nothing further happens and the listener gets no callback.
        if (!tbFile.isPrepared()) {
            tbFile.checkingPrepare()
                .observeOn(Schedulers.trampoline())
                .subscribe(object : Consumer<Boolean> {
                    override fun accept(ret: Boolean) {
                        if (ret) {
                            updateAvatar(filePath, listener)
                        }
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        listener?.let {
                            Logger.e(TAG, "upload file failed when preparing file", e)
                            it.uploadFailed(filePath)
                        }
                    }
                })
            return
        }

        val fileSize: Long = tbFile.length()

        // Calls uploadFailed and returns, so the caller is told an oversized file was refused.
        if (fileSize >= MAX_FILE_SIZE) {
            // 超出了文件上传大小上限
            listener?.let {
                Logger.d(TAG, "upload file failed because file is too large")
                it.uploadFailed(filePath)
            }
            return
        }

        val extension: String = tbFile.getExtension() ?: ""
        var mineType: String? = tbFile.getMimeType()
        // A null or blank MIME type falls back to application/octet-stream, which is then used for
        // both the type part and the file part's media type.
        if (mineType == null || StringUtil.isBlank(mineType)) {
            mineType = "application/octet-stream"
        }

        // 构建进度回调
        val progressListener: ProgressListener = object : ProgressListener {
            override fun transferred(bytes: Long) {
                listener?.let {
                    // A fraction from 0 to 1, not a percent: 512 of 2048 bytes gives 0.25. For a
                    // zero-length file the float division yields NaN or Infinity rather than
                    // throwing.
                    val percentage: Float = (bytes.toFloat()) / (fileSize)
                    it.uploadProgress(percentage, bytes, fileSize)
                    Logger.d(TAG, "upload percentage=$percentage")
                }
            }
        }

        // Part names map to bodies: size carries the byte count as plain text, for example "2048".
        // The file key embeds quote characters, so when it is written into a quoted name
        // attribute, a file named a.jpg reads name="file"; filename="a.jpg".
        val params: MutableMap<String, RequestBody> = mutableMapOf()
        // 文件大小
        params["size"] = RequestBody
            .create("text/plain".toMediaTypeOrNull(), tbFile.length().toString())
        // 文件类型
        params["type"] =
            RequestBody.create("text/plain".toMediaTypeOrNull(), mineType.toString())
        // 文件流
        params[String.format("file\"; filename=\"%s", tbFile.getName())] =
            ProgressRequestBody(tbFile, mineType.toMediaTypeOrNull(), progressListener)

        val disposable: Disposable = uploadApi.uploadAvator(params)
            .subscribeOn(Schedulers.from(executor))
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate {
                // Runs only after success or error; disposing does not trigger it, which is why
                // cancelUpload removes the key itself.
                synchronized(this@FileUploader) { uploadRequests.remove(filePath) }
            }
            .subscribe(object : Consumer<String> {
                override fun accept(url: String) {
                    Logger.d(TAG, "upload file successfully")
                    // The resolver entry is released only on success; after a failure it stays
                    // registered under the path.
                    TbFileResolver.removeTbFile(filePath)
                    listener?.let {
                        it.uploadSuc(filePath, url, extension)
                    }
                }
            }, object : Consumer<Throwable> {
                override fun accept(e: Throwable) {
                    listener?.let {
                        Logger.e(TAG, "upload file failed", e)
                        it.uploadFailed(filePath)
                    }
                }
            })

        // Stored after subscribe returns, under the same monitor that cancelUpload's @Synchronized
        // uses, so a cancel for this path can find it.
        synchronized(this) { uploadRequests.put(filePath, WeakReference(disposable)) }
    }

    /**
     * Same flow as updateAvatar, except that the file is sent through uploadImage.
     */
    fun uploadFile(filePath: String, listener: IFileUploaderListener?) {
        val tbFile = TbFileResolver.getTbFile(filePath)

        if (tbFile == null || !tbFile.isOpenable()) {
            listener?.let {
                Logger.d(TAG, "upload file failed because file is not exist")
                it.uploadFailed(filePath)
            }

            return
        }

        if (!tbFile.isPrepared()) {
            tbFile.checkingPrepare()
                .observeOn(Schedulers.trampoline())
                .subscribe(object : Consumer<Boolean> {
                    override fun accept(ret: Boolean) {
                        if (ret) {
                            uploadFile(filePath, listener)
                        }
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        listener?.let {
                            Logger.e(TAG, "upload file failed when preparing file", e)
                            it.uploadFailed(filePath)
                        }
                    }
                })
            return
        }

        val fileSize: Long = tbFile.length()

        if (fileSize >= MAX_FILE_SIZE) {
            // 超出了文件上传大小上限
            listener?.let {
                Logger.d(TAG, "upload file failed because file is too large")
                it.uploadFailed(filePath)
            }
            return
        }

        val extension: String = tbFile.getExtension() ?: ""
        var mineType: String? = tbFile.getMimeType()
        if (mineType == null || StringUtil.isBlank(mineType)) {
            mineType = "application/octet-stream"
        }

        // 构建进度回调
        val progressListener: ProgressListener = object : ProgressListener {
            override fun transferred(bytes: Long) {
                listener?.let {
                    val percentage: Float = (bytes.toFloat()) / (fileSize)
                    it.uploadProgress(percentage, bytes, fileSize)
                    Logger.d(TAG, "upload percentage=$percentage")
                }
            }
        }

        val params: MutableMap<String, RequestBody> = mutableMapOf()
        // 文件大小
        params["size"] = RequestBody
            .create("text/plain".toMediaTypeOrNull(), tbFile.length().toString())
        // 文件类型
        params["type"] =
            RequestBody.create("text/plain".toMediaTypeOrNull(), mineType.toString())
        // 文件流
        params[String.format("file\"; filename=\"%s", tbFile.getName())] =
            ProgressRequestBody(tbFile, mineType.toMediaTypeOrNull(), progressListener)

        val disposable: Disposable = uploadApi.uploadImage(params)
            .subscribeOn(Schedulers.from(executor))
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate {
                synchronized(this@FileUploader) { uploadRequests.remove(filePath) }
            }
            .subscribe(object : Consumer<String> {
                override fun accept(url: String) {
                    Logger.d(TAG, "upload file successfully")
                    TbFileResolver.removeTbFile(filePath)
                    listener?.let {
                        it.uploadSuc(filePath, url, extension)
                    }
                }
            }, object : Consumer<Throwable> {
                override fun accept(e: Throwable) {
                    listener?.let {
                        Logger.e(TAG, "upload file failed", e)
                        it.uploadFailed(filePath)
                    }
                }
            })

        synchronized(this) { uploadRequests.put(filePath, WeakReference(disposable)) }
    }

    /**
     * Disposes the live request for the path, if any, so no later uploadSuc or uploadFailed is
     * delivered, then drops the key whether or not a Disposable was found; an unknown path changes
     * nothing.
     */
    @Synchronized
    fun cancelUpload(filePath: String) {
        if (uploadRequests.get(filePath) != null &&
            uploadRequests.get(filePath)!!.get() != null) {
            uploadRequests.get(filePath)!!.get()!!.dispose()
        }

        uploadRequests.remove(filePath)
    }
}
