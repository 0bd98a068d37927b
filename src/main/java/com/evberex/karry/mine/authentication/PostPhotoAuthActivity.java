/*
 * Collects four photos for vehicle-owner verification (front and back of the driving licence,
 * front and back of the ID card), uploads each one and returns the resulting URLs to the caller.
 * Tapping a slot stores its index in cameraId and opens a bottom sheet offering camera or album.
 * Whichever callback then returns a path writes it into mPaths under that index, wraps it in an
 * UploadImgTask, submits tasks through CratePostPresenter and redraws the four slots. On back
 * press, upload status decides whether the user may leave, and storeCache returns only the http
 * URLs as the activity result.
 */
package com.evberex.karry.mine.authentication;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.discovery.cratepost.CratePostContract;
import com.evberex.karry.discovery.cratepost.CratePostPresenter;
import com.evberex.karry.discovery.cratepost.UploadImgTask;
import com.evberex.karry.mine.event.MsgEvent;
import com.evberex.karry.model.discover.TopicEntity;
import com.evberex.karry.util.StringUtil;
import com.evberex.karry.util.ToastMaster;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.dralania.lib.album.ILoaderEngine;
import com.dralania.lib.album.MediaMeta;
import com.dralania.lib.album.PickerCallback;
import com.dralania.lib.album.PickerConfig;
import com.dralania.lib.album.PickerManager;
import com.dralania.lib.album.TakerCallbackLambda;
import com.dralania.lib.album.TakerConfig;
import com.dralania.lib.album.TakerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class PostPhotoAuthActivity extends BaseActivity implements CratePostContract.View, View.OnClickListener, TakerCallbackLambda {

    /**
     * 图片上传 请求码 结果码
     */
    public static final int AUTH_CAR_UPDATA_IMAGE_CODE = 9201;
    public static final int AUTH_CAR_UPDATA_IMAGE_RESULT_CODE = 9202;

    /**
     * Launches with no saved photos, so every slot starts on its placeholder drawable.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PostPhotoAuthActivity.class);
        activity.startActivityForResult(intent, AUTH_CAR_UPDATA_IMAGE_CODE);
    }

    /**
     * Passes a saved slot-to-path map under "MPATH", which initView reads back to draw any
     * non-empty entries; the raw HashMap must hold Integer keys 0 to 3 for initImage to find them.
     */
    public static void start(Activity activity, HashMap hashMap) {
        Intent intent = new Intent(activity, PostPhotoAuthActivity.class);
        intent.putExtra("MPATH", hashMap);
        activity.startActivityForResult(intent, AUTH_CAR_UPDATA_IMAGE_CODE);
    }

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    // 行驶证正面
    @BindView(R.id.updata_xxz_front)
    public ImageView mXXZImageBtnF;
    // 行驶证背面
    @BindView(R.id.updata_xxz_back)
    public ImageView mXXZImageBtnB;
    // 身份证正面
    @BindView(R.id.updata_idcar_front)
    public ImageView mIdcarImageBtnF;
    // 身份证背面
    @BindView(R.id.updata_idcar_back)
    public ImageView mIdcarImageBtnB;

    /**
     * Maps each slot index to its image: 0 driving licence front, 1 its back, 2 ID card front, 3
     * its back. Values start as local file paths and are replaced by upload URLs in storeCache.
     */
    public HashMap<Integer, String> mPaths;
    public CratePostPresenter mPresenter;
    private BottomSheetDialog mDialogChooseItem;
    private static final String RELATIVE_PATH = "Prirovio"; // 图片存放根路径
    private static final String FILE_PROVIDER = "com.evberex.karry.fileprovider"; // FileProvider的Authorities属性值
    public static final int REQUEST_TAKE_PHOTO = 3;          // 启动拍照请求码

    /**
     * Every photo chosen in this session adds a task here, and nothing in this class removes one,
     * so several tasks can share a slot index.
     */
    private List<UploadImgTask> uploadImgTasks = new ArrayList<>();
    /**
     * Holds the slot most recently tapped, which the camera and album callbacks read to decide
     * which slot the returned photo fills; it must be set before the chooser opens.
     */
    public int cameraId = 0;
    private TakerConfig takerConfig;
    private PickerConfig pickerConfig;
    /**
     * Permissions handed to TakerManager.take when the camera option is chosen.
     */
    private static String[] sRequirePermissions;
    public AlertDialog mBackDialog;

    static {
        sRequirePermissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_phone_car_auth);
        // Binding must come before initView, which attaches listeners to the bound image views;
        // unbound, those fields would still be null.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setToolbarTitleCenterDrak(toolbar, "车主认证");
        // A missing extra gives null, which is replaced by an empty map so later put calls and
        // size checks need no null test.
        mPaths = (HashMap) getIntent().getSerializableExtra("MPATH");
        if (mPaths == null) {
            mPaths = new HashMap<>();
        }
        if (mPaths.size() > 0) {
            initImage();
        }
        mPresenter = new CratePostPresenter(this);
        mXXZImageBtnF.setOnClickListener(v -> openCamera(0));
        mXXZImageBtnB.setOnClickListener(v -> openCamera(1));
        mIdcarImageBtnF.setOnClickListener(v -> openCamera(2));
        mIdcarImageBtnB.setOnClickListener(v -> openCamera(3));
        // The sheet is built once per activity, and its three option views route back to onClick.
        if (mDialogChooseItem == null) {
            mDialogChooseItem = new BottomSheetDialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.layout_choose_method_upload_img, null, false);
            view.findViewById(R.id.tv_choice_first).setOnClickListener(this);
            view.findViewById(R.id.tv_choice_second).setOnClickListener(this);
            view.findViewById(R.id.tv_cancel).setOnClickListener(this);
            mDialogChooseItem.setContentView(view);
        }

        initTakerConfig(false);
        pickerConfig = new PickerConfig.Builder()
                //设置 ToolBar 背景色
                .setToolbarBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                //设置选中序号（或指示器）的背景色（边框色）
                .setIndicatorSolidColor(ContextCompat.getColor(this, R.color.colorPrimary))
                //设置每个图片选择器 ItemView 的背景色
                .setPickerItemBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
                //设置选中序号的状态
                .setIndicatorBorderColor(ContextCompat.getColor(this, R.color.colorPrimary), ContextCompat.getColor(this, android.R.color.white))
                .build();

    }

    @Override
    public void onBackPressed() {
        List<String> list = new ArrayList<>();
        Set<Integer> slots = new HashSet<>();
        // Any task whose status is not 3 blocks leaving with a toast, even when it belongs to a
        // slot that was picked again later.
        for (UploadImgTask task : uploadImgTasks) {
            // 3: 上传完成
            if (3 != task.uploadStatus) {
                ToastMaster.showToastMsg("图片正在上传中，请稍后");
                return;
            }
            list.add(task.uploadUrl);
            slots.add(task.index);
        }

        // 图片上传任务 缺失
        if (slots.size() < 4 && mPaths.size() < 4) {
            mBackDialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("资料未成功上传，是否退出？")
                    .setNeutralButton("退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            storeCache();
                            finish();
                        }
                    })
                    .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mBackDialog.dismiss();
                        }
                    })
                    .show();
            return;

        }

        storeCache();
        EventBus.getDefault().post(new MsgEvent());
        finish();
    }

    private void storeCache() {
        // 保存结果
        for (UploadImgTask task : uploadImgTasks) {
            mPaths.put(task.index, task.uploadUrl);
        }
        Iterator<Map.Entry<Integer, String>> iterator = mPaths.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, String> entry = iterator.next();
            // Entries that are null or lack "http" (still a local path, or an upload with no URL)
            // are dropped, so the caller receives only uploaded addresses. For example, {0: an
            // http URL, 1: a local file path} leaves only key 0.
            if (entry.getValue() != null && entry.getValue().contains("http")) {
                continue;
            }
            iterator.remove();
        }

        // Reuses the launching intent, so the result still carries the original "MPATH" extra
        // alongside "DATA".
        Intent intent = getIntent();
        intent.putExtra("DATA", mPaths);
        setResult(AUTH_CAR_UPDATA_IMAGE_RESULT_CODE, intent);
    }

    /**
     * Runs after every pick and on each upload status refresh; a slot with no path falls back to
     * its placeholder drawable, and the others are drawn with 10 as the corner value.
     */
    public void initImage() {

        if (mPaths != null) {
            String xxz_f = mPaths.get(0);
            String xxz_b = mPaths.get(1);
            String idcar_f = mPaths.get(2);
            String idcar_b = mPaths.get(3);

            // 行驶证 正面
            if (!TextUtils.isEmpty(xxz_f)) {
                ImageLoader.getInstance().showCornerImage(this, xxz_f, mXXZImageBtnF, 10);
            } else {
                mXXZImageBtnF.setImageResource(R.drawable.authentication_img_driving_lisence_front);
            }

            // 行驶证背面
            if (!TextUtils.isEmpty(xxz_b)) {
                ImageLoader.getInstance().showCornerImage(this, xxz_b, mXXZImageBtnB, 10);
            } else {
                mXXZImageBtnB.setImageResource(R.drawable.authentication_img_driving_lisence_back);
            }

            // 身份证
            if (!TextUtils.isEmpty(idcar_f)) {
                ImageLoader.getInstance().showCornerImage(this, idcar_f, mIdcarImageBtnF, 10);
            } else {
                mIdcarImageBtnF.setImageResource(R.drawable.authentication_img_id_front);
            }

            if (!TextUtils.isEmpty(idcar_b)) {
                Glide.with(this).load(idcar_b).into(mIdcarImageBtnB);
                ImageLoader.getInstance().showCornerImage(this, idcar_b, mIdcarImageBtnB, 10);
            } else {
                mIdcarImageBtnB.setImageResource(R.drawable.authentication_img_id_back);
            }
        }
    }

    /**
     * Only records the slot here; the photo source is chosen later in the bottom sheet.
     */
    private void openCamera(int index) {
        cameraId = index;
        showChooseDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or data-less result leaves the slot untouched.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (data == null) {
            return;
        }

        if (requestCode == REQUEST_TAKE_PHOTO) {
            Bundle extras = data.getExtras();
            if (extras == null) {
                return;
            }
            // Only the first entry of "select_images" is used, and any further selections are
            // ignored.
            List<String> list = extras.getStringArrayList("select_images");
            if (list == null || list.size() == 0) {
                return;
            }
            String localPath = list.get(0);
            if (StringUtil.isBlank(localPath)) {
                return;
            }
            mPaths.put(cameraId, localPath);
            parseImage(localPath);
            initImage();
        }

    }

    /**
     * Adds one task for the current slot, then hands every task in the list to the presenter
     * again, not only the new one.
     */
    private void parseImage(String localPath) {
        UploadImgTask task = new UploadImgTask();
        task.fileLocalPath = localPath;
        task.index = cameraId;
        uploadImgTasks.add(task);
        for (UploadImgTask uploadImgTask : uploadImgTasks) {
            mPresenter.uploadImage(uploadImgTask);
        }
    }

    /**
     * initView calls this once with false, so the camera does not record video. The maximum record
     * duration is 15100 (15000 plus 100), the minimum is 1000, and the resolution argument is the
     * product 720 × 480 = 345600.
     */
    public void initTakerConfig(boolean enableVideo) {
        takerConfig = new TakerConfig.Builder()
                .setAuthority(FILE_PROVIDER)
                .setRelativePath(RELATIVE_PATH)
                .setPreviewAspect(917)
                .setFullScreen(false)
                .setVideoRecord(enableVideo)
                .setJustVideoRecord(false)
                .setMaxRecordDuration(15000 + 100)
                .setMinRecordDuration(1000)
                .setRecordResolution(720 * 480)
                // 生成拍照照片的图片的质量，多数情况下 80 即可。
                .setPictureQuality(80)
                .build();
    }

    /**
     * The result arrives in onCameraTake, because this activity is passed in as the callback.
     */
    private void openCamera() {
        TakerManager.with(this)
                .setConfig(takerConfig)
                .take(this, sRequirePermissions);
    }

    /**
     * Every media type is loaded from its content URI as a bitmap, so GIFs and videos appear as
     * still images in the picker grid.
     */
    private ILoaderEngine pictureLoader = new ILoaderEngine() {
        @Override
        public void loadPicture(Context context, MediaMeta picture, ImageView imageView) {
            Glide.with(context)
                    .asBitmap()
                    .load(picture.getContentUri())
                    .into(imageView);
        }

        @Override
        public void loadGif(Context context, MediaMeta gif, ImageView imageView) {
            Glide.with(context)
                    .asBitmap()
                    .load(gif.getContentUri())
                    .into(imageView);
        }

        @Override
        public void loadVideoThumbnails(Context context, MediaMeta video, ImageView imageView) {
            Glide.with(context)
                    .asBitmap()
                    .load(video.getContentUri())
                    .into(imageView);
        }
    };

    private void openAlbum() {
        // Videos are offered only before the first upload task exists; after that the picker shows
        // pictures only.
        boolean pickVideo = uploadImgTasks.size() > 0 ? false : true;
        pickerConfig.rebuild()
                .setThreshold(1)
                .setSpanCount(3)
                .isToolbarScrollable(true)
                .isFabScrollable(true)
                .isPickPicture(true)
                .isPickGif(false)
                .isPickVideo(pickVideo)
                .setCameraConfig(null)
                .build();
        PickerManager.with(this)
                .setPickerConfig(pickerConfig)
                .setLoaderEngine(pictureLoader)
                .start(new PickerCallback() {
                    @Override
                    public void onPickedComplete(ArrayList<MediaMeta> userPickedSet) {
                        Gson gson = new Gson();
                        String json = gson.toJson(userPickedSet);
                        List<String> list = new ArrayList<>();
                        String path;
                        for (MediaMeta mediaMeta : userPickedSet) {
                            path = mediaMeta.getPath();
                            // Only paths containing .png, .jpg, .jpeg or .gif (any case) are kept, so a picked video
                            // never reaches the upload. If nothing matches, existing tasks are
                            // still resubmitted and the slots redrawn.
                            String lowerPath = path.toLowerCase(Locale.ROOT);
                            if (lowerPath.contains(".png") || lowerPath.contains(".jpg") || lowerPath.contains(".jpeg") || lowerPath.contains(".gif")) {
                                list.add(path);
                            }
                        }
                        parseImgList(list);
                    }

                    @Override
                    public void onPickedFailed() {
                    }
                });

    }

    /**
     * Every filtered path becomes a task and a map entry for the same slot, so when several paths
     * are picked the slot shows the last one.
     */
    private void parseImgList(List<String> list) {
        for (int size = list.size(), i = 0; i < size; i++) {
            UploadImgTask task = new UploadImgTask();
            task.fileLocalPath = list.get(i);
            task.index = cameraId;
            uploadImgTasks.add(task);
            mPaths.put(cameraId, task.fileLocalPath);
        }

        for (UploadImgTask task : uploadImgTasks) {
            mPresenter.uploadImage(task);
        }
        initImage();
    }

    @Override
    public void setPresenter(CratePostContract.Presenter presenter) {

    }

    @Override
    public void showToast(int stringResId) {

    }

    @Override
    public void cratePostSuccess() {

    }

    @Override
    public void loadTopicSuccess(List<TopicEntity> topicEntities) {

    }

    /**
     * Presenter-facing hook that redraws all four slots from mPaths.
     */
    @Override
    public void refreshUploadStatus() {
        initImage();
    }

    public void showChooseDialog() {
        mDialogChooseItem.show();
    }

    public void dismissDialog() {
        if (mDialogChooseItem != null && mDialogChooseItem.isShowing()) {
            mDialogChooseItem.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Whichever option was tapped, the sheet is dismissed after the switch; dismissDialog
        // checks isShowing, so closing it twice in the cancel case does nothing more.
        switch (v.getId()) {
            case R.id.tv_choice_first://拍照
                openCamera();
                break;
            case R.id.tv_choice_second://相册
                openAlbum();
                break;
            case R.id.tv_cancel:
                dismissDialog();
                break;
        }
        dismissDialog();
    }

    @Override
    public void onCameraTake(MediaMeta newMeta) {
        Gson gson = new Gson();
        String json = gson.toJson(newMeta);
        // A null meta or empty path is ignored; otherwise this follows the same steps as an
        // activity-result pick.
        if (newMeta != null && !TextUtils.isEmpty(newMeta.getPath())) {
            mPaths.put(cameraId, newMeta.getPath());
            parseImage(newMeta.getPath());
            initImage();
        }
    }
}
