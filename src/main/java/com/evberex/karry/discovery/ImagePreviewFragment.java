/*
 * Shows one image from its "data_obj" argument in a zoomable SubsamplingScaleImageView and offers,
 * on long press, to save it. Glide first downloads the path to a local file and keeps its absolute
 * path in filePath. That file feeds the view and is also the source for saving, so saving does
 * nothing until a download has succeeded. Saving follows the chain long press, bottom sheet,
 * storage permission request, saveImage. A tap closes the host activity in its full-screen mode.
 */
package com.evberex.karry.discovery;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evberex.karry.BaseFragment;
import com.evberex.karry.R;
import com.evberex.karry.Subscriber;
import com.evberex.karry.util.FileUtils;
import com.evberex.karry.util.ScreenUtil;
import com.evberex.karry.util.StringUtil;
import com.evberex.karry.util.ToastMaster;
import com.evberex.karry.util.permission.DevicePermissionCenter;
import com.evberex.karry.util.permission.DevicePermissionResultListener;
import com.evberex.karry.util.permission.StoragePermissionRequest;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * @Description: 图片预览界面
 */
public class ImagePreviewFragment extends BaseFragment implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Argument key for the page index, also read by ImageGalleryActivity as its start-page extra.
     */
    public static final String POSITION = "POSITION";
    /**
     * Absolute path of the downloaded file, null until Glide reports it ready.
     */
    private String filePath;

    @BindView(R.id.image)
    SubsamplingScaleImageView image;

    /**
     * Stays -1 when the arguments carry no position.
     */
    private int mPosition = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_preview, container, false);
        ButterKnife.bind(this, view);
        image.setOnClickListener(this);
        image.setOnLongClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments there is nothing to load and the view stays empty.
        if (null == getArguments()) {
            return;
        }
        String path = getArguments().getString("data_obj");
        mPosition = getArguments().getInt(POSITION, -1);
        // Wraps Glide's callback-based download in a Single: a ready file emits its path, and a
        // failure emits an error that the toast below reports.
        Single.create((SingleOnSubscribe<String>) e -> Glide.with(getActivity())
                .load(path)
                .downloadOnly(new CustomTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File file, Transition<? super File> transition) {
                        filePath = file.getAbsolutePath();
                        e.onSuccess(filePath);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        e.onError(new Exception("图片加载失败"));
                    }
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(s -> {
                    // Because of observeOn, this step and the next run on the main thread. Only
                    // the image bounds are decoded, to get a scale that fits the image width to
                    // the screen width: a 2160px wide image on a 1080px screen gives 0.5. A zero
                    // width on either side falls back to scale 1.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(s, options);
                    int imgWidth = options.outWidth;
                    int screenWidth = ScreenUtil.getScreenSize(getActivity())[0];
                    if (imgWidth == 0 || screenWidth == 0) {
                        return 1f;
                    } else {
                        return screenWidth * 1f / imgWidth;
                    }
                })
                .map(v -> {
                    // Loads the file with the computed scale, center point (0,0) and orientation 0
                    // as its starting state.
                    image.setImage(ImageSource.uri(Uri.fromFile(new File(filePath))), new ImageViewState(v, new PointF(0, 0), 0));
                    return "";
                })
                .doOnSuccess(s -> {
                })
                .doOnError(e -> ToastMaster.showToastMsg("图片加载失败"))
                .subscribe(Subscriber.create());

        image.setOnLongClickListener(this);
        image.setOnClickListener(this);
    }

    @Override
    public boolean onLongClick(View v) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return false;
        }
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        // Reuses the layout for choosing how to upload an image, with its second option removed so
        // only save and cancel remain.
        LinearLayout view = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.layout_choose_method_upload_img, null, false);
        TextView first = view.findViewById(R.id.tv_choice_first);
        TextView second = view.findViewById(R.id.tv_choice_second);
        view.removeView(second);
        first.setText("保存图片到相册");
        first.setOnClickListener(v1 -> {
            // Saving waits for the storage permission, and the sheet closes in either case.
            checkPermission();
            dialog.dismiss();
        });
        TextView cancel = view.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(v2 -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.show();
        return false;
    }

    private void saveImage() {
        // There is nothing to save until the download has produced a file.
        if (StringUtil.isEmpty(filePath)) {
            return;
        }
        // The file is decoded to a bitmap on an io thread, then written on the main thread.
        Single.create(emitter -> emitter.onSuccess(BitmapFactory.decodeFile(filePath)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(bitmap -> {
                    String save = FileUtils.saveBitmap2File(getContext(), (Bitmap) bitmap);
                    // An empty result from FileUtils becomes an error, so the failure toast shows
                    // instead of the success one.
                    if (StringUtil.isEmpty(save)) {
                        throw new Exception("文件保存失败");
                    }
                    return save;
                })
                .doOnSuccess(path -> ToastMaster.showToastMsg("保存成功，路径：" + path))
                .doOnError(throwable -> ToastMaster.showToastMsg("保存失败，" + throwable.getMessage()))
                .subscribe(Subscriber.create());
    }

    private void checkPermission() {
        //检查当前设备权限
        DevicePermissionCenter.Companion.request(
                new StoragePermissionRequest(
                        getActivity(),
                        new DevicePermissionResultListener() {
                            @Override
                            public void onRequestPermissionsGranted(int requestCode) {
                                // The image is saved only once permission is granted; a rejection
                                // shows a toast and does nothing else.
                                saveImage();
                            }

                            @Override
                            public void onRequestPermissionsRejected(int requestCode) {
                                ToastMaster.showToastMsg("未授予所需权限，无法执行相应操作");
                            }
                        }
                )
        );
    }

    @Override
    public void onClick(View v) {
        // Tapping the image closes the hosting activity, unless it shows the toolbar: that editor
        // returns its list through back.
        Activity activity = getActivity();
        if (activity != null && !activity.getIntent().getBooleanExtra(ImageGalleryActivity.TAG_NAME_SHOW_TOOLBAR, false)) {
            activity.finish();
        }
    }
}
