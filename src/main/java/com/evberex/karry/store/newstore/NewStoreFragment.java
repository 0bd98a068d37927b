/*
 * Hosts the store web page in a WebView, logging into the online mall first when no online token
 * is stored and then loading the store URL with the tokens as query parameters. File-upload
 * requests from the page open a bottom sheet that offers camera or gallery, each behind a
 * runtime-permission check. The chosen URIs go back to the page through the callback saved in
 * onShowFileChooser. That saved callback is the shared state: cancel, permission denial, activity
 * results and hide/show changes each answer it once and then null it. Login events from the
 * EventBus only set a flag, and the reload waits for the next onHiddenChanged.
 */
package com.evberex.karry.store.newstore;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.evberex.karry.BaseFragment;
import com.evberex.karry.JetoutWebCallback;
import com.evberex.karry.constant.Constants;
import com.evberex.karry.R;
import com.evberex.karry.Subscriber;
import com.evberex.karry.home.HomeActivity;
import com.evberex.karry.login.AccountLogic;
import com.evberex.karry.model.LoginRefreshEvent;
import com.evberex.karry.util.GlobalLayoutUtil;
import com.evberex.karry.util.Logger;
import com.evberex.karry.util.PhotoUtils;
import com.evberex.karry.util.SharedPrefProvider;
import com.evberex.karry.util.permission.CameraPermissionRequest;
import com.evberex.karry.util.permission.DevicePermissionCenter;
import com.evberex.karry.util.permission.DevicePermissionResultListener;
import com.evberex.karry.util.permission.PermissionRequest;
import com.evberex.karry.util.permission.StoragePermissionRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewStoreFragment extends BaseFragment {
    private static final String TAG = NewStoreFragment.class.getSimpleName();

    // 相册
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;

    // 相机
    public final static int REQUEST_CODE_CAMERA = 10001;

    private Context mContext;

    /**
     * Set by refreshLogin when a login event arrives and cleared by onHiddenChanged, which then
     * reloads the store or logs in again.
     */
    private boolean mIsRefresh;

    public WebView mContentWv;

    public ProgressBar mIndicatorPb;

    /**
     * Accept types from the page's latest file input, read by chooserForAlbum to narrow the
     * gallery picker.
     */
    private String[] mFileTypes;

    /**
     * Pending WebView upload callback; non-null only while a chooser request is open, and every
     * exit path passes it a value (possibly null) and resets it so the page is not left waiting.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Built once on first use and reused; its click handlers read the fields at click time, so
     * later requests still reach the current callback.
     */
    private BottomSheetDialog mChooseChooseChooserDialog;
    /**
     * Absolute path of the photo file the camera was asked to write, kept so the camera result can
     * be turned back into a file URI.
     */
    private String mPath;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new GlobalLayoutUtil(getActivity());
        mContext = getActivity();
        // Registration here is balanced by the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.fragment_new_store, container, false);
        mIndicatorPb = view.findViewById(R.id.my_progressBarIndicator);
        mContentWv = view.findViewById(R.id.store_wb);
        initView();
        return view;
    }


    private void initView() {
        mContentWv.getSettings().setJavaScriptEnabled(true);
        mContentWv.getSettings().setDomStorageEnabled(true);
        // 2: 兼容模式，仅允许图片等被动混合内容，不加载 HTTP 脚本
        mContentWv.getSettings().setMixedContentMode(2);

        // 页面自适应屏幕
        mContentWv.setInitialScale(1);
        mContentWv.getSettings().setLoadWithOverviewMode(true);
        mContentWv.getSettings().setUseWideViewPort(true);
        if (getActivity() != null) {
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
            api.registerApp("YOUR_WECHAT_APP_ID");
            // Exposes a bridge object to page scripts under the name androidJs; it is only added
            // when the fragment is attached to an activity.
            mContentWv.addJavascriptInterface(new JetoutWebCallback(getActivity(), api), "androidJs");
        }

        // Remote debugging of web contents is turned on only when the installed app is a
        // debuggable build.
        WebView.setWebContentsDebuggingEnabled((mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        mContentWv.setWebViewClient(new WebViewClient() {
            /**
             * 拦截 url 到 app
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.d(TAG, url);
                // WeChat deep links cannot be loaded by the WebView, so they are handed to the
                // system as a VIEW intent and the load is reported as handled.
                if (url.startsWith("weixin://")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    // 跳转微信
                    startActivity(intent);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                Logger.i(TAG, "onPageFinished  progress : " + s);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Logger.d(TAG, "url: " + url);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // 证书错误时中止加载
                sslErrorHandler.cancel();
            }
        });

        mContentWv.setWebChromeClient(new WebChromeClient() {
            /**
             *
             * 表单图片上传
             *
             */
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true below tells the WebView the callback is now owned here and will
                // be answered later.
                mFileTypes = fileChooserParams.getAcceptTypes();
                uploadMessageAboveL = filePathCallback;

                showChooseChooserDialog();

                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Logger.d("WebView Progress", "progress=" + newProgress);
                HomeActivity homeActivity = (HomeActivity)getActivity();
                if (newProgress < 100) {
                    mIndicatorPb.setVisibility(View.VISIBLE);
                    // The bar is shown 5 points ahead of the real progress, so a page at 0 already
                    // shows 5 and one at 40 shows 45.
                    mIndicatorPb.setProgress(newProgress + 5);
                    if (homeActivity != null) {
                        homeActivity.showLottieProcessBar();
                    }
                } else {
                    mIndicatorPb.setVisibility(View.GONE);
                    if (homeActivity != null) {
                        homeActivity.hideLottieProgressBar();
                    }
                }
            }
        });
        AccountLogic mAccountLogic = new AccountLogic();
        String token = mAccountLogic.getOnlineToken();
        // With no online token the login request runs first and its success loads the page;
        // otherwise the page loads at once.
        if (TextUtils.isEmpty(token)) {
            // 登录线上商城
            doOnlineMallLogin();
        } else {
            loadStoreUrl(mContentWv);
        }
    }

    /**
     * 加载商城地址
     */
    private void loadStoreUrl(WebView mContentWv) {
        HashMap<String, String> header = new HashMap<>(1);
        // The mall URL is sent as the Referer header along with the store request.
        header.put("Referer", Constants.Companion.getMALL_URL());
        AccountLogic mAccountLogic = new AccountLogic();
        String token = mAccountLogic.getOnlineToken();
        String refreshToken = mAccountLogic.getRefreshToken();
        try {
            // The query carries the stored access token (empty when the preference is missing),
            // the online token, the refresh token and a fixed from value; string concatenation
            // turns a null token into the text null.
            String storeUrl = Constants.Companion.getURL_STORE_ADDRESS() + "?thirdToken="
                    + SharedPrefProvider.getUserSharedPref().getString("karry.accesstoken", "")
                    + "&middleToken=" + token +
                    "&basic=YOUR_BASIC_AUTH&refreshToken=" + refreshToken + "&from=" + "karryApp";
            Logger.d("tag", "load store url");
            mContentWv.loadUrl(storeUrl, header);
        } catch (Exception e) {
            // Any exception while building or loading the URL is only logged, leaving the WebView
            // on its current page.
            Logger.d(TAG, "NewStoreFragment=" + e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mContentWv != null) {
            // Cache and history are cleared before destroy so the WebView is released empty.
            mContentWv.clearCache(true);
            mContentWv.clearHistory();
            mContentWv.destroy();
        }
        EventBus.getDefault().unregister(this);

    }

    /**
     * Delivered on the main thread; it only marks the page for reload, and the reload itself waits
     * for the next hide/show change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLogin(LoginRefreshEvent event) {
        if (event != null && event.isLogin) {
            mIsRefresh = true;
        }

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mIsRefresh) {
            Logger.d("onHiddenChanged", "hidden ready change");
            // Clears the flag so a login event causes just one reload.
            mIsRefresh = !mIsRefresh;
            AccountLogic mAccountLogic = new AccountLogic();
            String token = mAccountLogic.getOnlineToken();
            if (TextUtils.isEmpty(token)) {
                // 登录线上商城
                doOnlineMallLogin();
                // Returning here skips cancelling the pending upload callback below on this pass.
                return;
            } else {
                loadStoreUrl(mContentWv);
            }
        }
        // Any open upload request is answered with null on every hide or show, so the page is not
        // left waiting after switching tabs.
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
    }

    /**
     * 登录商城
     */
    private void doOnlineMallLogin() {
        // The progress bar shows on subscribe and hides after success or error; only success loads
        // the store, so a failed login leaves the page unloaded.
        new AccountLogic().loginOnlineMall()
                .doOnSubscribe(v -> showProgressBar())
                .doAfterTerminate(this::dismissProgressBar)
                .doOnSuccess(middleModel -> loadStoreUrl(mContentWv))
                .subscribe(Subscriber.create());
    }

    /**
     * 显示上传方式选择对话框
     */
    private void showChooseChooserDialog() {
        if (mChooseChooseChooserDialog == null) {
            mChooseChooseChooserDialog = new BottomSheetDialog(mContext);
            mChooseChooseChooserDialog.setCanceledOnTouchOutside(false);
            // Consumes the first back-key press, which together with disabled outside touches
            // leaves the buttons as the way to close the sheet and answer the callback.
            mChooseChooseChooserDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0);

            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_choose_method_upload_img, null, false);
            TextView choiceFirstTv = view.findViewById(R.id.tv_choice_first);
            TextView choiceSecondTv = view.findViewById(R.id.tv_choice_second);
            choiceFirstTv.setText("相机");
            choiceSecondTv.setText("相册");

            TextView cancelTv = view.findViewById(R.id.tv_cancel);
            cancelTv.setOnClickListener((v) -> {
                // Cancel answers the page with no files so its input can be used again.
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
                dismissChooseSexDialog();
            });
            choiceFirstTv.setOnClickListener((v) -> {
                checkPermission(new CameraPermissionRequest(getActivity(), new DevicePermissionResultListener() {
                    @Override
                    public void onRequestPermissionsGranted(int requestCode) {
                        // 允许权限
                        takePhoto();
                    }

                    @Override
                    public void onRequestPermissionsRejected(int requestCode) {
                        // 拒绝权限
                        showPermissionDeniedDialog();
                    }
                }));
                // The sheet closes right after the permission request starts; the photo or the
                // denial dialog follows from the listener.
                dismissChooseSexDialog();
            });

            choiceSecondTv.setOnClickListener((v) -> {
                checkPermission(new StoragePermissionRequest(getActivity(), new DevicePermissionResultListener() {
                    @Override
                    public void onRequestPermissionsGranted(int requestCode) {
                        // 允许权限
                        chooserForAlbum();
                    }

                    @Override
                    public void onRequestPermissionsRejected(int requestCode) {
                        // 拒绝权限
                        showPermissionDeniedDialog();
                    }
                }));
                dismissChooseSexDialog();
            });
            mChooseChooseChooserDialog.setContentView(view);
        }

        mChooseChooseChooserDialog.show();
    }

    public void dismissChooseSexDialog() {
        if (mChooseChooseChooserDialog != null && mChooseChooseChooserDialog.isShowing()) {
            mChooseChooseChooserDialog.dismiss();
        }
    }


    private void checkPermission(PermissionRequest permissionRequest) {
        // Granted or rejected results arrive through the listener held by the request object.
        DevicePermissionCenter.Companion.request(permissionRequest);
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // The photo goes to the app's external Movies folder, or to internal storage when external
        // storage is unavailable, named after the current time in milliseconds with a .jpg suffix.
        File outputDir = mContext.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        mPath = (outputDir != null ? outputDir : mContext.getFilesDir()) + "/" + System.currentTimeMillis() + ".jpg";
        File imageStorageDir = new File(mPath);
        Uri parse;
        Uri fromFile = Uri.fromFile(imageStorageDir);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            parse = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", imageStorageDir);
        } else {
            parse = fromFile;
        }
        PhotoUtils.takePicture(getActivity(), parse, REQUEST_CODE_CAMERA);
    }

    /**
     * 相册
     */
    public void chooserForAlbum() {
        Intent fileIntent = new Intent(Intent.ACTION_GET_CONTENT);
        fileIntent.addCategory(Intent.CATEGORY_OPENABLE);
        List<String> acceptTypes = new ArrayList<>();
        if (mFileTypes != null && mFileTypes.length > 0) {
            for (int i = 0; i < mFileTypes.length; i++) {
                String fileType = mFileTypes[i];
                if (fileType != null && fileType.contains("/")) {
                    acceptTypes.add(fileType.trim());
                }
            }
        }

        String[] mimeTypes = acceptTypes.isEmpty() ? new String[]{"image/*", "video/*"} : acceptTypes.toArray(new String[0]);
        fileIntent.setType("*/*");
        fileIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(Intent.createChooser(fileIntent, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for either request code are ignored when no upload callback is pending, for
        // example after it was cancelled on a hide/show change.
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (uploadMessageAboveL == null) {
                return;
            }

            onActivityResultAboveL(requestCode, resultCode, data);
        } else if (requestCode == REQUEST_CODE_CAMERA){
            if (uploadMessageAboveL == null) {
                return;
            }

            onActivityResultAboveL(requestCode, resultCode, data);
        }

    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        // Codes other than the file-chooser code fall to the camera branch, and any other code
        // returns without touching the callback.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) {
            if (requestCode != REQUEST_CODE_CAMERA || uploadMessageAboveL == null) {
                return;
            } else {
                // 相机返回的
                Uri[] fileUris = null;
                // The camera returns no data, so on success the URI is rebuilt from mPath; a
                // cancelled capture answers null.
                if (resultCode == Activity.RESULT_OK) {
                    Uri resultCa = Uri.fromFile(new File(mPath));
                    fileUris = new Uri[]{resultCa};
                }
                uploadMessageAboveL.onReceiveValue(fileUris);
                uploadMessageAboveL = null;
            }
            return;
        }

        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                // A multi-select result fills one URI per clip item, e.g. three picked images give
                // an array of three.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                // When the intent also has a single data URI, it replaces the clip list with a
                // one-element array.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }

        // Null is sent when the picker was cancelled or returned no data, which clears the page's
        // file input.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    private void showPermissionDeniedDialog() {
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle("帮助")
                .setMessage("当前应用缺少必要权限")
                .setNegativeButton("取消", (dialog1, which) -> {
                    // Declining answers the page with no files; the settings button leaves the
                    // callback pending for the next hide/show change or result.
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL.onReceiveValue(null);
                        uploadMessageAboveL = null;
                    }
                    dialog1.dismiss();
                })
                .setPositiveButton("设置", (dialog1, which) -> {
                    if (getActivity() != null) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // Opens this app's own details page in system settings, where the user can
                        // grant the denied permission.
                        Uri uri = Uri.parse("package:" + getActivity().getPackageName());
                        intent.setData(uri);
                        startActivity(intent);
                    }
                })
                .create();

        // Not cancelable, so the dialog closes only through one of its two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }
}
