/*
 * Downloads an APK named after the requested version and opens the installer. onStartCommand
 * stores the url and version extras in fields, deletes any earlier file with that name, then
 * starts the download. Progress fractions go out on LiveDataBus under DownloadEvent, and an error
 * deletes the partial file.
 */
package com.evberex.karry.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.evberex.karry.repository.data.FileDownloadModel
import com.evberex.karry.util.DownloadEvent
import com.evberex.karry.util.FileDownloader
import com.evberex.karry.util.LiveDataBus
import com.evberex.karry.util.OpenFileUtil
import io.reactivex.disposables.Disposable
import java.io.File
import timber.log.Timber

class UpdateService : Service() {
    private lateinit var disposable: Disposable
    private var updateVersion: String? = null
    private var url: String? = null

    companion object {
        val TAG: String = UpdateService::class.java.simpleName // 获取类的名字
        const val UPDATE_URL = "url"
        const val UPDATE_VERSION = "version"
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        url = intent.getStringExtra(UPDATE_URL)
        updateVersion = intent.getStringExtra(UPDATE_VERSION)
        // Removes a file left by an earlier attempt at this version, so the download writes a new
        // file.
        deleteDownloadFile()
        downloadFile()
        // 3 is Service.START_REDELIVER_INTENT, so if the process is killed the system redelivers
        // this intent and the download runs again.
        return 3
    }

    private fun downloadFile() {
        if (url.isNullOrEmpty()) return

        // For version 2.1.0 the target is 2.1.0.apk in the downloader's directory, and install and
        // delete rebuild the same path.
        val fileName = FileDownloader.getInstance().getFileDownloadPath("${updateVersion}.apk")
        disposable = FileDownloader.getInstance().startDownload(url!!, fileName)
            .doOnError { e ->
                Timber.e("downloadFileError: $e")
                if(!disposable.isDisposed){
                    disposable.dispose()
                }
                deleteDownloadFile()
            }
            .doOnComplete {
                // Posts 1f so observers show completion even if the last progress value was below
                // 1.
                LiveDataBus.with(DownloadEvent::class.java).postValue(1f)
                val apkFile = File(FileDownloader.getInstance().getFileDownloadPath("${updateVersion}.apk"))
                OpenFileUtil.installApk(this, apkFile)
            }
            .subscribe({ model: FileDownloadModel ->
                Timber.d("downloadFile: $model, ${100 * model.percent}")
                LiveDataBus.with(DownloadEvent::class.java).postValue(model.percent)
            }, {
                // Handled by doOnError above; an HTTP error status now ends the download here too.
            })
    }

    private fun deleteDownloadFile() {
        val file = File(FileDownloader.getInstance().getFileDownloadPath("${updateVersion}.apk"))
        if (file.exists()) {
            file.delete()
        }
    }
}
