/*
 * Wraps a picker library and a camera taker library for one Activity. Two base configs are built
 * lazily once per instance, and each call starts from rebuild() of one of them and adds its own
 * settings. The picker also gets a loader that draws every item through the app's ImageView show
 * extension. Results reach the caller only through the callback it passes. The path helpers turn a
 * local file into a Uri and then into a MediaMeta.
 */
package com.evberex.karry.discovery.newpost.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.evberex.karry.R
import com.evberex.karry.util.AppWrapper
import com.evberex.karry.util.show
import com.dralania.lib.album.ILoaderEngine
import com.dralania.lib.album.MediaMeta
import com.dralania.lib.album.PickerConfig
import com.dralania.lib.album.PickerManager
import com.dralania.lib.album.TakerConfig
import com.dralania.lib.album.TakerManager
import java.io.File

class AlbumUtil(val act: Activity){

    companion object {
        /**
         * Passed both to the taker and to FileProvider.getUriForFile. It must match the provider
         * authority the app declares, or getUriForFile throws and getUriFromFile returns null.
         */
        const val FILE_PROVIDER = "com.evberex.karry.fileprovider"
        const val RELATIVE_PATH = "Prirovio"
    }

    /**
     * Shared by every openAlbum call on this instance. The toolbar and indicators use the app's
     * primary color, and the grid has three columns.
     */
    private val pickerConfig by lazy {
        val color = ContextCompat.getColor(AppWrapper.getInstance().appContext, R.color.colorPrimary)
        PickerConfig.Builder()
            .setToolbarBackgroundColor(color)
            .setIndicatorSolidColor(color)
            .setPickerItemBackgroundColor(Color.WHITE)
            .setIndicatorBorderColor(color, Color.WHITE)
            .isToolbarScrollable(true)
            .isFabScrollable(true)
            .isPickGif(false)
            .isPickPicture(true)
            .setSpanCount(3)
            .build()
    }

    private val takeConfig by lazy {
        TakerConfig.Builder()
            .setAuthority(FILE_PROVIDER)
            .setRelativePath(RELATIVE_PATH)
            .setPreviewAspect(917)
            .setFullScreen(false)
            .setRecordResolution(720 * 480)
            .setPictureQuality(80)
            .setJustVideoRecord(false)
            .build()
    }

    private val imgLoader = PickerImgLoader()

    fun openCamera(videoRecord: Boolean, callback: (MediaMeta) -> Unit){
        // Only the video flag and the duration limits change per call. The maximum evaluates to
        // 15100 and the minimum to 1000.
        val config = takeConfig.rebuild().setVideoRecord(videoRecord)
            .setMaxRecordDuration(1000L * 15 + 100)
            .setMinRecordDuration(1000L)
            .build()
        TakerManager.with(act)
                .setConfig(config)
                .take {
                    callback.invoke(it)
                }
    }

    /**
     * threshold defaults to 9. pickedList is copied into a new ArrayList, so the builder never
     * holds the caller's own list.
     */
    fun openAlbum(pickVideo: Boolean, pickedList: List<MediaMeta>, threshold: Int = 9, callback: (List<MediaMeta>) -> Unit){
        val config = pickerConfig.rebuild()
            .setThreshold(threshold)
            .resetPickedPictures()
            .setPickedPictures(ArrayList(pickedList))
            .isPickVideo(pickVideo)
            .build()
        PickerManager.with(act)
            .setPickerConfig(config)
            .setLoaderEngine(imgLoader)
            .start {
                callback.invoke(it)
            }
    }

    /**
     * Returns null when the path does not exist or no Uri can be made for it. Otherwise the
     * MediaMeta keeps both the Uri and the original path.
     */
    fun createVideoMediaMeta(path: String): MediaMeta? {
        val file = File(path)
        if (!file.exists()) return null
        val uri = getUriFromFile(act, file)
        if (uri == null) return null
        return MediaMeta.create(uri, path, false)
    }

    fun getUriFromFile(ctx: Context, file: File): Uri? {
        var uri: Uri? = null
        // API 24 and later get a content Uri from FileProvider, and older versions get a plain
        // file Uri. Any exception from getUriForFile, such as for a file outside the provider's
        // configured paths, becomes a null result.
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                val authority = FILE_PROVIDER
                uri = FileProvider.getUriForFile(ctx, authority, file)
            } catch (e: Exception) {
                uri = null
            }

        } else {
            uri = Uri.fromFile(file)
        }
        return uri
    }

    /**
     * Inner, so each loader keeps a reference to its AlbumUtil. Pictures, GIFs and video
     * thumbnails all go through the same show call on contentUri.
     */
    inner class PickerImgLoader: ILoaderEngine{

        override fun loadPicture(context: Context, item: MediaMeta, imageView: ImageView) {
            imageView.show(item.contentUri)
        }

        override fun loadGif(context: Context, item: MediaMeta, imageView: ImageView) {
            imageView.show(item.contentUri)
        }

        override fun loadVideoThumbnails(context: Context, item: MediaMeta, imageView: ImageView) {
            imageView.show(item.contentUri)
        }

    }
}
