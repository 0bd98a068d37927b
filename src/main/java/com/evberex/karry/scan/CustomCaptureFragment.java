/*
 * Hosts a QR scanner screen that returns a string to its activity through setResult under the
 * "result" key and then finishes it. Three sources feed the same sendResult path: a live camera
 * decode delivered by CaptureHelper through onResultCallback, a number typed in
 * InputChargeNoActivity, and a gallery image picked through PickerManager, downsampled and decoded
 * with ZXing's QRCodeReader. Views and the CaptureHelper are created in onCreateView, so the
 * helper exists before onActivityCreated, onResume, onPause and onDestroy forward lifecycle calls
 * to it. The camera preview is resumed only while camera permission is held.
 */
package com.evberex.karry.scan;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.evberex.karry.R;
import com.evberex.karry.util.ToastMaster;
import com.evberex.karry.util.permission.CameraPermissionRequest;
import com.evberex.karry.util.permission.DevicePermissionCenter;
import com.evberex.karry.util.permission.DevicePermissionResultListener;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;
import com.king.zxing.ViewfinderView;
import com.king.zxing.camera.CameraManager;
import com.king.zxing.camera.FrontLightMode;
import com.dralania.lib.album.ILoaderEngine;
import com.dralania.lib.album.MediaMeta;
import com.dralania.lib.album.PickerCallback;
import com.dralania.lib.album.PickerConfig;
import com.dralania.lib.album.PickerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CustomCaptureFragment extends Fragment implements OnCaptureCallback {

    /**
     * The inflated layout; initUI and every view lookup depend on it being set first.
     */
    private View mRootView;

    private CaptureHelper mCaptureHelper;

    private SurfaceView surfaceView;
    private ViewfinderView viewfinderView;

    private ImageView ivClose;
    private ImageView ivTorch;
    private ImageView ivAlbum;
    private ImageView ivInputNo;

    /**
     * Glide loader handed to the picker; GIFs and video thumbnails are loaded as static bitmaps
     * from the content URI, just like pictures.
     */
    private final ILoaderEngine pictureLoader = new ILoaderEngine() {

        public void loadPicture(@NonNull Context context, @NonNull MediaMeta meta, @NonNull ImageView imageView) {

            Glide.with(context).asBitmap().load(meta.getContentUri()).into(imageView);

        }

        public void loadGif(@NonNull Context context, @NonNull MediaMeta meta, @NonNull ImageView imageView) {
            Glide.with(context).asBitmap().load(meta.getContentUri()).into(imageView);
        }

        public void loadVideoThumbnails(@NonNull Context context, @NonNull MediaMeta meta, @NonNull ImageView imageView) {
            Glide.with(context).asBitmap().load(meta.getContentUri()).into(imageView);
        }
    };


    /**
     * Creates the fragment with an empty arguments bundle; this class reads no arguments.
     */
    public static CustomCaptureFragment newInstance() {
        Bundle args = new Bundle();
        CustomCaptureFragment fragment = new CustomCaptureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // isContentView always returns true here, so the layout from getLayoutId is inflated
        // before initUI looks up views in it.
        if (isContentView(getLayoutId())) {
            mRootView = inflater.inflate(getLayoutId(), container, false);
        }
        initUI();
        return mRootView;
    }

    public void initUI() {
        surfaceView = mRootView.findViewById(getSurfaceViewId());
        ivClose = mRootView.findViewById(R.id.iv_close);
        ivTorch = mRootView.findViewById(R.id.iv_torch);
        ivInputNo = mRootView.findViewById(R.id.iv_input_no);
        ivAlbum = mRootView.findViewById(R.id.iv_album);

        // A viewfinder id of 0 skips the lookup and leaves viewfinderView null when it is passed
        // to CaptureHelper.
        int viewfinderViewId = getViewfinderViewId();
        if (viewfinderViewId != 0) {
            viewfinderView = mRootView.findViewById(viewfinderViewId);
        }
        // The helper is built only after the surface and viewfinder are found, because its
        // constructor takes them.
        initCaptureHelper();
        ivClose.setOnClickListener(v -> requireActivity().finish());
        // Each tap flips the icon's selected state and switches the torch to match. The listener
        // registered on each tap also sets the icon from the torch state that the camera manager
        // reports.
        ivTorch.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            mCaptureHelper.getCameraManager().setTorch(v.isSelected());
            mCaptureHelper.getCameraManager().setOnTorchListener(on -> ivTorch.setSelected(on));
        });
        // Launcher for the manual-entry screen. Only a RESULT_OK with data is forwarded, and its
        // "result" extra goes through the same sendResult path as a camera scan, so the host
        // activity sees one format for both.
        ActivityResultLauncher<Intent> register = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        sendResult(data.getStringExtra("result"));
                    }
                }
            }
        });
        ivInputNo.setOnClickListener(v -> register.launch(new Intent(requireActivity(), InputChargeNoActivity.class)));


        ivAlbum.setOnClickListener(v -> openAlbum());


    }

    private void openAlbum() {
        // Colors come from the app theme; rebuild() then layers the picking options (threshold 1,
        // three columns, no camera config) onto that config.
        PickerConfig pickerConfig = new PickerConfig.Builder()
                .setToolbarBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
                .setIndicatorSolidColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
                .setPickerItemBackgroundColor(ContextCompat.getColor(requireActivity(), android.R.color.white))
                .setIndicatorBorderColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary), ContextCompat.getColor(requireActivity(), android.R.color.white))
                .build();
        pickerConfig.rebuild()
                .setThreshold(1)
                .setSpanCount(3)
                .isToolbarScrollable(true)
                .isFabScrollable(true)
                .isPickPicture(true)
                .isPickGif(false)
                .isPickVideo(false)
                .setCameraConfig(null)
                .isPickVideo(true)
                .build();

        PickerManager.with(requireActivity())
                .setPickerConfig(pickerConfig)
                .setLoaderEngine(pictureLoader)
                .start(new PickerCallback() {
                    // Only the first picked item is decoded. An empty selection or onPickedFailed
                    // does nothing and leaves the scanner open.
                    public void onPickedComplete(ArrayList<MediaMeta> userPickedSet) {
                        if (!userPickedSet.isEmpty()) {
                            handleQRCodeFromFilePath(userPickedSet.get(0).getPath());
                        }
                    }

                    public void onPickedFailed() {
                    }
                });
    }

    /**
     * A missing or unreadable file gives a null bitmap and one toast, while a readable image with
     * no QR code gives the other toast; in both cases the scanner stays open.
     */
    private void handleQRCodeFromFilePath(String filePath) {
        Bitmap resizedBitmap = getResizedBitmap(filePath, 500, 1000); //Re-size Bitmap to 500x1000
        if (resizedBitmap != null) {
            String content = decodeQRCodeFromBitmap(resizedBitmap);
            if (content != null) {
                sendResult(content);
            } else {
                ToastMaster.showToastMsg("未识别到二维码");
            }
        } else {
            ToastMaster.showToastMsg("无法加载图片");
        }
    }

    /**
     * Copies the bitmap into an ARGB int array (stride = width), wraps it as a luminance source
     * and binarizes it with HybridBinarizer before decoding. A 1000x2000 bitmap needs 2,000,000
     * ints, about 8 MB. Any exception, including no code found or a checksum or format error,
     * returns null.
     */
    private String decodeQRCodeFromBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        try {
            Map<DecodeHintType, Object> hints = new HashMap<>();
            // These hints decode the payload bytes as UTF-8 and let the reader spend more time
            // searching the image.
            hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE); //Better accuracy
            QRCodeReader reader = new QRCodeReader();
            Result result = reader.decode(binaryBitmap, hints);
            return result.getText();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Two-pass decode. The first pass with inJustDecodeBounds only fills outWidth and outHeight
     * without allocating pixels, and the second decodes with the computed sample size. The result
     * is scaled down but not to exactly the requested size.
     */
    private Bitmap getResizedBitmap(String filePath, int requiredWidth, int requiredHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, requiredWidth, requiredHeight); //calculate new in-sample-size
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Divides each side by its required size, rounds, and takes the smaller ratio. For example,
     * 2000x4000 against 500x1000 gives 4 and 4, so 4. For 1500x900, the width ratio is 3 but the
     * height ratio is round(0.9)=1, so the result is 1 and the image is decoded at full size.
     * BitmapFactory applies the value rounded down to a power of two.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int requiredWidth, int requiredHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > requiredHeight || width > requiredWidth) {
            final int halfHeight = Math.round((float) height / (float) requiredHeight);
            final int halfWidth = Math.round((float) width / (float) requiredWidth);
            inSampleSize = Math.min(halfHeight, halfWidth);
        }
        return inSampleSize;
    }

    //Help method to send result back
    private void sendResult(String code) {
        requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("result", code));
        requireActivity().finish();
    }


    public void initCaptureHelper() {
        // Decoded camera results arrive through onResultCallback, and the front light is set to
        // stay off rather than switch automatically.
        mCaptureHelper = new CaptureHelper(this, surfaceView, viewfinderView, null);
        mCaptureHelper.setOnCaptureCallback(this);
        mCaptureHelper.frontLightMode(FrontLightMode.OFF);


    }

    public CaptureHelper getCaptureHelper() {
        return mCaptureHelper;
    }

    /**
     * Shortcut to the helper's camera manager; it works only after onCreateView has built the
     * helper.
     */
    @Deprecated
    public CameraManager getCameraManager() {
        return mCaptureHelper.getCameraManager();
    }

    public View getRootView() {
        return mRootView;
    }

    public void setRootView(View rootView) {
        this.mRootView = rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The helper is created first, but the camera preview is resumed only after camera
        // permission is granted (here, and on each resume while it is). If permission is rejected,
        // the preview stays inactive.
        mCaptureHelper.onCreate();

        DevicePermissionCenter.Companion.request(new CameraPermissionRequest(requireActivity(), new DevicePermissionResultListener() {
            @Override
            public void onRequestPermissionsGranted(int requestCode) {
                mCaptureHelper.onResume();
            }

            @Override
            public void onRequestPermissionsRejected(int requestCode) {
            }
        }));
    }


    @Override
    public void onResume() {
        super.onResume();
        // What onPause paused starts again once the camera is allowed.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            mCaptureHelper.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause is forwarded every time, even when the preview was never resumed for lack of
        // permission.
        mCaptureHelper.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the helper's resources when the fragment is destroyed.
        mCaptureHelper.onDestroy();
    }

    /**
     * The layout, surface and viewfinder ids are public so a subclass can supply its own. initUI
     * still looks up the close, torch, album and input icons by fixed ids, so a replacement layout
     * must contain them.
     */
    @CallSuper
    public int getLayoutId() {
        return R.layout.fragment_custom_capture;
    }


    public int getSurfaceViewId() {
        return R.id.surfaceView;
    }


    public int getViewfinderViewId() {
        return R.id.viewfinderView;
    }


    public boolean isContentView(@LayoutRes int layoutResID) {
        return true;
    }

    @CallSuper
    @Override
    public boolean onResultCallback(String result) {
        sendResult(result);
        return false;
    }

}
