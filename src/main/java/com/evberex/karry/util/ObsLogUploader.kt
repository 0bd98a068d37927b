/*
 * Keeps app log text in rotating .log files under the app's external Documents folder and ships
 * them to an OBS bucket as one zip. writeLog appends timestamped entries on IO coroutines,
 * starting a fresh file once the current one reaches 5 MB and pruning to the ten newest. init
 * should run first so the folder exists and currentLogFile resumes the newest unfilled file.
 * uploadAllLogs rotates to a new file, zips the others, uploads through uploadLogFile, deletes the
 * sources on success and reports on the main thread. While a put runs, isUploading makes writeLog
 * drop entries.
 */
package com.evberex.karry.util

import android.os.Build
import android.os.Environment
import com.evberex.karry.base.BaseApp
import com.evberex.karry.repository.data.AccountUser
import com.obs.services.model.PutObjectRequest
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

object ObsLogUploader {
    /**
     * Checked before each append, so one entry can push a file past 5 MB; the next write then
     * rotates.
     */
    private const val MAX_LOG_FILE_SIZE: Int = 1024 * 1024 * 5 // 5MB
    private const val MAX_LOG_FILES_TO_KEEP = 10 //  日志文件保存个数
    /**
     * Set only inside uploadLogFile; writeLog reads it before launching, so entries arriving
     * during a put are discarded, not queued.
     */
    private var isUploading = false    //  日志上传中
    private const val uploadIntervalMinutes: Int = 30 // 定期上传间隔（分钟）
    private const val logFileExtension: String = ".log" // 日志文件扩展名
    private const val logDirName: String = "app_logs" // 日志文件夹名称
    private const val logFileNameFormat: String = "yyyyMMdd_HHmmss" // 日志文件名格式
    /**
     * Obtained once when the object is first used, so every upload shares this client.
     */
    private var obsClient = ObsClientUtil.getObsClient()
    /**
     * Only builds the path; initLogDirectory is what creates the folder.
     */
    fun getLogDirectory(): File {
        val logDir: File =
            File(BaseApp.appContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), logDirName)
        return logDir
    }

    fun init() {
        // 创建日志目录
        initLogDirectory()
        // 设置当前日志文件
        setCurrentLogFile()
    }

    private fun initLogDirectory() {
        val logDir = getLogDirectory()
        if (!logDir.exists()) {
            logDir.mkdirs()
        }
    }


    /**
     * 设置当前日志文件
     */
    private fun setCurrentLogFile() {

        val logDir = getLogDirectory()
        if (!logDir.exists()) {
            return
        }
        // 查找最新的日志文件
        val files: Array<File>? = logDir.listFiles { file: File -> file.name.endsWith(logFileExtension) }
        // Newest first, so files of 5 MB, 2 MB and 1 MB (newest to oldest) resume the 2 MB one,
        // since 5 MB is not below the limit.
        val sortedFiles: List<File>? = files?.sortedByDescending { it.lastModified() }

        // 使用最新的未写满的文件
        currentLogFile = sortedFiles?.firstOrNull { it.length() < MAX_LOG_FILE_SIZE }
    }

    /**
     * 创建新的日志文件
     */
    fun createNewLogFile(): File {
        // Names have one-second resolution; a second call in the same second maps to the same
        // file, which createNewFile leaves as is and which then becomes current.
        val dateFormat = SimpleDateFormat(logFileNameFormat, Locale.getDefault())
        val fileName = "log_" + dateFormat.format(Date()) + logFileExtension
        val logDir = getLogDirectory()

        val newFile = File(logDir, fileName)
        newFile.createNewFile()
        currentLogFile = newFile

        return newFile
    }

    /**
     * Null until init finds a file under the limit or createNewLogFile runs; read and replaced
     * from IO coroutines.
     */
    private var currentLogFile: File? = null

    /**
     * 写入日志
     *
     * @param message 日志内容
     */
    fun writeLog(tag: String, message: String, e: Exception?) {
        if (isUploading) {
            return
        }

        // Each call gets its own scope and returns at once, so entries from concurrent calls may
        // land in any order.
        CoroutineScope(Dispatchers.IO).launch {
            try {

                // 确保有可用的日志文件
                var logFile = currentLogFile
                // Rotation happens lazily here, on the first write after the file fills.
                if (logFile == null || logFile.length() >= MAX_LOG_FILE_SIZE) {
                    logFile = createNewLogFile()
                }

                // 添加时间戳
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val timestamp = sdf.format(Date())
                // A null exception prints as [null], because concatenating a null reference yields
                // "null".
                val logEntry = "[" + timestamp + "]" + " [" + tag + "] " + "[" + message + "]" + " [" + e?.stackTraceToString() + "]" + "\n"

                // 写入文件
                FileWriter(logFile, true).use { writer ->
                    writer.append(logEntry)
                }

                // 检查是否需要清理旧文件
                cleanOldLogFiles()

            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 滚动日志文件
     */
    private fun rotateLogFile() {
        createNewLogFile()
    }

    /**
     * 清理旧日志文件
     */
    fun cleanOldLogFiles() {
        val logDir: File = getLogDirectory()
        val files: Array<File>? = logDir.listFiles { file: File -> file.name.endsWith(logFileExtension) }

        // 按修改时间排序
        val sortedFiles: List<File>? = files?.sortedByDescending { it.lastModified() }

        // 删除超出保留数量的旧文件
        if (sortedFiles != null && sortedFiles.size > MAX_LOG_FILES_TO_KEEP) {
            // Indices from the keep count upward are the oldest; with 13 files, indices 10 to 12
            // are deleted.
            for (i in MAX_LOG_FILES_TO_KEEP..<sortedFiles.size) {
                sortedFiles.get(i).delete()
            }
        }
    }

    /**
     * 压缩并上传全部日志文件
     *
     * @param uploadCallback 结果回调
     */
    fun uploadAllLogs(
        uploadCallback: (UploadResult) -> Unit,
    ) {
        CoroutineScope(Dispatchers.IO).launch {

            // 获取日志文件
            val logDir = getLogDirectory()
            // A null listing ends the coroutine without calling uploadCallback.
            val listedFiles = logDir.listFiles { file: File ->
                file.name.endsWith(logFileExtension)
            } ?: return@launch

            // 切换到新的日志文件，打包和上传期间的写入进入新文件，不参与本次上传和删除
            rotateLogFile()
            // The file rotateLogFile just created; filtering it out keeps writes made during the
            // upload from being zipped or deleted.
            val activeFile = currentLogFile
            val logFiles = listedFiles.filter { it != activeFile }.toTypedArray()

            if (logFiles.isEmpty()) {
                launch(Dispatchers.Main) {
                    uploadCallback(UploadResult("", false, "没有找到日志文件"))
                }
                return@launch
            }


            // Zip or I/O errors land in the catch below; upload errors come back as a failed
            // result instead.
            try {
                // 创建ZIP文件
                val zipFile = createLogZip(logFiles)


                // 上传ZIP文件
                val result = uploadLogFile(zipFile)

                // 如果上传成功，删除本地日志文件和ZIP文件
                if (result.isSuccess) {
                    // Sources are deleted only after a successful put, so a failed upload leaves
                    // them for the next attempt.
                    for (logFile in logFiles) {
                        logFile.delete()
                    }
                    zipFile.delete()
                }

                launch(Dispatchers.Main) {
                    uploadCallback(result)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                launch(Dispatchers.Main) {
                    uploadCallback(UploadResult("", false, "创建ZIP或上传失败: ${e.message}"))
                }
            }
        }
    }

    /**
     * 上传日志文件
     *
     * @param file          日志文件
     */
    fun uploadLogFile(file: File): UploadResult {
        // Empty files are rejected before any network call, with the same message as a missing
        // file.
        if (!file.exists() || file.length() == 0L) {
            return UploadResult("", false, "文件不存在")
        }

        try {
            isUploading = true
            val fileDate = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
            val objectName: String = if (file.name.endsWith(".zip")) {
                "logs_zip" +"/"+ getUniquePath() + "/" + fileDate + "/" + file.name
            } else {
                "logs" +"/"+ getUniquePath() + "/" + fileDate + "/" + file.name
            }

            val request = PutObjectRequest(ObsClientUtil.getObsBucket(), objectName, file)
            // Blocking call; both callers here run it on an IO coroutine.
            var result = obsClient.putObject(request)
            Timber.tag("TSP").d("result = " + result.objectUrl)
            file.delete()
            return UploadResult(result.objectUrl, true, "")
        } catch (e: Exception) {
            e.printStackTrace()
            ToastTool.get().show("日志上传异常" + e.message)

        } finally {
            // Cleared on success and failure alike, so writeLog accepts entries again either way.
            isUploading = false
        }
        return UploadResult("", false, "上传异常")
    }


    // 压缩日志文件
    fun createLogZip(logFiles: Array<File>): File {
        val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
        val timestamp = dateFormat.format(Date())
        // The .zip extension keeps the archive out of the .log listings used by cleanOldLogFiles
        // and uploadAllLogs.
        val zipFile = File(getLogDirectory(), "logs_" + timestamp + ".zip")


        ZipOutputStream(FileOutputStream(zipFile)).use { zos ->
            for (logFile in logFiles) {
                // Entries are flat, named by file name only; names within one folder are unique,
                // so entries never clash.
                val entry = ZipEntry(logFile.name)
                zos.putNextEntry(entry)


                FileInputStream(logFile).use { fis ->
                    fis.copyTo(zos)
                }


                zos.closeEntry()
            }
        }
        return zipFile
    }

    private fun getUniquePath(): String {
        val deviceId = UUID.randomUUID().toString()
        // Uploads from one device model, manufacturer and signed-in phone share a key prefix.
        return Build.MODEL + "_" + Build.MANUFACTURER + "_" + if (AccountUser.INSTANCE.isLogin) {
            AccountUser.INSTANCE.userInfo.phone
        } else {
            "noLogin"
        }
    }


    /**
     * 上传结果数据类
     */
    data class UploadResult(
        /**
         * 获取上传结果后的URL
         */
        val url: String,

        /**
         * 是否上传成功
         */
        val isSuccess: Boolean,

        /**
         * 错误信息(如果有)
         */
        val errorMsg: String?
    )
}
