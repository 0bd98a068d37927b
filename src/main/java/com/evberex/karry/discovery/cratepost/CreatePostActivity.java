/*
 * Composes a community post from a title, body text, a topic picked from a list the presenter
 * loads, and either images or a single video. Media arrive from a bottom-sheet choice between a
 * camera screen (result code 19) and an in-app picker. Each chosen file becomes an UploadImgTask
 * that the presenter uploads, and the presenter reports back through loadTopicSuccess,
 * refreshUploadStatus and cratePostSuccess. The isUserShare flag, read first in onCreate, switches
 * the screen to an images-only share mode with a single-column list, no topic row and a car-owner
 * check. Posting waits until every task reports uploadStatus 3, then sends either a video payload
 * or an image post.
 */
package com.evberex.karry.discovery.cratepost;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.agent.AccountAgent;
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.api.request.PostVideo;
import com.evberex.karry.discovery.ImageGalleryActivity;
import com.evberex.karry.discovery.PhotoOperateActivity;
import com.evberex.karry.logic.UserLogic;
import com.evberex.karry.login.AccountLogic;
import com.evberex.karry.activity.login.LoginActivity;
import com.evberex.karry.model.discover.TopicEntity;
import com.dralania.lib.album.VideoPlayerActivity;
import com.evberex.karry.util.DensityUtil;
import com.evberex.karry.util.Glide4Engine;
import com.evberex.karry.util.ToastMaster;
import com.evberex.karry.util.UMTools;
import com.evberex.karry.util.permission.CameraPermissionRequest;
import com.evberex.karry.util.permission.DevicePermissionCenter;
import com.evberex.karry.util.permission.DevicePermissionResultListener;
import com.evberex.karry.widget.FlowLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.dralania.lib.album.ILoaderEngine;
import com.dralania.lib.album.MediaMeta;
import com.dralania.lib.album.PickerCallback;
import com.dralania.lib.album.PickerConfig;
import com.dralania.lib.album.PickerManager;
import com.dralania.lib.album.TakerCallbackLambda;
import com.dralania.lib.album.TakerConfig;
import com.priromex.albumcamerarecorder.settings.CameraSetting;
import com.priromex.albumcamerarecorder.settings.GlobalSetting;
import com.priromex.albumcamerarecorder.settings.MultiMediaSetting;
import com.priromex.common.entity.LocalFile;
import com.priromex.common.entity.SaveStrategy;
import com.priromex.common.enums.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class CreatePostActivity extends BaseActivity implements TakerCallbackLambda, CratePostContract.View, View.OnClickListener, UploadImgGridAdapter.UploadImageAction {
    /**
     * Launch actions passed through TAG_ACTION. onCreate only reacts to ACTION_PHOTO (opens the
     * camera) and ACTION_ALBUM (opens the picker); any other value, including the default
     * ACTION_EDIT_TEXT, just shows the empty editor.
     */
    public static final int ACTION_EDIT_TEXT = 234;
    public static final int ACTION_PHOTO = 233;
    public static final int ACTION_ALBUM = 235;
    public static final int ACTION_VIDEO = 236;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_post)
    TextView mTvPost;
    @BindView(R.id.play_layout)
    RelativeLayout mPlayLayout;
    @BindView(R.id.play_iv)
    ImageView mPlayIv;
    @BindView(R.id.rg_choose_topic)
    FlowLayout rgChooseTopic;


    /**
     * Rebuilt by initTakerConfig whenever the media type changes: video recording is on after a
     * video is chosen and off after images are added.
     */
    private TakerConfig takerConfig;

    /**
     * Bottom sheet offering camera, album or cancel; it is shown from addImg and its three rows
     * are routed to onClick.
     */
    private BottomSheetDialog mDialogChooseItem;
    private UploadImgGridAdapter mRVAdapter;
    private CratePostPresenter mPresenter;
    private static final String TAG_ACTION = "TAG_ACTION";
    private static final String TAG_SHARE = "TAG_SHARE";
    private static final String RELATIVE_PATH = "chery";
    private static final String FILE_PROVIDER = "com.evberex.karry.filePovider";
    /**
     * REQUEST_TAKE_PHOTO and REQUEST_SELECT_IMAGES share one branch in onActivityResult that reads
     * a "select_images" string list from the result extras.
     */
    private static final int REQUEST_TAKE_PHOTO = 17;
    private static final int REQUEST_SELECT_IMAGES = 18;

    public static void start(Context context) {
        start(context, CreatePostActivity.ACTION_EDIT_TEXT);
    }

    public static void start(Context context, int action) {
        Intent intent = new Intent(context, CreatePostActivity.class);
        intent.putExtra(TAG_ACTION, action);
        context.startActivity(intent);
    }

    /**
     * Opens the screen in share mode; no TAG_ACTION is set, so onCreate falls back to
     * ACTION_EDIT_TEXT and opens neither camera nor album.
     */
    public static void start(Context context, boolean isShare) {
        Intent intent = new Intent(context, CreatePostActivity.class);
        intent.putExtra(TAG_SHARE, isShare);
        context.startActivity(intent);
    }

    private PickerConfig pickerConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crate_post);
        ButterKnife.bind(this);
        // Must be read before initTakerConfig and initView below, since both change layout and
        // capture options based on share mode.
        isUserShare = getIntent().getBooleanExtra(TAG_SHARE, false);
        if (mDialogChooseItem == null) {
            mDialogChooseItem = new BottomSheetDialog(this);
            View contentView = LayoutInflater.from(this).inflate(R.layout.layout_choose_method_upload_img, null, false);
            contentView.findViewById(R.id.tv_choice_first).setOnClickListener(this);
            contentView.findViewById(R.id.tv_choice_second).setOnClickListener(this);
            contentView.findViewById(R.id.tv_cancel).setOnClickListener(this);
            mDialogChooseItem.setContentView(contentView);
        }

        // Video recording is allowed only outside share mode, because share posts are images only.
        initTakerConfig(!isUserShare);
        pickerConfig = new PickerConfig.Builder()
                .setToolbarBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))//backgroundColor
               .setIndicatorSolidColor(ContextCompat.getColor(this, R.color.colorPrimary))//indicator
                .setPickerItemBackgroundColor(ContextCompat.getColor(this, android.R.color.white))//图片条目背景
                .setIndicatorBorderColor(ContextCompat.getColor(this, R.color.colorPrimary), ContextCompat.getColor(this, android.R.color.white))//相机界面的索引边框
                .build();


        // A launch action can open the camera or album straight away, so the user lands in capture
        // instead of the blank form.
        int action = getIntent().getIntExtra(TAG_ACTION, ACTION_EDIT_TEXT);
        if (action == ACTION_PHOTO) {
            openCamera();
        }

        if (action == ACTION_ALBUM) {
            openAlbum();
        }

        // The presenter is created before initData, because initData asks it to load the topic
        // list.
        mPresenter = new CratePostPresenter(this);
        initView();
        initData();
    }

    private void initView() {
        mRVAdapter = new UploadImgGridAdapter(this, uploadImgTasks);
        mRVAdapter.setUploadImageAction(this);
        // Share mode shows a one-column list; normal mode shows a three-column thumbnail grid.
        RecyclerView.LayoutManager layoutManager = isUserShare ? new LinearLayoutManager(this) : new GridLayoutManager(this, 3);
        mRVAdapter.setUserShare(isUserShare);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Right spacing only matters between grid columns, so the single-column share list
                // gets bottom spacing only.
                if (!isUserShare) {
                    outRect.right = DensityUtil.dip2px(CreatePostActivity.this, 10);
                }
                outRect.bottom = DensityUtil.dip2px(CreatePostActivity.this, 10);
            }
        });
        recyclerView.setAdapter(mRVAdapter);

        // Topics are hidden in share mode, which also skips the topic check when posting.
        rgChooseTopic.setVisibility(isUserShare ? View.GONE : View.VISIBLE);
        mTvPost.setText(isUserShare ? getString(R.string.create_post_title3) :getString(R.string.create_post_title2));
        mTvTitle.setText(isUserShare ? getString(R.string.create_post_title3) :getString(R.string.create_post_title1));
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void initData() {
        mPresenter.loadTopicList();
    }

    /**
     * Static, so the debounce window is shared by every instance of this screen.
     */
    private static long lastClickTime;

    /**
     * Returns true when less than 2000 ms have passed since the previous call, and always records
     * the current time. Taps at 0, 1500 and 3000 ms: the second (1500 ms gap) and the third (1500
     * ms after the second) are both treated as double clicks.
     */
    public static boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        boolean isDouble = now - lastClickTime < 2000;
        lastClickTime = now;
        return isDouble;
    }

    @OnClick({R.id.iv_back, R.id.tv_post})
    public void butterKnifeOnClick(View view) {
        if (isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.cltx_iv_back:
                finish();
                break;
            case R.id.tv_post:
                // Guests go to login with REQUEST_NO_GO_HOME set, and nothing is posted.
                if (!AccountAgent.getInstance().isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("REQUEST_NO_GO_HOME", 1);
                    TransactionUtil.goToWithBundle(this, LoginActivity.class, bundle);

                    return;
                }

                // Share posts need a verified car owner and at least one image; the toast reports
                // the missing image first when both checks fail.
                if (isUserShare && (!isCarOwner() || uploadImgTasks.isEmpty())) {
                    showToast(uploadImgTasks.isEmpty() ? R.string.error_empty_img : R.string.error_car_auth);
                    return;
                }

                int topicId = -1;
                // Topic buttons are created with their list index as view id and carry the topic
                // id as their tag (see loadTopicSuccess); if no button is found, topicId stays -1.
                RadioButton radioButton = (RadioButton) rgChooseTopic.findViewById(rgChooseTopic.getCheckedRadioButtonId());
                if (radioButton != null) {
                    topicId = (int) radioButton.getTag();
                }

                // Normal posts must have a topic; ids -1 and 0 both count as none.
                if (!isUserShare && (topicId == -1 || topicId == 0)) {
                    showToast(R.string.error_empty_topic);
                    return;
                }

                ArrayList<String> imgs = new ArrayList<>();
                for (UploadImgTask task : uploadImgTasks) {
                    // 3 marks a finished upload
                    if (3 != task.uploadStatus) {
                        ToastMaster.showToastMsg("图片正在上传中，请稍后");
                        return;
                    }
                    imgs.add(task.uploadUrl);
                }
                HashMap<String, String> eventParams = new HashMap<String, String>();
                eventParams.put("userId", AccountAgent.getInstance().getUserId());
                // The video branch is chosen when loadVideo has stored a video bean. The gathered
                // image URLs are then unused, because parseVideo has already cleared the image
                // tasks.
                if (videos.size() > 0) {

                    PostVideo videoBean = new PostVideo();
                    videoBean.setContent(etContent.getText().toString());
                    videoBean.setTitle(etTitle.getText().toString());
                    videoBean.setTopic(topicId);
                    // videos and uploadVideoTasks are filled in step (one entry each, by loadVideo
                    // and parseVideo), so index i pairs each bean with its upload result URL.
                    for (int i = 0; i < uploadVideoTasks.size(); i++) {
                        if (3 != uploadVideoTasks.get(i).uploadStatus) {
                            ToastMaster.showToastMsg("视频正在上传中，请稍后");
                            return;
                        }
                        videos.get(i).setUrl(uploadVideoTasks.get(i).uploadUrl);
                    }
                    videoBean.setVideos(videos);
                    mPresenter.crateVideo(videoBean);
                    UMTools.INSTANCE.putEvent("find.community_User_posting_video_num.tap", eventParams);
                } else {
                    mPresenter.cratePost(etTitle.getText().toString(), etContent.getText().toString(), topicId, imgs, isUserShare);
                    UMTools.INSTANCE.putEvent("find.community_User_posting_Post_num.tap", eventParams);
                }

                break;
        }
    }

    /**
     * Passes if either the account check or the stored car-authentication flag is true.
     */
    private boolean isCarOwner() {
        AccountLogic accountLogic = new AccountLogic();
        UserLogic userLogic = new UserLogic();
        return accountLogic.isJetourer() || userLogic.getCarAuth();
    }

    /**
     * On API 24 and above, builds a content Uri through FileProvider and returns null if that
     * throws; older devices get a plain file Uri.
     */
    public Uri getUri(Context context, String filePath) {
        File file = new File(filePath);
        Uri mUri = null;
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                mUri = FileProvider.getUriForFile(context, "com.evberex.karry.fileprovider", file);//通过FileProvider创建一个content类型的Uri
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mUri = Uri.fromFile(file);
        }
        return mUri;
    }


    /**
     * 根据视频地址获取视频的信息 VideoSize
     */
    public static PostVideo.VideosBean getVideosBean(String videoPath) {
        PostVideo.VideosBean bean = new PostVideo.VideosBean();
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        try {
            retr.setDataSource(videoPath);
            bean.setDuration(Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000);  // 播放时长单位为毫秒
            String width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);   // 获取视频的宽
            String height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT); // 获取视频的高
            bean.setWidth(Integer.parseInt(width));
            bean.setHeight(Integer.parseInt(height));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The retriever is released in finally so the native resource is freed on both the
                // success and the failure path.
                retr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        return bean;
    }


    /**
     * Returns the duration in milliseconds, or 0 if the file can't be read or the value can't be
     * parsed.
     */
    public static int getLocalVideoDuration(String videoPath) {
        int duration = 0;
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        try {
            retr.setDataSource(videoPath);
            duration = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));  // 播放时长单位为毫秒
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return duration;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return;
        if (data == null) return;
        // Camera screen result: only the first returned file is handled, because the loop returns
        // after one item; a null path stops handling altogether.
        if (requestCode == 19) {

            List<LocalFile> obtainResult = MultiMediaSetting.obtainLocalFileResult(data);
            if (null == obtainResult || obtainResult.size() <= 0) return;
            for (int i = 0; i < obtainResult.size(); i++) {
                String finalPath = obtainResult.get(i).getPath();
                if (null == finalPath) return;
                // Any path containing "mp4" is treated as video and wrapped with a Uri from
                // getUri; everything else is treated as an image.
                if (finalPath.contains("mp4")) {
                    loadVideo(MediaMeta.create(getUri(CreatePostActivity.this, finalPath), finalPath, false));//根据路径
                } else {
                    parseImage(finalPath);
                }
                return;

            }
        }

        if (requestCode == REQUEST_TAKE_PHOTO || requestCode == REQUEST_SELECT_IMAGES) {
            Bundle bundle = data.getExtras();
            if (bundle == null) return;
            List<String> imgs = bundle.getStringArrayList("select_images");
            if (imgs == null || imgs.size() <= 0) return;
            parseImgList(imgs);
        }

        // Gallery preview result: the gallery returns the paths still kept, and tasks whose local
        // path is missing from that list are dropped; an unchanged count means nothing was
        // removed.
        if (requestCode == 100) {

            ArrayList<String> imgs = data.getStringArrayListExtra("TAG_NAME_RESULT_DATA");
            if (imgs == null || imgs.size() == mRVAdapter.getTaskList().size()) return;

            if (imgs.size() == 0) {
                mRVAdapter.getTaskList().clear();
                mRVAdapter.notifyDataSetChanged();
            } else {
                List<UploadImgTask> taskList = mRVAdapter.getTaskList();
                for (int i = 0; i < taskList.size(); i++) {
                    UploadImgTask task = taskList.get(i);
                    if (!imgs.contains(task.fileLocalPath)) {
                        // Stepping i back after a removal keeps the next task from being skipped.
                        // With tasks [a, b, c] and kept [a, c], b is removed at i=1, i drops to 0
                        // and then rises to 1, where c is checked.
                        taskList.remove(task);
                        i--;
                    }
                }
                mRVAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Video metadata sent with a video post; loadVideo keeps at most one entry, and a non-empty
     * list switches posting to the video branch.
     */
    List<PostVideo.VideosBean> videos = new ArrayList<>();


    /**
     * Adds at most enough images to reach nine tasks in total. With 6 tasks already and 5 picked,
     * 11 > 9, so only 9 - 6 = 3 are added. Then uploadImage is called for every task in the list,
     * including earlier ones.
     */
    private void parseImgList(List<String> imgs) {
        int index = 0;
        int size = imgs.size() + uploadImgTasks.size() > 9 ? 9 - uploadImgTasks.size() : imgs.size();
        for (int i = 0; i < size; i++) {
            UploadImgTask task = new UploadImgTask();
            task.fileLocalPath = imgs.get(index);
            uploadImgTasks.add(task);
            index++;
        }

        for (UploadImgTask task : uploadImgTasks) {
            mPresenter.uploadImage(task);
        }
        // Once images are present, the camera no longer offers video recording.
        initTakerConfig(false);
    }

    /**
     * Adds one image with no nine-item limit, then asks the presenter to upload every task in the
     * list.
     */
    private void parseImage(String constructedPath) {
        UploadImgTask task = new UploadImgTask();
        task.fileLocalPath = constructedPath;
        uploadImgTasks.add(task);
        for (UploadImgTask task2 : uploadImgTasks) {
            mPresenter.uploadImage(task2);
        }
        initTakerConfig(false);
    }

    /**
     * A video replaces all images and any earlier video: both task lists are cleared and the
     * single video goes through the same uploadImage path as images.
     */
    private void parseVideo(String constructedPath) {
        initTakerConfig(true);
        uploadImgTasks.clear();
        uploadVideoTasks.clear();
        UploadImgTask task = new UploadImgTask();
        task.fileLocalPath = constructedPath;
        uploadVideoTasks.add(task);
        for (UploadImgTask task2 : uploadVideoTasks) {
            mPresenter.uploadImage(task2);
        }
    }

    @Override
    public void setPresenter(CratePostContract.Presenter presenter) {

    }

    @Override
    public void showToast(int msg) {
        ToastMaster.showToastMsg(msg);
    }

    @Override
    public void cratePostSuccess() {
        // After a successful post, a local broadcast asks listeners to refresh; the user id is
        // attached to the event only while logged in, and the screen closes.
        showToast(R.string.success_crate_post);

        Intent intent = new Intent();
        intent.setAction("BROADCAST_ACTION_NEED_REFRESH");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        HashMap<String, String> eventParams = new HashMap<String, String>();
        if (AccountAgent.getInstance().isLogin()) {
            eventParams.put("userId", AccountAgent.getInstance().getUserId());
        }
        UMTools.INSTANCE.putEvent("find.community_User_posting_success_num.tap", eventParams);
        finish();
    }

    @Override
    public void loadTopicSuccess(List<TopicEntity> topics) {
        rgChooseTopic.removeAllViews();
        RadioGroup.LayoutParams param = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        param.setMargins(0, DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 10));
        rgChooseTopic.setHorizontalSpacing(DensityUtil.dip2px(this, 10));
        rgChooseTopic.setVerticalSpacing(DensityUtil.dip2px(this, 10));

        for (int i = 0; i < topics.size(); i++) {
            TopicEntity topicEntity = topics.get(i);
            RadioButton rbTopic = new RadioButton(rgChooseTopic.getContext());
            rbTopic.setId(i);
            rbTopic.setPadding(20, 10, 20, 10);
            rbTopic.setButtonDrawable(null);
            rbTopic.setBackground(getResources().getDrawable(R.drawable.selector_topic_choice));
            rbTopic.setTextColor(getResources().getColorStateList(R.color.selector_topic_choice));
            rbTopic.setLayoutParams(param);
            rbTopic.setMaxLines(1);
            rbTopic.setTextSize(15);
            rbTopic.setText(String.format("+%s", topicEntity.name));
            rbTopic.setTag(topicEntity.id);
            rgChooseTopic.addView(rbTopic);
        }
        // Clears any selection so no topic is preselected and the user must choose one before
        // posting.
        rgChooseTopic.clearCheck();
    }

    @Override
    public void refreshUploadStatus() {
        // Redraws the whole grid so each task's changed upload state becomes visible.
        mRVAdapter.notifyDataSetChanged();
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_choice_first:
                // The camera opens only after the permission is granted; a rejection does nothing.
                DevicePermissionCenter.Companion.request(new CameraPermissionRequest(this, new DevicePermissionResultListener() {
                    @Override
                    public void onRequestPermissionsGranted(int requestCode) {
                        openCamera();
                    }

                    @Override
                    public void onRequestPermissionsRejected(int requestCode) {

                    }
                }));
                break;
            case R.id.tv_choice_second:
                openAlbum();
                break;
            case R.id.tv_cancel:
                dismissDialog();
                break;
        }
        // Runs for every row, so the sheet closes whichever option was tapped; dismissDialog
        // checks isShowing, so the repeated call after cancel does nothing.
        dismissDialog();
    }


    /**
     * Records into a fresh config each time, with durations in milliseconds (1000 to 15100) and an
     * 80 percent picture quality.
     */
    public void initTakerConfig(boolean isVideo) {
        takerConfig = new TakerConfig.Builder()
                .setAuthority(FILE_PROVIDER)// 设置可选项：文件保存的授权
                .setRelativePath(RELATIVE_PATH)// 设置可选项：拍照资源的相对路径
                .setPreviewAspect(917)//设置预览界面图片的大小917
                .setFullScreen(false) //摄影像预览和界面view全屏。
                .setVideoRecord(isVideo) // 摄影界面里面需要含有摄影制作视频的功能
                .setJustVideoRecord(false)      //  摄影界面里有摄影功能时，并且摄影只是录制视频的。
                .setMaxRecordDuration(15100)    //  最长的摄像时间
                .setMinRecordDuration(1000)     // 最短的摄像时间
                .setRecordResolution(720 * 480)     // 摄影视频的分辨率
                .setPictureQuality(80)          // 图片的压制百分比
                .build();
    }

    private void openCamera() {

        // Launches the camera screen with result code 19, which onActivityResult handles. Share
        // mode restricts the choice to images and passes 0 instead of 1 in the third per-type
        // limit.
        CameraSetting cameraSetting = new CameraSetting();
        cameraSetting.duration(16);
        cameraSetting.mimeTypeSet(MimeType.ofAll());//视频或照片

        GlobalSetting as = MultiMediaSetting.from(CreatePostActivity.this)
                .choose(isUserShare ? MimeType.ofImage() : MimeType.ofAll());

        as.cameraSetting(cameraSetting);
        as.allStrategy(new SaveStrategy(true, getPackageName() + ".fileprovider", "karry"))
                .imageEngine(new Glide4Engine())
                .isImageEdit(false)
                .maxSelectablePerMediaType(null, 1, isUserShare ? 0 : 1, 1, 0, 0, 0)
                .forResult(19);
    }

    /**
     * Opens the photo screen in take-photo, full-screen mode; its result comes back under
     * REQUEST_TAKE_PHOTO.
     */
    private void startActivityForTakePhoto() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTakePhoto", true);
        bundle.putBoolean("isFull", true);
        TransactionUtil.goToForResultWithBundle(this, PhotoOperateActivity.class, REQUEST_TAKE_PHOTO, bundle);
    }

    private void openAlbum() {
        // Videos can be picked only while no images are queued, and never in share mode, because a
        // post carries either images or one video.
        boolean isPickVideo = uploadImgTasks.size() > 0 ? false : true;
        boolean isPickPicture = true;
        boolean isPickGif = false;
        // Keeps the picker within the nine-image total, e.g. 4 queued images leave room for 5
        // more.
        int selectedMax = 9 - uploadImgTasks.size();
        int spanCount = 3;

        pickerConfig.rebuild()
                .setThreshold(selectedMax)
                .setSpanCount(spanCount)
                .isToolbarScrollable(true)
                .isFabScrollable(true)
                .isPickPicture(isPickPicture)
                .isPickGif(isPickGif)
                .isPickVideo(isPickVideo)
                .setCameraConfig(null)
                .isPickVideo(isPickVideo && !isUserShare)
                .build();

        PickerManager.with(this)
                .setPickerConfig(pickerConfig)
                .setLoaderEngine(pictureLoader)
                .start(new PickerCallback() {
                    @Override
                    public void onPickedComplete(ArrayList<MediaMeta> userPickedSet) {

                        Gson gson = new Gson();
                        // The whole selection is serialized, and if ".mp4" appears anywhere in it,
                        // every item goes through onCameraTake, which sorts videos from images one
                        // by one.
                        String json = gson.toJson(userPickedSet);
                        if (json.contains(".mp4")) {
                            for (MediaMeta mediaMeta : userPickedSet) {
                                onCameraTake(mediaMeta);
                            }
                        } else {

                            List<String> images = new ArrayList<>();
                            for (MediaMeta mediaMeta : userPickedSet) {
                                // Only paths containing .png, .jpg, .jpeg or .gif (any case) are kept.
                                String path = mediaMeta.getPath().toLowerCase(Locale.ROOT);
                                if (path.contains(".png") || path.contains(".jpg") || path.contains(".jpeg") || path.contains(".gif")) {
                                    images.add(mediaMeta.getPath());
                                }
                            }
                            // Only image-extension paths reach parseImgList, which then trims the
                            // list to the nine-task limit.
                            parseImgList(images);
                        }


                    }

                    @Override
                    public void onPickedFailed() {
                    }
                });


    }


    @Override
    public void reloadImg(int pos) {

    }

    @Override
    public void addImg() {
        // The adapter's add tile opens the camera/album sheet.
        showChooseDialog();
    }

    @Override
    public void previewImg(int pos) {
        Bundle bundle = new Bundle();
        // The gallery opens at the tapped position; what the user keeps there comes back under
        // request code 100.
        bundle.putStringArrayList("data_obj", mRVAdapter.getList());
        bundle.putInt("POSITION", pos);
        bundle.putBoolean("TAG_NAME_SHOW_TOOL_BAR", true);
        TransactionUtil.goToForResultWithBundle(this, ImageGalleryActivity.class, 100, bundle);
    }

    private boolean isUserShare;

    /**
     * Image upload tasks shared with the adapter; posting reads each task's uploadStatus and
     * uploadUrl from here.
     */
    private List<UploadImgTask> uploadImgTasks = new ArrayList<>();
    /**
     * Holds at most one video task; parseVideo clears it before adding a new one.
     */
    private List<UploadImgTask> uploadVideoTasks = new ArrayList<>();

    @Override
    public void onCameraTake(final MediaMeta newMeta) {
        Gson gson = new Gson();
        String json = gson.toJson(newMeta);
        if (newMeta != null && !TextUtils.isEmpty(newMeta.getPath())) {
            if (newMeta.getPath().contains("mp4")) {
                loadVideo(newMeta);
            } else {
                parseImage(newMeta.getPath());
            }
        }

    }

    /**
     * Swaps the image grid for the video preview; tapping the preview plays the picked file.
     */
    public void loadVideo(MediaMeta newMeta) {
        if (newMeta.getPath().contains("mp4")) {
            recyclerView.setVisibility(View.GONE);
            mPlayLayout.setVisibility(View.VISIBLE);
            mPlayLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VideoPlayerActivity.launch(CreatePostActivity.this, newMeta);

                }
            });
            videos.clear();
            // The metadata is read from the local file before the upload starts; the upload URL is
            // filled in later by the post handler.
            videos.add(getVideosBean(newMeta.getPath()));

            parseVideo(newMeta.getPath());
            ImageLoader.getInstance().showCornerImage(this, newMeta.getPath(),
                    mPlayIv, DensityUtil.dip2px(this, 8));
        }
    }

    /**
     * All three hooks load the item's content Uri as a bitmap through Glide, so GIFs and videos
     * show a single still frame.
     */
    private ILoaderEngine pictureLoader = new ILoaderEngine() {
        @Override
        public void loadPicture(Context context, @org.jetbrains.annotations.Nullable MediaMeta mediaMeta, @org.jetbrains.annotations.Nullable ImageView imageView) {
            Glide.with(context)
                    .asBitmap()
                    .load(mediaMeta.getContentUri())
                    .into(imageView);
        }

        @Override
        public void loadGif(Context context, @org.jetbrains.annotations.Nullable MediaMeta mediaMeta, @org.jetbrains.annotations.Nullable ImageView imageView) {
            Glide.with(context)
                    .asBitmap()
                    .load(mediaMeta.getContentUri())
                    .into(imageView);
        }

        @Override
        public void loadVideoThumbnails(Context context, @org.jetbrains.annotations.Nullable MediaMeta mediaMeta, @org.jetbrains.annotations.Nullable ImageView imageView) {
            Glide.with(context)
                    .asBitmap()
                    .load(mediaMeta.getContentUri())
                    .into(imageView);
        }
    };
}
