/*
 * Hosts a Tencent X5 WebView page and lets that page receive photos or a single video chosen on
 * the device. initViews configures the view, registers a JavaScript bridge named "androidJs" and
 * loads the URL from the intent; a URL containing "api/eqxiu/redirect" waits for a successful
 * LoginActivity result first. showUploadDialog leads either through camera, record and storage
 * permission requests to a capture screen or straight to an album picker. Picked files become
 * UploadImgTask entries that WebPresenter uploads. Each finished upload calls onUploadResult,
 * which gathers results in mTaskList and, once every task of the current kind has reported, passes
 * the successful ones to the page's window.uploadCallback and clears all three lists.
 */
package com.evberex.karry;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.evberex.karry.agent.AccountAgent;
import com.evberex.karry.discovery.cratepost.CratePostContract;
import com.evberex.karry.discovery.cratepost.UploadImgTask;
import com.evberex.karry.discovery.cratepost.WebPresenter;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.home.HomeActivity;
import com.evberex.karry.activity.login.LoginActivity;
import com.evberex.karry.util.AppWrapper;
import com.evberex.karry.util.FileUtils;
import com.evberex.karry.util.G918Utils;
import com.evberex.karry.util.Glide4Engine;
import com.evberex.karry.util.Logger;
import com.evberex.karry.util.SharedPrefProvider;
import com.evberex.karry.util.SoftKeyboardFixerForFullscreen;
import com.evberex.karry.base.util.StatusBarUtil;
import com.evberex.karry.util.StringUtil;
import com.evberex.karry.util.ToastTool;
import com.evberex.karry.util.permission.CameraPermissionRequest;
import com.evberex.karry.util.permission.DevicePermissionCenter;
import com.evberex.karry.util.permission.DevicePermissionResultListener;
import com.evberex.karry.util.permission.RecordPermissionRequest;
import com.evberex.karry.util.permission.StoragePermissionRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.dralania.lib.album.ILoaderEngine;
import com.dralania.lib.album.MediaMeta;
import com.dralania.lib.album.PickerCallback;
import com.dralania.lib.album.PickerConfig;
import com.dralania.lib.album.PickerManager;
import com.dralania.lib.album.TakerCallbackLambda;
import com.dralania.lib.album.TakerConfig;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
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
import java.util.Map;

/**
 * Implements the upload view that WebPresenter reports to, and TakerCallbackLambda, whose
 * onCameraTake receives captured media; onCameraTake is also reused for videos picked in the
 * album.
 */
public class WebViewUploadActivity extends AppCompatActivity implements CratePostContract.UploadView, TakerCallbackLambda {
    public final static String TAG = WebViewUploadActivity.class.getSimpleName();
    /**
     * Intent extra keys read in initData and in the back handlers; start() fills only the title,
     * URL and toolbar extras, so the rest take their defaults there.
     */
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "loadUrl";
    public static final String EXTRA_RETURN_HOME = "returnhome";
    public static final String EXTRA_POST_BODY = "post_body";
    public static final String EXTRA_SHOW_TOOLBAR = "canShowToolbar";
    public static final String LAYER_TYPE = "layer_type";

    /**
     * Request codes checked in onActivityResult; the capture screen from openCamera uses the
     * literal 19 rather than one of these.
     */
    private static final int REQUEST_TAKE_PHOTO = 17;
    private static final int REQUEST_SELECT_IMAGES = 18;
    private static final int REQUEST_LOGIN = 20;

    private IWXAPI api;
    private boolean canShowToolbar;

    @BindView(R.id.title_tv)
    TextView mTitleTv;

    @BindView(R.id.root_fl)
    FrameLayout mRootFl;
    @BindView(R.id.root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.root_content_ll)
    LinearLayout mRootContentLl;

    private View customView;
    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    private FrameLayout fullscreenContainer;
    /**
     * One shared static params object, used both for the video view inside the fullscreen holder
     * and for the holder inside mRootFl.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.shadow_line)
    View shadowLine;
    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.progress_bar)
    ProgressBar progressBarIndicator;

    private String loadUrl;
    private String title;
    private String postBody;
    private boolean mCloseLayerType;

    /**
     * Images queued for the current upload batch; parseImgList keeps it at nine or fewer, and
     * parseVideo and a finished batch empty it.
     */
    private List<UploadImgTask> uploadImgTasks = new ArrayList<>();  //保存图片选择列表
    private List<UploadImgTask> uploadVideoTasks = new ArrayList<>();  //保存视频选择列表


    /**
     * One JSON entry per onUploadResult call; its size is compared against the task list of the
     * reported kind to detect when a batch is complete.
     */
    ArrayList<JSONObject> mTaskList = new ArrayList<JSONObject>();  //保存上传结果列表

    private WebPresenter mPresenter;  //webView复用的控制器

    /**
     * Authority handed to the taker configuration in initTakerConfig.
     */
    private static final String FILE_PROVIDER = "com.evberex.karry.filePovider";

    private static final String RELATIVE_PATH = "chery";

    private PickerConfig pickerConfig;


    /**
     * Order matters here: ButterKnife.bind must precede initData, which may call setLayerType on
     * the bound webView, and initViews must follow initData because it reads the loaded URL, title
     * and flags.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBar(this);
        setContentView(R.layout.activity_webview);
        SoftKeyboardFixerForFullscreen.assistActivity(this);
        // ButterKnife初始化
        ButterKnife.bind(this);
        G918Utils.set(this.getWindow().getDecorView());
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // initViews may call finish() when there is no URL; onCreate still goes on to create the
        // presenter and configs because finish() only schedules the close.
        initData();
        initViews();
        mPresenter = new WebPresenter(this);
        initTakerConfig(true);

        //初始化图片选择样式配置
        pickerConfig = new PickerConfig.Builder()
                .setToolbarBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setIndicatorSolidColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setPickerItemBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
                .setIndicatorBorderColor(ContextCompat.getColor(this, R.color.colorPrimary), ContextCompat.getColor(this, android.R.color.white))
                .build();

    }

    private void initData() {
        canShowToolbar = getIntent().getBooleanExtra(EXTRA_SHOW_TOOLBAR, true);
        loadUrl = getIntent().getStringExtra(EXTRA_URL);
        title = getIntent().getStringExtra(EXTRA_TITLE);
        postBody = getIntent().getStringExtra(EXTRA_POST_BODY);
        mCloseLayerType = getIntent().getBooleanExtra(LAYER_TYPE, false);
        // Software rendering is applied only to this WebView, and only when the launching intent
        // asks for it.
        if (mCloseLayerType) {
            //关闭硬件加速
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // A blank or missing title falls back to a fixed default string so the title bar is never
        // empty.
        if (StringUtil.isBlank(title)) {
            title = "开瑞";
        }
    }

    private void initWX() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Runs once from onCreate and again after a successful login, so on the second pass settings,
     * clients and the JavaScript bridge are simply set up again before the page loads.
     */
    private void initViews() {
        if (StringUtil.isBlank(loadUrl)) {
            finish();
            return;
        }
        initWX();

        mTitleTv.setText(title);

        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        updateToolbarIcon();

        getSupportActionBar().setDisplayShowTitleEnabled(true);
        toolbar.setVisibility(canShowToolbar ? View.VISIBLE : View.GONE);
        shadowLine.setVisibility(canShowToolbar ? View.VISIBLE : View.GONE);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.getSettings().setTextZoom(100);
        // Compatibility mode lets an HTTPS page load some HTTP content instead of blocking all of
        // it.
        webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Scale 1 together with overview mode and a wide viewport makes the page start zoomed out
        // to fit the screen width.
        webView.setInitialScale(1);

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setAllowContentAccess(true);
        // below line enables webview debugging using chrome://inspect/#devices in debuggable builds
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // The bridge object receives this activity and the WeChat API handle; page scripts reach
        // it as window.androidJs.
        webView.addJavascriptInterface(new JetoutWebCallback(WebViewUploadActivity.this, api), "androidJs");
        WebSettings settings = webView.getSettings();
        // The app's user-agent suffix is appended to the default string, so the server sees both.
        settings.setUserAgentString(webView.getSettings().getUserAgentString() + Constant.USER_AGENT_VALUE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // HTTP and HTTPS links stay in this WebView; any other scheme is handed to the
                // system as ACTION_VIEW. Returning true on every path means the WebView never
                // navigates by itself, and a scheme no app handles throws inside the try and is
                // silently ignored.
                try {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        WebViewUploadActivity.this.startActivity(intent);
                    }
                    return true;
                } catch (Exception e) {
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Logger.d(TAG, "url: " + url);

            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {
                Logger.d("WebView Progress", "progress=" + progress);
                // The bar is drawn five points ahead of the real value (0 shows 5, 95 shows 100);
                // at 100 it hides and the toolbar icon is refreshed.
                if (progress < 100) {
                    progressBarIndicator.setVisibility(View.VISIBLE);
                    progressBarIndicator.setProgress(progress + 5);
                } else {
                    progressBarIndicator.setVisibility(View.GONE);
                    updateToolbarIcon();
                }
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                hideCustomView();
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);
                showCustomView(view, customViewCallback);
            }

        });

        // Pages behind this redirect need a signed-in user; the load is deferred until
        // onActivityResult sees REQUEST_LOGIN with RESULT_OK and calls initViews again.
        if (loadUrl.contains("api/eqxiu/redirect") && !AccountAgent.getInstance().isLogin()) {
            startActivityForResult(new Intent(this, LoginActivity.class), REQUEST_LOGIN);
            return;
        }
        Map<String, String> extraHeaders = new HashMap<>();
        // Headers carry the language code of the app's locale (for example "zh") and the stored
        // access token; with no stored token the header becomes just "OAuth2 " with nothing after
        // it.
        Locale locale = AppWrapper.getInstance().getAppContext().getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        extraHeaders.put("accept-language", language);
        SharedPreferences mPref = SharedPrefProvider.getUserSharedPref();
        String mAccessToken = mPref.getString("karry.accesstoken", "");
        extraHeaders.put("Authorization", "OAuth2 " + mAccessToken);
        extraHeaders.put("User-Agent", Constant.USER_AGENT_VALUE);
        try {
            // With a post body the page is posted instead, using the platform default charset, and
            // the extra headers above are not sent on that path.
            if (StringUtil.isBlank(postBody)) {
                webView.loadUrl(loadUrl, extraHeaders);
            } else {
                webView.postUrl(loadUrl, postBody.getBytes());
            }
        } catch (Exception e) {

        }
        if (G918Utils.isG918(this)) {
            G918Utils.set(webView);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, including a cancelled login, is ignored, so a page
        // waiting for login stays blank.
        if (resultCode == RESULT_OK) {
            // After the login this screen asked for, set it up again so the page loads
            if (requestCode == REQUEST_LOGIN) {
                initViews();
                return;
            }
            if (data == null) {
                return;
            }
            // 19 is the request code openCamera passes to forResult; only the first returned file
            // is used.
            if (requestCode == 19) {  //拍摄/选择的视频或图片
                List<LocalFile> localFileList = MultiMediaSetting.obtainLocalFileResult(data);
                if (localFileList != null && localFileList.size() > 0) {
                    String path = localFileList.get(0).getPath();
                    if (path != null) {
                        // Any path containing "mp4" counts as video, everything else as an image.
                        if (path.contains("mp4")) {
                            MediaMeta newMeta = MediaMeta.create(getUri(this, path), path, false);

                            // Integer division by 1024*1024 truncates, so only a quotient above
                            // 200 is rejected; for example 210,000,000 gives 200 and is accepted.
                            int fileSize = FileUtils.getFileSize(this, getUri(this, path)) / (1024 * 1024);
                            if (fileSize > 200) {
                                ToastTool.get().show("视频上传不能大于200M");
                                return;
                            }
                            Logger.d("parseVideo", fileSize);
                            //处理视频
                            parseVideo(newMeta.getPath());
                        } else {
                            //处理图片
                            parseImage(path);
                        }
                    }

                }
            }
            // Both codes carry the chosen paths in a "select_images" string list inside the
            // extras.
            if (requestCode == REQUEST_TAKE_PHOTO || requestCode == REQUEST_SELECT_IMAGES) {
                {
                    Bundle selectedMedia = data.getExtras();
                    if (selectedMedia == null) {
                        return;
                    }
                    List<String> mSelected = selectedMedia.getStringArrayList("select_images");

                    if (mSelected != null && mSelected.size() > 0) {
                        parseImgList(mSelected);
                    }
                }

            }
        }

    }

    /**
     * Caps the queue at nine images: with 3 queued and 8 selected, 3 + 8 = 11 > 9, so only the
     * first 9 - 3 = 6 are taken. The loop then uploads every task in the list, earlier ones
     * included, and the batch check in onUploadResult counts against this full size.
     */
    private void parseImgList(List mSelected) {
        int size = mSelected.size() + uploadImgTasks.size() > 9 ? 9 - uploadImgTasks.size() : mSelected.size();
        for (int i = 0; i < size; i++) {
            UploadImgTask task = new UploadImgTask();
            task.fileLocalPath = (String) mSelected.get(i);
            uploadImgTasks.add(task);
        }

        for (UploadImgTask task : uploadImgTasks) {
            mPresenter.uploadImage(task);
        }
        // Recording is switched off while images are queued; parseVideo switches it back on.
        initTakerConfig(false);
    }

    private void openAlbum() {
        // canRecord is true only while no image is queued.
        boolean canRecord = uploadImgTasks.size() <= 0;
        // Remaining room in the nine-image limit, e.g. 4 queued allows 5 more picks.
        int maxCanSelect = 9 - uploadImgTasks.size();

        pickerConfig.rebuild().setThreshold(maxCanSelect).setSpanCount(3).isToolbarScrollable(true).isFabScrollable(true).isPickPicture(true)//
                .isPickGif(false)//
                .isPickVideo(canRecord)//
                .setCameraConfig(null)//
                .isPickVideo(true).build();
        // The picker result is split on whether its Gson JSON contains ".mp4" anywhere: if so,
        // every item goes through onCameraTake; if not, only png, jpg, jpeg or gif paths are kept,
        // matched case-insensitively while the original path is stored.
        PickerManager.with(this)
                .setPickerConfig(pickerConfig)
                .setLoaderEngine(pictureLoader)
                .start(new PickerCallback() {
                    @Override
                    public void onPickedComplete(ArrayList<MediaMeta> userPickedSet) {
                        String json = new Gson().toJson(userPickedSet);
                        if (new Gson().toJson(userPickedSet).contains(".mp4")) {

                            for (MediaMeta mediaMeta : userPickedSet) {
                                //处理视频
                                onCameraTake(mediaMeta);
                            }
                        } else {
                            List<String> mSelected = new ArrayList<>();
                            for (MediaMeta mediaMeta : userPickedSet) {
                                //处理图片
                                String path = mediaMeta.getPath().toLowerCase(Locale.ROOT);
                                if (path.contains(".png") || path.contains(".jpg") || path.contains(".jpeg") || path.contains(".gif")) {
                                    mSelected.add(mediaMeta.getPath());
                                }
                            }
                            parseImgList(mSelected);
                        }
                    }

                    @Override
                    public void onPickedFailed() {

                    }
                });
    }

    /**
     * A null media object or an empty path is ignored; otherwise the same "mp4" test, 200 MB check
     * and routing as the result-code-19 branch apply.
     */
    @Override
    public void onCameraTake(MediaMeta newMeta) {

        String json = new Gson().toJson(newMeta);
        if (newMeta != null && !TextUtils.isEmpty(newMeta.getPath())) {
            String path = newMeta.getPath();

            if (newMeta.getPath().contains("mp4")) {
                int fileSize = FileUtils.getFileSize(this, getUri(this, newMeta.getPath())) / (1024 * 1024);
                if (fileSize > 200) {
                    ToastTool.get().show("视频上传不能大于200M");
                    return;
                }
                Logger.d("parseVideo", fileSize);

                //处理视频
                parseVideo(newMeta.getPath());
            } else {
                //处理图片
                parseImage(path);

            }
        }
    }

    /**
     * Only one video is uploaded at a time: both queues are emptied first, so a pending image
     * batch is dropped. fileType 1 marks video, and the duration is in whole seconds.
     */
    private void parseVideo(String url) {
        initTakerConfig(true);
        uploadImgTasks.clear();
        uploadVideoTasks.clear();
        UploadImgTask task = new UploadImgTask();
        task.fileLocalPath = url;
        task.fileType = 1;
        task.duration = getVideosBean(url);
        uploadVideoTasks.add(task);

        for (UploadImgTask uploadImgTask : uploadVideoTasks) {
            mPresenter.uploadImage(uploadImgTask);
        }
    }

    /**
     * Appends one image with fileType 0 and re-uploads the whole image queue; unlike parseImgList,
     * this path does not enforce the nine-image cap.
     */
    private void parseImage(String url) {
        UploadImgTask task = new UploadImgTask();
        task.fileLocalPath = url;
        task.fileType = 0;
        task.duration = 0;
        uploadImgTasks.add(task);

        for (UploadImgTask uploadImgTask : uploadImgTasks) {
            mPresenter.uploadImage(uploadImgTask);
        }
        initTakerConfig(false);

    }

    /**
     * 防止闪退
     *
     * @param context
     * @param filePath
     * @return
     */
    public Uri getUri(Context context, String filePath) {
        File imageFile = new File(filePath);
        // 在android7.0以后，直接使用本地真实路径的Uri被认为是不安全的，会抛出FileUriExposedException
        // 我们使用FileProvider创建一个providerURI来代替之前的fileUri
        Uri mUri = null;
        // On Android 7.0 and later a failed FileProvider lookup is only logged, and null is
        // returned to the caller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                mUri = FileProvider.getUriForFile(context, "com.evberex.karry.fileprovider", imageFile);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // 7.0以下直接使用文件Uri
            mUri = Uri.fromFile(imageFile);
        }
        return mUri;
    }

    /**
     * All three kinds are loaded from the content URI as a still bitmap, so GIFs in the picker are
     * shown without animation.
     */
    private final ILoaderEngine pictureLoader = new ILoaderEngine() {

        @Override
        public void loadPicture(Context context, MediaMeta mediaMeta, ImageView imageView) {
            Glide.with(context).asBitmap().load(mediaMeta.getContentUri()).into(imageView);
        }

        @Override
        public void loadGif(Context context, MediaMeta mediaMeta, ImageView imageView) {
            Glide.with(context).asBitmap().load(mediaMeta.getContentUri()).into(imageView);
        }

        @Override
        public void loadVideoThumbnails(Context context, MediaMeta mediaMeta, ImageView imageView) {
            Glide.with(context).asBitmap().load(mediaMeta.getContentUri()).into(imageView);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clients are detached before the blank page loads so callbacks no longer reach this
        // activity; the field is then nulled, which the back handlers check before touching the
        // view.
        webView.setWebViewClient(null);
        webView.setWebChromeClient(null);
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        webView.clearHistory();
        webView.destroy();
        webView = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home button: with the return-home flag it closes and brings HomeActivity forward as
        // single-top; otherwise it goes back in web history when possible. With no history nothing
        // else happens, unlike onBackPressed, which finishes.
        if (item.getItemId() == android.R.id.home) {
            boolean returnHome = getIntent().getBooleanExtra(EXTRA_RETURN_HOME, false);
            if (returnHome) {
                finish();
                Intent i = new Intent();
                i.setClass(this, HomeActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(i);
            } else if (webView != null) {
                String currentUrl = webView.getUrl();
                // On the map selection page the toolbar action is left to the default handling and
                // no web navigation happens.
                if (currentUrl != null && currentUrl.contains("/pages/sub_pages_topic_name/mapSelection/mapSelection")) {
                    return super.onOptionsItemSelected(item);
                }
                if (webView.canGoBack()) {
                    webView.goBack();
                }
            } else {
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        boolean returnHome = getIntent().getBooleanExtra(EXTRA_RETURN_HOME, false);
        if (returnHome) {
            Intent i = new Intent();
            i.setClass(this, HomeActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(i);
            finish();
        } else if (webView != null) {
            String currentUrl = webView.getUrl();
            // On the map selection page the system back press is consumed and ignored, so the
            // screen stays open.
            if (currentUrl != null && currentUrl.contains("/pages/sub_pages_topic_name/mapSelection/mapSelection")) {
                return;
            }
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Sets the back arrow indicator; called from initViews and whenever a page finishes loading.
     */
    void updateToolbarIcon() {
        ActionBar ab = getSupportActionBar();
        if (webView != null && !webView.canGoBack()) {
            ab.setHomeAsUpIndicator(R.drawable.ic_back);
        } else {
            ab.setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    public static void start(Context context, String title, String url, boolean canShowToolbar) {
        Intent i = new Intent(context, WebViewUploadActivity.class);
        // An application context has no task of its own, so the new activity must be started in a
        // new task.
        if (context instanceof Application) {
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        i.putExtra(EXTRA_TITLE, title);
        i.putExtra(EXTRA_URL, url);
        i.putExtra(EXTRA_SHOW_TOOLBAR, canShowToolbar);
        context.startActivity(i);
    }

    @Override
    public void setPresenter(CratePostContract.Presenter presenter) {

    }

    @Override
    public void showToast(int resid) {

    }

    private ProgressDialog progressDialog;

    /**
     * The dialog is created lazily; dismissProgressBar nulls it, so the next call builds a fresh
     * one.
     */
    @Override
    public void showProgressBar() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("上传中......");
        }
        progressDialog.show();
    }

    @Override
    public void dismissProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    @Override
    public void onUploadResult(String result, int fileType, int taskStatue, int duration) {

        // Each result becomes a JSON object with type img or video, the uploaded URL, the
        // duration, and empty cover, height and width fields.
        JSONObject data = new JSONObject();
        String imgType = fileType == 0 ? "img" : "video";
        data.put("type", imgType);
        data.put("url", result);
        data.put("coverImg", "");
        data.put("duration", duration);
        data.put("height", "");
        data.put("width", "");
        // 3 表示上传成功
        data.put("status", taskStatue == 3 ? "success" : "error");

        mTaskList.add(data);

        // A batch is complete when the result count equals the queue size for the kind just
        // reported; with three queued images, the third call completes it. Failed uploads still
        // count toward this total.
        if ((fileType == 0 && mTaskList.size() == uploadImgTasks.size()) || (fileType == 1 && mTaskList.size() == uploadVideoTasks.size())) {

            ArrayList<JSONObject> finalTaskList = new ArrayList<JSONObject>();

            // Only entries whose status is "success" are forwarded to the page; if none succeeded,
            // a failure toast is shown instead.
            for (JSONObject jsonObject : mTaskList) {
                if (jsonObject != null && TextUtils.equals(jsonObject.get("status").toString(), "success")) {
                    finalTaskList.add(jsonObject);
                }
            }
            if (!finalTaskList.isEmpty()) {
                Logger.d("onUploadResult", mTaskList.toString());
                // The list's toString joins each JSONObject's JSON text inside brackets, producing
                // a JavaScript array literal passed straight to window.uploadCallback.
                String loadUrl = "javascript:window.uploadCallback(" + finalTaskList.toString() + ")";
                webView.evaluateJavascript(loadUrl, value -> {
                    Logger.d("evaluateJavascript", value);
                });
            } else {
                ToastTool.get().show("上传失败");
            }
            // All queues are reset once the batch ends, so the next pick starts a new batch and a
            // new count.
            mTaskList.clear();
            uploadImgTasks.clear();
            uploadVideoTasks.clear();
            dismissProgressBar();

        }
    }

    /**
     * Reads the duration metadata in milliseconds and returns whole seconds, e.g. "15300" gives
     * 15; a missing value or any other failure returns 0.
     */
    public int getVideosBean(String videoPath) {
        try {
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            media.setDataSource(videoPath);// videoPath 本地视频的路径
            String duration = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return Integer.parseInt(duration) / 1000;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }


    /**
     * canRecord toggles video recording in the capture configuration; the limits are 15,100 ms at
     * most and 1,000 ms at least, with picture quality 80.
     */
    public void initTakerConfig(boolean canRecord) {
        new TakerConfig.Builder()
                .setAuthority(FILE_PROVIDER)
                .setRelativePath(RELATIVE_PATH)
                .setPreviewAspect(917)
                .setFullScreen(false)
                .setVideoRecord(canRecord)
                .setJustVideoRecord(false)
                .setMaxRecordDuration(15 * 1000 + 100)
                .setMinRecordDuration(1000)
                .setRecordResolution(345600)
                .setPictureQuality(80)
                .build();
    }

    private BottomSheetDialog mChooseItemDialog;

    /**
     * The bottom sheet is built on first use and reused. The first choice chains camera, record
     * and storage permission requests, each started only when the one before is granted, and ends
     * in openCamera; a rejection at any step stops the chain silently. The second choice opens the
     * album without requesting any permission.
     */
    public void showUploadDialog() {
        if (mChooseItemDialog == null) {
            mChooseItemDialog = new BottomSheetDialog(this);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_choose_method_upload_img, null, false);
            dialogView.findViewById(R.id.tv_choice_first).setOnClickListener(view -> {

                DevicePermissionCenter.Companion.request(new CameraPermissionRequest(this, new DevicePermissionResultListener() {
                    @Override
                    public void onRequestPermissionsGranted(int requestCode) {
                        applyRecordPermission();
                        mChooseItemDialog.dismiss();
                    }

                    @Override
                    public void onRequestPermissionsRejected(int requestCode) {

                    }
                }));
            });
            dialogView.findViewById(R.id.tv_choice_second).setOnClickListener(view -> {
                startOpenAlbum();
                mChooseItemDialog.dismiss();
            });
            dialogView.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
                mChooseItemDialog.dismiss();
            });
            mChooseItemDialog.setContentView(dialogView);
        }
        mChooseItemDialog.show();
    }

    private void applyRecordPermission() {
        DevicePermissionCenter.Companion.request(new RecordPermissionRequest(WebViewUploadActivity.this, new DevicePermissionResultListener() {
            @Override
            public void onRequestPermissionsGranted(int requestCode) {
                applyStoragePermission();
                mChooseItemDialog.dismiss();
            }

            @Override
            public void onRequestPermissionsRejected(int requestCode) {

            }
        }));
    }

    private void applyStoragePermission() {
        DevicePermissionCenter.Companion.request(new StoragePermissionRequest(this, new DevicePermissionResultListener() {
            @Override
            public void onRequestPermissionsGranted(int requestCode) {
                openCamera();
                mChooseItemDialog.dismiss();
            }

            @Override
            public void onRequestPermissionsRejected(int requestCode) {

            }
        }));
    }

    /**
     * The album is opened on the UI thread, so callers on other threads can use this too.
     */
    private void startOpenAlbum() {
        runOnUiThread(() -> {
            openAlbum();
        });
    }

    /**
     * Launches the capture screen for all media types with request code 19, which onActivityResult
     * routes to the single-file video or image handling.
     */
    protected void openCamera() {
        CameraSetting cameraSetting = new CameraSetting();
        cameraSetting.duration(31);
        cameraSetting.mimeTypeSet(MimeType.ofAll());
        GlobalSetting globalSetting = MultiMediaSetting.from(this)
                .choose(MimeType.ofAll());
        globalSetting.cameraSetting(cameraSetting);
        globalSetting.allStrategy(new SaveStrategy(true, getPackageName() + ".fileprovider", "karry"))
                .imageEngine(new Glide4Engine())
                .isImageEdit(false)
                .maxSelectablePerMediaType(null, 1, 1, 1, 0, 0, 0)
                .forResult(19);
    }

    /**
     * 全屏显示网页中的视频
     * @param view              当前视频播放视图
     * @param callback          回调函数
     */
    private void showCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            // Only one custom view can be shown at a time; a second request is told to hide right
            // away.
            callback.onCustomViewHidden();
            return;
        }

        // A black background, the normal layout hidden and the root frame shown give the web
        // page's video the whole screen.
        mRootContentLl.setBackgroundColor(getResources().getColor(R.color.black));
        mRootLl.setVisibility(View.GONE);
        mRootFl.setVisibility(View.VISIBLE);

        // The video view goes inside a holder so it can be added to and removed from mRootFl as
        // one unit.
        fullscreenContainer = new WebViewActivity.FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        mRootFl.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        customViewCallback = callback;
    }

    /**
     * Undoes showCustomView: removes the holder, tells the page the custom view is gone so
     * playback can return inline, and restores the normal layout.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }

        mRootContentLl.setBackgroundColor(getResources().getColor(R.color.white));
        mRootFl.removeView(fullscreenContainer);
        fullscreenContainer = null;
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        mRootLl.setVisibility(View.VISIBLE);
        mRootFl.setVisibility(View.GONE);
        webView.clearFocus();
    }

    // The toolbar's height from the layout, kept before hiding sets it to 0.
    private Integer toolbarHeight;

    /**
     * May be called from any thread because the change runs on the UI thread. isHome true
     * collapses the toolbar to height 0; false restores the first recorded height, since the field
     * is filled only while it is null. The shadow line is hidden in both cases.
     */
    public void hideToolBar(boolean isHome) {
        if (toolbar != null) {
            runOnUiThread(() -> {
                if (toolbarHeight == null) {
                    toolbarHeight = toolbar.getLayoutParams().height;
                }
                toolbar.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, isHome ? 0 : toolbarHeight));
                shadowLine.setVisibility(View.GONE);
            });
        }
    }
}
