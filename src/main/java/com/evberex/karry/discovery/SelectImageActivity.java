/*
 * Shows the device's images in a grid, optionally with a camera tile, and returns the chosen file
 * paths to the caller under SELECT_IMAGES. Image data is queried on a background thread once
 * storage permission is granted and stored in the shared ImageMediaRegister. The same data is
 * grouped into folders for ImageFolderFragment, and picking a folder swaps the grid contents.
 * Selection lives in each ImageMediaModel's status flag inside the register, and the badge and
 * confirm button are recomputed from it. Photos and picked images can pass through
 * PhotoOperateActivity and a system crop screen, with onActivityResult routing each request code
 * to the next step.
 */
package com.evberex.karry.discovery;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.ImageMediaRegister;
import com.evberex.karry.R;
import com.evberex.karry.Subscriber;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.adapter.SelectImageAdapter;
import com.evberex.karry.model.ImageMediaModel;
import com.evberex.karry.model.MediaFolderModel;
import com.evberex.karry.util.FileUtil;
import com.evberex.karry.util.Logger;
import com.evberex.karry.util.OpenFileUtil;
import com.evberex.karry.util.SelectImageUtil;
import com.evberex.karry.util.ThemeUtil;
import com.evberex.karry.util.ToastMaster;
import com.evberex.karry.util.permission.CameraPermissionRequest;
import com.evberex.karry.util.permission.DevicePermissionCenter;
import com.evberex.karry.util.permission.DevicePermissionResultListener;
import com.evberex.karry.util.permission.StoragePermissionRequest;
import com.evberex.karry.widget.BadgeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Receives permission results, check-mark taps from the adapter and folder picks from
 * ImageFolderFragment, all on the main thread.
 */
public class SelectImageActivity extends BaseActivity implements View.OnClickListener, DevicePermissionResultListener,
        SelectImageAdapter.onSelectImgListener, ImageFolderFragment.ImageFolderSelectListener {

    /**
     * Key of the result extra; the value is an ArrayList<String> of absolute image paths.
     */
    public static final String SELECT_IMAGES = "select_images";
    // 最大限制
    private static final int MAX_COUNT = 8;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.preview)
    TextView tvFolder;
    @BindView(R.id.badge)
    BadgeView badgeView;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.addlayout)
    View addlayout;

    @BindView(R.id.bottom_layout)
    View bottomLayout;

    @BindView(R.id.background)
    View background;

    /**
     * Returned by the camera app; leads either to cropping or to PhotoOperateActivity under
     * CAMERA_WITH_OPERATE.
     */
    protected static final int CAMERA_WITH_DATA = 3023;
    /**
     * PhotoOperateActivity reviewing a fresh photo; an OK result finishes with the photo path
     * appended.
     */
    protected static final int CAMERA_WITH_OPERATE = 306;

    /**
     * PhotoOperateActivity reviewing one gallery image in single-choice mode.
     */
    protected static final int PHOTO_WITH_OPERATE = 307;

    // 裁剪
    protected static final int CODE_CROP_CAMERA = 3024;

    // 预览照片
    private static final int PREVIEW_PHOTO = 3025;
    /**
     * Launch flags read once in onCreate; each defaults to false when absent.
     */
    public static final String EXTRA_NEED_CROP = "need_crop";
    public static final String EXTRA_FORBID_CAMERA = "forbid_take_photo";
    public static final String EXTRA_SINGLE_CHOICE = "tag_single_choice";
    /**
     * Crop aspect ratio parts; both default to 1, giving a square crop.
     */
    public static final String EXTRA_CROP_X_AXIS = "x_axis";
    public static final String EXTRA_CROP_Y_AXIS = "y_axis";

    public static final String EXTRA_PRESELECTED_IMAGES = "PRE_SELECTED_IMAGES"; // 已选择的图片列表
    public static final String EXTRA_USE_PRESELECTED_ONLY = "USE_PRESELECTED_ONLY"; // 是否直接使用已选择的图片

    private static final String TAG = SelectImageActivity.class.getSimpleName();

    private SelectImageAdapter adapter;

    /**
     * File the camera writes to, later replaced by the crop output; setResultDataAndFinish appends
     * its path to the result.
     */
    private File uploadFile;
    /**
     * Content URI for uploadFile, handed to the camera as its output and to the crop screen as its
     * input.
     */
    private Uri uriTemp;

    /**
     * Shared singleton; subscribed in onCreate and unsubscribed in onDestroy.
     */
    private ImageMediaRegister imageMediaRegister = ImageMediaRegister.getInstance();

    private List<MediaFolderModel> folderList = new ArrayList<>();

    /**
     * 文件夹
     */
    private ImageFolderFragment fragment;

    /**
     * Multi-choice taps open the preview. Without a camera tile the grid position is the preview
     * index and isFull is passed along. With the tile, position 0 takes a photo and the rest shift
     * by one, so a tap at 5 previews index 4.
     */
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

            if (forbidCamera) {

                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putBoolean("isFull", isFull);
                TransactionUtil.goToForResultWithBundle(SelectImageActivity.this, PhotoOperateActivity.class,
                        PREVIEW_PHOTO, bundle);

            } else {

                if (position == 0) {
                    // 照相
                    doTakePhotoSafe();

                } else {

                    // 浏览

                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position - 1);
                    TransactionUtil.goToForResultWithBundle(SelectImageActivity.this, PhotoOperateActivity.class,
                            PREVIEW_PHOTO, bundle);
                }
            }


        }
    };

    /**
     * Single-choice taps send the tapped model to PhotoOperateActivity; an OK result comes back
     * under PHOTO_WITH_OPERATE.
     */
    private AdapterView.OnItemClickListener onSingleChoiceItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

            if (forbidCamera) {

                ImageMediaModel model = adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSingleChoice", isSingleChoice);
                bundle.putSerializable("data_obj", model);
                TransactionUtil.goToForResultWithBundle(SelectImageActivity.this, PhotoOperateActivity.class,
                        PHOTO_WITH_OPERATE, bundle);

            } else {

                if (position == 0) {
                    // 照相
                    doTakePhotoSafe();

                } else {

                    // 浏览

                    ImageMediaModel model = adapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isSingleChoice", isSingleChoice);
                    bundle.putSerializable("data_obj", model);
                    TransactionUtil.goToForResultWithBundle(SelectImageActivity.this, PhotoOperateActivity.class,
                            PHOTO_WITH_OPERATE, bundle);
                }
            }


        }
    };

    private boolean isSingleChoice = false;

    private boolean forbidCamera = false;

    private boolean isNeedCrop = false;

    /**
     * Sent to the multi-choice preview and updated from its cancelled result, so the choice
     * survives repeated previews.
     */
    private boolean isFull = true; // 是否是原图

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_image);

        // The shortcut applies only when the preselected list is present and non-empty; otherwise
        // the screen opens normally.
        if (getIntent().getBooleanExtra(EXTRA_USE_PRESELECTED_ONLY, false)) {
            ArrayList<String> selectedImages = (ArrayList<String>) getIntent().getSerializableExtra(EXTRA_PRESELECTED_IMAGES);
            if (selectedImages != null && !selectedImages.isEmpty()) {
                // 如果只需要使用已选择的图片，且已选择的图片列表不为空，则直接返回这些图片
                Intent intent = new Intent();
                intent.putExtra(SELECT_IMAGES, selectedImages);
                setResult(Activity.RESULT_OK, intent);
                finish();
                return;
            }
        }

        // Binding happens after the early exit, so the shortcut path never touches views.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_dark);
        // Paired with unsubscribe in onDestroy.
        imageMediaRegister.subscribe();

        badgeView.setTextLength(1);
        badgeView.setStrokWidth(0);
        badgeView.setBadgeBackgroundColor(ThemeUtil.getAccentColor(this));

        isSingleChoice = getIntent().getBooleanExtra(EXTRA_SINGLE_CHOICE, false);
        forbidCamera = getIntent().getBooleanExtra(EXTRA_FORBID_CAMERA, false);
        isNeedCrop = getIntent().getBooleanExtra(EXTRA_NEED_CROP, false);

        // The adapter needs the camera and choice flags to lay out its cells, and the click
        // listener chosen below must match the same mode.
        adapter = new SelectImageAdapter(this, forbidCamera, isSingleChoice);
        adapter.setOnSelectImgListener(this);
        gridView.setAdapter(adapter);

        if (isSingleChoice) {
            gridView.setOnItemClickListener(onSingleChoiceItemClickListener);
        } else {
            gridView.setOnItemClickListener(onItemClickListener);
        }


        // Loading waits for the permission grant and continues in onRequestPermissionsGranted.
        loadMediaDataSafe();// 加载本地相片

        // Prepares the camera file early so uriTemp is ready before the camera tile is tapped;
        // without mounted storage both stay null.
        initTempFile();
        // Confirm stays disabled until changeStatus finds a selection.
        addlayout.setEnabled(false);

        tvFolder.setOnClickListener(this);
        addlayout.setOnClickListener(this);
        background.setOnClickListener(this);

        // After recreation the FragmentManager has already restored the panel, so it is looked up
        // by tag instead of being added twice.
        if (savedInstanceState == null) {
            fragment = ImageFolderFragment.newInstance();

            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, ImageFolderFragment.TAG)
                    .setCustomAnimations(R.anim.dialog_bottom_enter,
                            R.anim.dialog_bottom_exit).commit();
        } else {
            fragment = (ImageFolderFragment) getSupportFragmentManager().findFragmentByTag(ImageFolderFragment.TAG);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Up navigation cancels, then still falls through to super.
        if (item.getItemId() == android.R.id.home) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each request code and result pair picks the next step; pairs that match no branch only
        // reach super.
        if (requestCode == CAMERA_WITH_DATA && resultCode == RESULT_OK) {

            if (isNeedCrop) {
                enterCropActivity();
            } else {
                // 插入刚刚拍摄的图片
                if (uploadFile == null || !uploadFile.exists()) {
                    // The camera reported success but left no file, so the screen closes without
                    // setting a result, which leaves Activity's default RESULT_CANCELED.
                    finish();
                    return;
                }

                // The new photo starts unselected (status false) before review.
                ImageMediaModel model = new ImageMediaModel(uploadFile.getAbsolutePath(), false, 0);

                Bundle bundle = new Bundle();
                bundle.putBoolean("isSingleChoice", isSingleChoice);
                bundle.putSerializable("data_obj", model);
                TransactionUtil.goToForResultWithBundle(this, PhotoOperateActivity.class, CAMERA_WITH_OPERATE,
                        bundle);
            }
        } else if (requestCode == CAMERA_WITH_OPERATE && resultCode == RESULT_OK) {
            setResultDataAndFinish(data);
        } else if (requestCode == CODE_CROP_CAMERA && resultCode == RESULT_OK) {

            setResultDataAndFinish(data);

        } else {
            if (data != null) {
                // A cancelled preview still carries the selection edits, so the statuses are
                // synced and the badge is recounted.
                if (requestCode == PREVIEW_PHOTO && resultCode == RESULT_CANCELED) {

                    List<ImageMediaModel> list = imageMediaRegister.getCacheMediaModelList();

                    if (list != null && list.size() > 0) {
                        updateSelectionFromPreview(list);
                        changeStatus();
                    }

                    // If the extra is missing, the current value is kept.
                    isFull = data.getBooleanExtra("data_obj_id", isFull);

                } else if (requestCode == PREVIEW_PHOTO && resultCode == RESULT_OK) {
                    @SuppressWarnings("unchecked")
                    ArrayList<String> images = (ArrayList<String>) data.getSerializableExtra(SELECT_IMAGES);

                    // An empty or missing list keeps the screen open.
                    if (images != null && images.size() > 0) {

                        Intent intent = new Intent();
                        intent.putExtra(SelectImageActivity.SELECT_IMAGES, images);
                        setResult(RESULT_OK, intent);
                        finish();

                    }

                } else if (requestCode == PHOTO_WITH_OPERATE && resultCode == RESULT_OK) {
                    @SuppressWarnings("unchecked")
                    ArrayList<String> images = (ArrayList<String>) data.getSerializableExtra(SELECT_IMAGES);

                    if (images != null && images.size() > 0) {
                        // For a cropped single pick, the image is copied into uploadFile so the
                        // crop screen reads an app-owned URI; enterCropActivity then gives
                        // uploadFile a new output file.
                        if (isSingleChoice && isNeedCrop) {

                            // 开始要裁剪
                            File file = new File(images.get(0));
                            // 把从相册选择的图片复制到输出图片文件夹中
                            FileUtil.copy(file, uploadFile);
                            uriTemp = OpenFileUtil.getFileUri(this, uploadFile);

                            enterCropActivity();

                        } else {

                            Intent intent = new Intent();
                            intent.putExtra(SelectImageActivity.SELECT_IMAGES, images);
                            setResult(RESULT_OK, intent);
                            finish();

                        }
                    }

                }
            }
        }
        // Called after routing, for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Copies status into the register's cached list index by index, only where URLs match. A list
     * of a different size changes nothing. For example, with [a:on, b:off] against the cached [a,
     * c], only a is updated.
     */
    private void updateSelectionFromPreview(List<ImageMediaModel> models) {
        if (models == null) return;

        if (this.imageMediaRegister.getCacheMediaModelList() == null ||
                models.size() != this.imageMediaRegister.getCacheMediaModelList().size()) {

            return;
        }

        for (int i = 0; i < models.size(); i++) {
            ImageMediaModel newModel = models.get(i);
            ImageMediaModel oldModel = this.imageMediaRegister.getCacheMediaModelList().get(i);

            if (oldModel.getUrl().equals(newModel.getUrl())) {
                oldModel.status = newModel.status;
            }
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the result from any returned list plus uploadFile, which goes last. For example,
     * returned [x] gives [x, uploadFile]. It reuses the launching intent, so the caller's extras
     * travel back too.
     */
    private void setResultDataAndFinish(Intent data) {
        Intent intent = getIntent();

        ArrayList<String> list = new ArrayList<>();
        if (data != null) {
            List<String> tmp = (List<String>) data.getSerializableExtra(SelectImageActivity.SELECT_IMAGES);
            if (tmp != null) {
                list.addAll(tmp);
            }
        }
        // uploadFile must be non-null here; it holds either the camera photo or the crop output.
        list.add(uploadFile.getAbsolutePath());

        intent.putExtra(SelectImageActivity.SELECT_IMAGES, list);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the working file and URI so a camera or crop result that arrives after
        // recreation can still find them.
        if (savedInstanceState.getParcelable("data_obj") != null) {
            uriTemp = savedInstanceState.getParcelable("data_obj");
        }
        String uploadPath = savedInstanceState.getString("upload_file");
        if (uploadPath != null) {
            uploadFile = new File(uploadPath);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved before super so a camera or crop result delivered after process recreation still
        // finds its files.
        outState.putParcelable("data_obj", uriTemp);
        if (uploadFile != null) {
            outState.putString("upload_file", uploadFile.getAbsolutePath());
        }
        super.onSaveInstanceState(outState);
    }


    /**
     * Crops the image at uriTemp into a freshly created file. An OK result returns under
     * CODE_CROP_CAMERA.
     */
    private void enterCropActivity() {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uriTemp, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("scale", true);

        // 设置宽高比例
        intent.putExtra("aspectX", getIntent().getIntExtra(EXTRA_CROP_X_AXIS, 1));
        intent.putExtra("aspectY", getIntent().getIntExtra(EXTRA_CROP_Y_AXIS, 1));

        intent.putExtra("return-Data", false);

        // A new output file keeps the source intact; setResultDataAndFinish later reads this path.
        uploadFile = FileUtil.createNewCameraFile(this);
        Uri uri = OpenFileUtil.getFileUri(this, uploadFile);

        // On SDK versions above M, each app that can handle the crop intent is granted access to
        // the output URI, because the intent's grant flags cover its data URI and not the one
        // passed in EXTRA_OUTPUT.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M){
            List<ResolveInfo> resInfoList = getPackageManager()
                    .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Without a crop app the user sees a toast and the screen stays open.
        try {
            startActivityForResult(intent, CODE_CROP_CAMERA);
        } catch (ActivityNotFoundException anf) {
            Toast.makeText(this, "There is no crop application found in device.", Toast.LENGTH_SHORT).show();
        }
    }

    private void initTempFile() {

        // The file is created only when external storage is mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            uploadFile = FileUtil.createNewCameraFile(this);
            uriTemp = OpenFileUtil.getFileUri(this, uploadFile);

        } else {
            Toast.makeText(this, "No SDCard found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loading itself runs only after the grant, through onRequestPermissionsGranted.
     */
    private void loadMediaDataSafe() {
        DevicePermissionCenter.Companion.request(new StoragePermissionRequest(this, this));
    }

    private void loadMediaData() {
        // The query runs on the io scheduler and the register is filled before folders are
        // emitted, so the grid can read models by folder path on the main thread. An exception is
        // only logged inside the emitter, so no folders are delivered.
        io.reactivex.Observable.create(emitter -> {
            try {
                Map<String, List<ImageMediaModel>> imageMediaModels = SelectImageUtil.queryImageMediaModels(this);
                imageMediaRegister.put(imageMediaModels);
                List<MediaFolderModel> folderModels = SelectImageUtil.generateFolder(this, imageMediaModels);
                emitter.onNext(folderModels);
                emitter.onComplete();
            } catch (Exception e) {
                Logger.e(TAG, e, e);
            }
        })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> Logger.e(TAG, "loadMediaData failed", e))
                .doOnNext(list ->
                {
                    // The first folder is shown by default. The panel gets the list only if it is
                    // attached.
                    folderList = (List<MediaFolderModel>) list;
                    onFolderSelect(folderList.get(0));
                    if (fragment.isAdded()) {
                        fragment.setList(folderList);
                    }

                    Logger.d(TAG, "generate folder finished");
                }).subscribe(Subscriber.create());
    }

    /**
     * 安全拍照
     */
    protected void doTakePhotoSafe() {
        // Capture starts only after the grant, through onRequestPermissionsGranted.
        DevicePermissionCenter.Companion.request(new CameraPermissionRequest(this, this));
    }

    /**
     * 拍照
     */
    private void doTakePhoto() {

        try {
            // The camera writes to uriTemp; the CAMERA_WITH_DATA branch then reads uploadFile,
            // which must point at the same file.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriTemp);
            intent.putExtra("return-Data", false);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, CAMERA_WITH_DATA);

        } catch (ActivityNotFoundException anf) {
            Toast.makeText(this, "There is on camera application found in device.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called when a cell's check mark is tapped; the limit counts selections across all folders.
     */
    @Override
    public void onSelect(View v, int position) {

        ImageMediaModel model = adapter.getItem(position);

        if (model == null) return;

        Set<String> models = getSelectedModels();
        // Deselecting is always allowed. Selecting is refused once the selected count has already
        // reached MAX_COUNT.
        if (models.size() >= MAX_COUNT && !model.status) {
            ToastMaster.showToastMsg(R.string.max_select_count);
            // 选择图片大于8张 并且不是已存在取消的图片
            return;
        }

        // Flips the model's status first, so the recount and the view state below see the new
        // value.
        adapter.changeStatus(position);

        changeStatus();

        v.setSelected(model.status);

    }

    /**
     * Recounts the selections and syncs the confirm button and badge: no selection disables
     * confirm and hides the badge.
     */
    private void changeStatus() {
        Set<String> models = getSelectedModels();
        if (models.isEmpty()) {
            addlayout.setEnabled(false);
            add.setTextColor(ThemeUtil.getAccentColor(this));

            badgeView.hide();

        } else {
            addlayout.setEnabled(true);
            add.setTextColor(ThemeUtil.getAccentColor(this));

            // Shows the selection count as text, e.g. "3".
            badgeView.setText(models.size() + "");
            badgeView.show(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addlayout:
                // 完成选择 点击回传图片
                Set<String> models = getSelectedModels();
                // Returns the selected paths on the launching intent; the order follows the
                // HashSet and is not the order of tapping.
                Intent intent = getIntent();

                ArrayList<String> list = new ArrayList<>();
                list.addAll(models);

                intent.putExtra(SelectImageActivity.SELECT_IMAGES, list);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.preview:
                // The folder label toggles the folder panel.
                if (fragment.isShow()) {
                    hideFolderFragment();
                } else {
                    showFolderFragment();
                }
                break;
            case R.id.background:
                // Tapping the dimmed backdrop only closes the panel.
                if (fragment.isShow()) {
                    hideFolderFragment();
                }
                break;

        }

    }

    /**
     * Ignored while the panel is detached or mid-animation, which keeps it and the backdrop in
     * step.
     */
    private void showFolderFragment() {
        if (!fragment.isAdded() || fragment.isAnimate()) {
            return;
        }
        fragment.show();
        background.setVisibility(View.VISIBLE);
        // Dims the backdrop to 0.6 alpha while the panel is open.
        background.animate().alpha(0.6f).start();
    }

    private void hideFolderFragment() {
        if (!fragment.isAdded() || fragment.isAnimate()) {
            return;
        }

        fragment.hide();
        // Setting GONE after the fade stops the invisible backdrop from catching taps.
        background.animate().alpha(0f).withEndAction(() ->
                background.setVisibility(View.GONE)).start();
    }

    /**
     * Scans every model in the register, not just the shown folder, and returns their URLs as a
     * set, so a duplicate URL counts once.
     */
    private Set<String> getSelectedModels() {
        Set<String> models = new HashSet<>();
        for (ImageMediaModel model : this.imageMediaRegister.getAllMediaModelList()) {
            if (model.status) {
                models.add(model.url);
            }
        }

        return models;
    }


    @Override
    public void onRequestPermissionsGranted(int requestCode) {
        // A grant for code 181 starts the capture and one for 183 starts the media query; any
        // other code is ignored.
        if (requestCode == 181) {
            doTakePhoto();
        } else if (requestCode == 183) {
            loadMediaData();
        }
    }

    /**
     * 选择相册
     */
    @Override
    public void onFolderSelect(MediaFolderModel folder) {
        tvFolder.setText(folder.getName());

        if (adapter != null) {
            List<ImageMediaModel> list = imageMediaRegister.getMediaModelList(folder.getPath());
            // Replaces the grid with the folder's images, then closes the panel if it can.
            adapter.replaceAll(list);
            hideFolderFragment();
        }
    }

    /**
     * A refusal does nothing, so the grid stays empty or the camera does not open.
     */
    @Override
    public void onRequestPermissionsRejected(int requestCode) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        imageMediaRegister.unsubscribe();
    }
}
