/*
 * Runs a ZBar camera scanner limited to two-dimensional codes inside the scan box, and can also
 * decode one image picked in SelectImageActivity with the same scanner view. A successful scan
 * vibrates and navigates to the result screen with the text under "qrString". Camera use follows
 * the lifecycle: onStart asks for permission, the grant starts the camera and spotting, onResume
 * restarts spotting only once hasPermission is set, onPause stops spotting and onStop releases the
 * camera. The flashlight toggle keeps its own on/off flag, which its label, activated state and
 * visibility all read.
 */
package com.evberex.karry.mine.qrcode

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import cn.bingoogolapple.qrcode.core.BarcodeType
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zbar.ZBarView

import com.evberex.karry.BaseFragment
import com.evberex.karry.R
import com.evberex.karry.TransactionUtil
import com.evberex.karry.databinding.LayoutFragmentQrcodeScannerBinding
import com.evberex.karry.discovery.SelectImageActivity
import com.evberex.karry.util.ToastMaster
import com.evberex.karry.util.permission.CameraPermissionRequest
import com.evberex.karry.util.permission.DevicePermissionCenter
import com.evberex.karry.util.permission.DevicePermissionResultListener

class QrCodeScannerFragment : BaseFragment() {

    companion object {
        /**
         * Must equal the request code passed by the gallery click, which sends the literal 200.
         */
        private const val REQUEST_SELECT_IMAGES = 200
        private const val PERMISSION_CAMERA = Manifest.permission.CAMERA
    }

    private lateinit var mBinding: LayoutFragmentQrcodeScannerBinding

    //扫码区域
    private lateinit var scannerView: ZBarView
    private var mIsFlashLightOpen = false
    /**
     * Becomes true on a grant and goes back to false only when a refusal leaves the rationale
     * check true; onResume reads it.
     */
    private var hasPermission = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = LayoutFragmentQrcodeScannerBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // Hides the toolbar only when the host is QrCodeContainerActivity; any other host is left
        // unchanged.
        if (requireActivity() is QrCodeContainerActivity) {
            val activity = requireActivity() as QrCodeContainerActivity
            activity.showToolbar(false)
        }

        scannerView = mBinding.scannerView

        scannerView.setType(BarcodeType.TWO_DIMENSION,null)
        scannerView.setDelegate(mScannerResultCallback)
        // Decodes only what lies inside the scan box, not the whole preview frame.
        scannerView.scanBoxView.setOnlyDecodeScanBoxArea(true)
        scannerView.changeToScanQRCodeStyle()
        mBinding.ivGallery.setOnClickListener {
            val recData = Bundle()
            recData.putBoolean("tag_single_choice", true)
            recData.putBoolean("forbid_take_photo", true)
            // The bundle asks for a single image with no camera capture; the pick comes back in
            // onActivityResult under request code 200.
            TransactionUtil.goToForResultWithBundle(this, SelectImageActivity::class.java, 200, recData)
        }
        mBinding.ivBack.setOnClickListener {
            requireActivity().finish()
        }

        mBinding.tvFlashLightStatus.setOnClickListener {
            if (mIsFlashLightOpen) {
                scannerView.closeFlashlight()
                mIsFlashLightOpen = false
            } else {
                scannerView.openFlashlight()
                mIsFlashLightOpen = true
            }
            // Label and activated state are set after the flag flips, so they show the new state.
            mBinding.tvFlashLightStatus.isActivated = mIsFlashLightOpen
            mBinding.tvFlashLightStatus.text = if (mIsFlashLightOpen) "轻触关闭" else "轻触点亮"
        }

    }

    private val mScannerResultCallback = object : QRCodeView.Delegate {
        override fun onScanQRCodeSuccess(qrCode: String?) {
            // Null or blank results show a retry toast and stay on this screen.
            if (qrCode.isNullOrBlank()) {
                ToastMaster.showToastMsg("未识别到二维码，请重试")
                return
            }
            Log.i("TAG", "result:${qrCode}")
            val vibrator =
                requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // A 200 ms vibration confirms the scan before leaving for the result screen.
            vibrator.vibrate(200)

            // The destination gets the text under "qrString", the key that
            // QrCodeResultIsUrlFragment reads.
            findNavController().navigate(R.id.qrCodeResultFragment, bundleOf("qrString" to qrCode))
        }

        override fun onScanQRCodeOpenCameraError() {
            ToastMaster.showToastMsg("相机启动失败，请检查相关权限")
        }

        override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
            // The toggle appears while the scene is dark and stays visible while the light is on,
            // so it can still be switched off once the scene gets brighter.
            mBinding.tvFlashLightStatus.visibility =
                if (mIsFlashLightOpen || isDark) View.VISIBLE else View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the gallery request is handled, and a cancelled pick does nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SELECT_IMAGES) {
            data?.let {
                val localPaths =
                    it.extras?.getStringArrayList("select_images")
                        ?: return@let
                // Only the first selected path is decoded, and an empty list is ignored.
                if (localPaths.isNullOrEmpty()) return@let
                scannerView.decodeQRCode(localPaths[0])
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Permission is requested on every start, so a refusal is asked about again the next time
        // the screen becomes visible.
        initPermission()
    }

    override fun onResume() {
        super.onResume()
        if (hasPermission) {
            scannerView.startSpotAndShowRect()
        }
    }

    override fun onPause() {
        super.onPause()
        // Spotting stops while paused, but the camera stays open until onStop.
        scannerView.stopSpotAndHiddenRect()
    }

    override fun onStop() {
        super.onStop()
        scannerView.stopCamera()
    }

    override fun onDestroy() {
        // The scanner view is released before the fragment's own teardown.
        scannerView.onDestroy()
        super.onDestroy()
    }

    /**
     * 申请相机权限，被拒绝时不立即重新申请，下次进入页面时再申请
     */
    private fun initPermission() {
        // 申请相机权限
        DevicePermissionCenter.request(
            CameraPermissionRequest(
                requireActivity(),
                object : DevicePermissionResultListener {
                    override fun onRequestPermissionsGranted(requestCode: Int) {
                        hasPermission = true
                        // The camera opens first, then spotting and the scan box begin.
                        scannerView.startCamera()
                        scannerView.startSpotAndShowRect()
                    }

                    override fun onRequestPermissionsRejected(requestCode: Int) {
                        // Below Android 6 there is no runtime prompt, so a refusal changes nothing
                        // here.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
                        // A refusal is not asked again at once: on Android 6-10 that would repeat
                        // the prompt until the user grants. The camera stays off until the next
                        // start asks again, and the gallery still works meanwhile.
                        if (shouldShowRequestPermissionRationale(PERMISSION_CAMERA)) {
                            hasPermission = false
                        }
                    }
                })
        )
    }
}
