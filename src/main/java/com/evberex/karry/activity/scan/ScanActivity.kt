package com.evberex.karry.activity.scan

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.evberex.karry.R
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.databinding.ActivityScanBinding
import com.evberex.karry.util.ToastTool
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.king.zxing.CaptureHelper
import com.king.zxing.OnCaptureCallback
import com.king.zxing.camera.FrontLightMode

/**
 * 充电扫码: scans a charge pile's QR code with the camera, or reads it from a picture in the album,
 * and returns the text as the "result" extra with RESULT_OK.
 */
class ScanActivity : BaseActivity<ActivityScanBinding, ScanViewModel>(), OnCaptureCallback {
    private var captureHelper: CaptureHelper? = null
    private lateinit var albumLauncher: ActivityResultLauncher<String>

    override fun getLayoutId(): Int = R.layout.activity_scan

    override fun getViewModelId(): Int = 0

    override fun initViewData() {
        albumLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let { decodeFromImage(it) } }
        val binding = binding ?: return
        captureHelper = CaptureHelper(this, binding.surfaceView, binding.viewfinderView, binding.ivTorch)
            .setOnCaptureCallback(this)
            .frontLightMode(FrontLightMode.OFF)
        captureHelper?.onCreate()
        binding.ivClose.setOnClickListener { finish() }
        binding.ivTorch.setOnClickListener {
            it.isSelected = !it.isSelected
            captureHelper?.cameraManager?.setTorch(it.isSelected)
        }
        binding.ivAlbum.setOnClickListener { albumLauncher.launch("image/*") }
    }

    override fun onResume() {
        super.onResume()
        captureHelper?.onResume()
    }

    override fun onPause() {
        super.onPause()
        captureHelper?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        captureHelper?.onDestroy()
    }

    override fun onResultCallback(result: String): Boolean {
        setResult(Activity.RESULT_OK, Intent().putExtra("result", result))
        finish()
        return true
    }

    private fun decodeFromImage(uri: Uri) {
        val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        val text = bitmap?.let {
            val pixels = IntArray(it.width * it.height)
            it.getPixels(pixels, 0, it.width, 0, 0, it.width, it.height)
            runCatching {
                QRCodeReader().decode(
                    BinaryBitmap(HybridBinarizer(RGBLuminanceSource(it.width, it.height, pixels))),
                    mapOf(DecodeHintType.CHARACTER_SET to "utf-8", DecodeHintType.TRY_HARDER to true)
                ).text
            }.getOrNull()
        }
        if (text != null) onResultCallback(text) else ToastTool.get().show("未识别到二维码")
    }
}
