/*
 * Fetches share data for a URL through DataRepository and uploads local files to an object storage
 * bucket through ObsClientUtil, with each outcome reported by a callback on the main dispatcher.
 * Both jobs run in viewModelScope, so they are cancelled when the view model is cleared. Uploads
 * run in parallel on the IO dispatcher, each under a new random key whose extension follows the
 * file path.
 */
package com.evberex.karry.activity.webview

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.evberex.karry.base.BaseViewModel
import com.evberex.karry.repository.api.DataRepository
import com.evberex.karry.repository.data.yqx.EqxRequest
import com.evberex.karry.repository.data.yqx.EqxResponse
import com.evberex.karry.util.ObsClientUtil
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class WebViewViewModel(application: Application) : BaseViewModel(application) {
    fun loadShareData(url: String, callback: (data: EqxResponse) -> Unit) {
        viewModelScope.launch {
            val request = EqxRequest().apply {
                this.url = url
            }
            val response = DataRepository.getYqxShareData(request)
            // The repository call has finished here, so the callback gets a complete response on
            // the main thread.
            launch(Dispatchers.Main) {
                callback.invoke(response)
            }
        }
    }
    fun uploadFile(files: List<String>, callback: (success: Boolean, urls: List<String>) -> Unit) {
        viewModelScope.launch {
            // coroutineScope returns only after every upload has finished. If one putObject
            // throws, the other uploads are cancelled and the callback is called with false.
            val resultList = try {
                coroutineScope {
                files.map { filePath ->
                    var key: String
                    // Any path containing ".mp4" anywhere, such as "/a/clip.mp4", gets a video
                    // key; every other path gets an image key.
                    if (filePath.contains(".mp4")) {
                        key = generateVideoObjectKey()
                    } else {
                        key = generateImageObjectKey()
                    }
                    // Keys are made before async starts, on the launching coroutine, so only
                    // putObject itself runs on IO.
                    async(Dispatchers.IO) {
                        ObsClientUtil.obsClient.putObject(ObsClientUtil.obsBucket, key, File(filePath))
                    }
                }
            }.awaitAll()
            } catch (e: Exception) {
                // Rethrowing cancellation lets the clearing of viewModelScope finish rather than
                // being reported as a failed upload.
                if (e is CancellationException) throw e
                launch(Dispatchers.Main) {
                    callback(false, ArrayList())
                }
                return@launch
            }

            launch(Dispatchers.Main) {
                val list = ArrayList<String>().apply {
                    resultList.forEach {
                        add(it.objectUrl)
                    }
                }
                // An empty files list gives false here. URLs come back in the
                // same order as files.
                if (list.isNotEmpty()) {
                    callback(true, list)
                } else {
                    callback(false, ArrayList())
                }
            }
        }
    }

    private fun generateImageObjectKey(): String {
        // The key is oss_, the 32 hex digits of a random UUID with its dashes removed, an
        // underscore, the current epoch milliseconds and .jpg.
        return "oss_${UUID.randomUUID().toString().replace("-", "")}_${System.currentTimeMillis()}.jpg"
    }

    private fun generateVideoObjectKey(): String {
        // Built the same way as the image key, but ending in .mp4.
        return "oss_${UUID.randomUUID().toString().replace("-", "")}_${System.currentTimeMillis()}.mp4"
    }
}
