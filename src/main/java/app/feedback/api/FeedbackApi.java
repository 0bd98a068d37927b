/*
 * Client for a vehicle feedback service: each public method builds one HTTP request with the
 * OkHttpManager builders, attaches an Authorization header chosen by getAuthorization, and passes
 * the reply to the caller's ApiCallback through MyStringCallback. Endpoint addresses come from
 * UrlConfig, which, like getAuthorization and submitQuest, branches on the model type held by
 * AuthManager, so one model setting decides both the server and the auth scheme. Voice uploads run
 * encode-then-post: a .pcm recording is encoded to a temporary file by AudioEncoder, posted by
 * postVoiceFile, and the temporary file is deleted once the server answers. Images follow the same
 * pattern with ImageCompressor, and feedback and evaluation bodies are assembled as JSON and
 * posted as strings.
 */
package app.feedback.api;

import base.log.AppLog;

import android.text.TextUtils;

import app.audio.AudioEncoder;
import app.image.compress.ImageCompressor;
import app.session.AuthManager;
import app.session.VehicleSession;

import com.garnorio.common.okhttp.OkHttpManager;
import com.garnorio.common.okhttp.builder.GetBuilder;
import com.garnorio.common.okhttp.builder.OkHttpRequestBuilder;
import com.garnorio.common.okhttp.builder.PostFormBuilder;
import com.garnorio.common.okhttp.builder.PostStringBuilder;
import com.garnorio.common.util.DateUtil;
import com.zenrilia.winmunet.util.LogUtil;
import com.garnorio.complain.ComplainManager;
import com.garnorio.complain.api.callback.MyStringCallback;
import com.garnorio.complain.consts.EnvironmentModeType;
import com.garnorio.complain.listener.ApiCallback;
import com.garnorio.complain.listener.EncodeListener;

import java.io.File;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackApi {

    /**
     * Holder idiom: INSTANCE is created the first time getInstance touches this nested class, and
     * JVM class initialization makes that creation happen once even under concurrent first calls.
     */
    public static class FeedbackApiHolder {
        public static final FeedbackApi INSTANCE = new FeedbackApi();
    }

    public static FeedbackApi getInstance() {
        return FeedbackApiHolder.INSTANCE;
    }

    /**
     * The constructor stays public, so separate instances can exist, each with its own timeout,
     * while getInstance always returns the same shared one.
     */
    public FeedbackApi() {
    }

    /**
     * Applied as the read, write and connect limit only by the file uploads (postVoiceFile and
     * uploadImage); the GET and JSON requests keep the HTTP client's defaults. The value is read
     * when a request is built, so changing it affects only later requests.
     */
    public int timeout = 30;


    /**
     * 设置网络请求环境
     */
    public void setEnvironmentMode(EnvironmentModeType environmentModeType) {
        // The mode is kept in the shared VehicleSession rather than in this object, so it holds
        // for every instance and for UrlConfig, which reads VehicleSession on each URL lookup.
        VehicleSession.getInstance().setEnvironmentMode(environmentModeType);
        LogUtil.i("setEnvironmentMode =" + environmentModeType);
    }

    /**
     * 设置超时时间
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }


    /**
     * 获取历史反馈数据
     */
    public void getHistoryList(String token, String vin, long startTime, long endTime, int pageSize, int page,
                               ApiCallback apiCallback) {

        // page_size is always sent, while the time bounds and page treat any negative value as
        // "not set".
        GetBuilder getBuilder = OkHttpManager.getInstance().get()
                .url(UrlConfig.getInstance().getHistoryListUrl(vin))
                .addHeader("Content-Type", "application/json")
                .addParams("page_size", String.valueOf(pageSize));
        // An empty authorization string (the t18 model) means no header is added at all;
        // getAuthorization is evaluated twice, once for the test and once for the value.
        if (!getAuthorization(token).isEmpty()) {
            getBuilder.addHeader("Authorization", getAuthorization(token));
        }
        getBuilder.addParams("vin", vin);
        if (startTime > -1) {
            getBuilder.addParams("start_time", String.valueOf(startTime));
        }
        if (endTime > -1) {
            getBuilder.addParams("end_time", String.valueOf(endTime));
        }
        // A negative page falls back to the first page, e.g. page = -1 sends page=1;
        // getHistoryQueue omits page instead of defaulting it.
        if (page > -1) {
            getBuilder.addParams("page", String.valueOf(page));
        } else {
            getBuilder.addParams("page", String.valueOf(1));
        }
        getBuilder.build().execute(new MyStringCallback(apiCallback));
    }

    /**
     * 上传语音文件，pcm 文件编码为 mp3 后上传
     *
     * @param vin        车架号
     * @param filePath   文件
     * @param apiCallback 回调监听
     */
    public void uploadVoiceFile(String token, String vin, File filePath, long duration, ApiCallback apiCallback) {
        // Defaults to MP3 encoding when the file is raw .pcm audio.
        uploadVoiceFile(token, vin, filePath, duration, true, apiCallback);
    }

    /**
     * 上传语音文件
     *
     * @param vin        车架号
     * @param filePath   文件
     * @param apiCallback 回调监听
     */
    public void uploadVoiceFile(String token, String vin, File filePath, long duration, boolean isUseMp3, ApiCallback apiCallback) {
        // A null or missing file stops here with error 1101; with a null callback the call then
        // does nothing.
        if (filePath != null && filePath.exists()) {
            AppLog.log(DateUtil.getCurrentDateTime2() + "-voice-" + filePath.getPath() + "#length=" + filePath.length());
            // The extension test ignores case, so REC.PCM also counts as raw audio. Any other file
            // is posted unchanged with isDelete false, leaving the caller's file in place, whereas
            // the encoded copies made below are deleted after upload.
            if (filePath.getPath().toLowerCase().endsWith(".pcm".toLowerCase())) {
                if (isUseMp3) {
                    uploadMp3Voice(token, vin, filePath, duration, apiCallback);
                } else {
                    uploadWavVoice(token, vin, filePath, duration, apiCallback);
                }
            } else {
                postVoiceFile(token, vin, false, filePath, duration, apiCallback);
            }
        } else {
            if (apiCallback != null) {
                apiCallback.onError(1101, "语音文件为空");
            }
        }
    }

    /**
     * 编码成aac然后上传，编码失败时改为wav上传
     */
    public void encodeAacAndUpload(String token, String vin, File filePath, long duration, ApiCallback apiCallback) {
        // The output sits beside the input: everything after the last dot is replaced by
        // "_encodes", the time as HHmmssSSS and ".aac", e.g. /data/rec.pcm at 14:03:05.123 gives
        // /data/rec_encodes140305123.aac. The path must contain a dot, because substring(0, -1)
        // throws.
        String aacPath = filePath.getPath().substring(0, filePath.getPath().lastIndexOf(".")) + "_encodes" + DateUtil.getCurrentTime("HHmmssSSS") + ".aac";
        AudioEncoder.getInstance().encodeAac(filePath.getPath(), aacPath, new EncodeListener() {
            @Override
            public void fail(int process, String message) {
                // On encode failure the partial AAC is removed and the original is retried as WAV,
                // so the caller receives the WAV attempt's outcome instead of this failure.
                new File(aacPath).delete();
                uploadWavVoice(token, vin, filePath, duration, apiCallback);
            }

            @Override
            public void suc(String filePath) {
                // isDelete true makes postVoiceFile delete the encoded AAC once the server
                // answers; the source recording is kept.
                postVoiceFile(token, vin, true, new File(filePath), duration, new ApiCallback() {
                    @Override
                    public void onError(int code, String message) {
                        if (apiCallback != null) {
                            apiCallback.onError(code, message);
                        }
                    }

                    @Override
                    public void onResponse(String response, int code) {
                        if (apiCallback != null) {
                            apiCallback.onResponse(response, code);
                        }
                    }
                });
            }
        });
    }

    /**
     * 上传wav
     */
    public final void uploadWavVoice(String token, String vin, File filePath, long duration, ApiCallback apiCallback) {
        // Same naming scheme as encodeAacAndUpload, ending in .wav instead.
        String wavPath = filePath.getPath().substring(0, filePath.getPath().lastIndexOf(".")) + "_encodes" + DateUtil.getCurrentTime("HHmmssSSS") + ".wav";
        AudioEncoder.getInstance().encodeWave(filePath.getPath(), wavPath, new EncodeListener() {
            @Override
            public void fail(int process, String message) {
                // Unlike the AAC path there is no further fallback: the encode error goes straight
                // to the caller, after which the partial WAV is deleted.
                if (apiCallback != null) {
                    apiCallback.onError(process, message);
                }
                new File(wavPath).delete();
            }

            @Override
            public void suc(String filePath) {
                postVoiceFile(token, vin, true, new File(filePath), duration, new ApiCallback() {
                    @Override
                    public void onError(int code, String message) {
                        if (apiCallback != null) {
                            apiCallback.onError(code, message);
                        }
                    }

                    @Override
                    public void onResponse(String response, int code) {
                        if (apiCallback != null) {
                            apiCallback.onResponse(response, code);
                        }
                    }
                });
            }
        });
    }


    /**
     * 上传mp3
     */
    public final void uploadMp3Voice(String token, String vin, File filePath, long duration, ApiCallback apiCallback) {
        // Same naming scheme as encodeAacAndUpload, ending in .mp3.
        String mp3Path = filePath.getPath().substring(0, filePath.getPath().lastIndexOf(".")) + "_encodes" + DateUtil.getCurrentTime("HHmmssSSS") + ".mp3";
        AudioEncoder.getInstance().encodeMp3(filePath.getPath(), mp3Path, new EncodeListener() {
            @Override
            public void suc(String filePath) {
                File mp3File = new File(filePath);
                // Logs the encoded size, matching the raw-size entry that uploadVoiceFile writes
                // before encoding.
                AppLog.log(DateUtil.getCurrentDateTime2() + "-voiceMp3-" + mp3File.getPath() + "#length=" + mp3File.length());
                postVoiceFile(token, vin, true, mp3File, duration, new ApiCallback() {
                    @Override
                    public void onError(int code, String message) {
                        if (apiCallback != null) {
                            apiCallback.onError(code, message);
                        }
                    }

                    @Override
                    public void onResponse(String response, int code) {
                        if (apiCallback != null) {
                            apiCallback.onResponse(response, code);
                        }
                    }
                });
            }

            @Override
            public void fail(int process, String message) {
                // An MP3 encode failure is reported with the encoder's own code and message, then
                // the partial output is deleted; no WAV retry happens on this path.
                if (apiCallback != null) {
                    apiCallback.onError(process, message);
                }
                new File(mp3Path).delete();
            }
        });
    }

    /**
     * 上传文件
     *
     * @param vin        车架号
     * @param isDelete   是否删除文件
     * @param filePath   文件路径
     * @param apiCallback 回调监听
     */
    public final void postVoiceFile(String token, String vin, boolean isDelete, File filePath, long duration,
                                    ApiCallback apiCallback) {

        // Sends a multipart form with vin, duration and the file under the field "voice"; the
        // server reply is relayed through MyStringCallback to the wrapper below.
        PostFormBuilder postFormBuilder = OkHttpManager.getInstance().postForm().url(UrlConfig.getInstance().getVoiceUploadUrl());
        if (!getAuthorization(token).isEmpty()) {
            postFormBuilder.addHeader("Authorization", getAuthorization(token));
        }
        // The same timeout value is used for read, write and connect, taken from the field at
        // build time.
        postFormBuilder.addParams("vin", vin)
                .addParams("duration", String.valueOf(duration))
                .addFile("voice", filePath.getName(), filePath, "audio/mp3")
                .build()
                .readTimeOut(timeout)
                .writeTimeOut(timeout)
                .connTimeOut(timeout)
                .execute(new MyStringCallback(new ApiCallback() {

                    @Override
                    public void onError(int code, String message) {
                        // Deletion happens before the caller is told, on both error and response,
                        // so a temporary encoded file is removed whatever the server replies.
                        if (isDelete) {
                            filePath.delete();
                        }
                        if (apiCallback != null) {
                            apiCallback.onError(code, message);
                        }
                    }

                    @Override
                    public void onResponse(String response, int code) {
                        if (isDelete) {
                            filePath.delete();
                        }
                        if (apiCallback != null) {
                            apiCallback.onResponse(response, code);
                        }
                    }
                }));
    }

    /**
     * 上传图片文件
     *
     * @param vin          车架号
     * @param isCompress 是否压缩
     * @param imagePath    图片地址
     */
    public void uploadImageFile(String token, String vin, File imagePath, boolean isCompress, ApiCallback apiCallback) {
        // With compression the caller's file is left alone and only the compressed copy is
        // uploaded and later deleted; without it the original is uploaded and kept.
        if (isCompress) {
            compressAndUploadImage(token, vin, imagePath, apiCallback);
        } else {
            uploadImage(token, vin, imagePath, false, apiCallback);
        }
    }

    /**
     * 压缩图片并上传
     */
    public void compressAndUploadImage(String token, String vin, File imagePath, ApiCallback apiCallback) {
        // ImageCompressor needs the Context held by ComplainManager, so ComplainManager must have
        // been given one before images are compressed.
        ImageCompressor.compressImage(ComplainManager.getInstance().getContext(), imagePath.getPath(), new EncodeListener() {

            @Override
            public void suc(String filePath) {
                // isDelete true: the compressed copy is deleted after the upload reply, while the
                // original imagePath is left in place.
                uploadImage(token, vin, new File(filePath), true, apiCallback);
            }

            // A compression failure is reported as is; there is no fallback to uploading the
            // uncompressed image.
            @Override
            public void fail(int process, String message) {
                if (apiCallback != null) {
                    apiCallback.onError(process, message);
                }
            }
        });
    }

    /**
     * 上传文件
     *
     * @param vin        车架号
     * @param isDelete   是否删除文件
     * @param imagePath  图片地址
     * @param apiCallback 回调监听
     */
    public void uploadImage(String token, String vin, File imagePath, boolean isDelete, ApiCallback apiCallback) {
        LogUtil.d("上传文件 upImageFileDelete " + imagePath.getPath());
        File file = imagePath;
        OkHttpRequestBuilder okHttpRequestBuilder = OkHttpManager.getInstance().postForm();
        if (!getAuthorization(token).isEmpty()) {
            okHttpRequestBuilder.addHeader("Authorization", getAuthorization(token));
        }
        ((PostFormBuilder) okHttpRequestBuilder.url(UrlConfig.getInstance().getImageUploadUrl()))
                .addParams("vin", vin)
                .addFile("image", file.getName(), file)
                .build()
                .readTimeOut(timeout)
                .writeTimeOut(timeout)
                .connTimeOut(timeout)
                .execute(new MyStringCallback(new ApiCallback() {
                    @Override
                    public void onError(int code, String message) {
                        // In this class only compressAndUploadImage passes isDelete true, so only
                        // compressed copies are removed here.
                        if (isDelete) {
                            file.delete();
                        }
                        if (apiCallback != null) {
                            apiCallback.onError(code, message);
                        }
                    }

                    @Override
                    public void onResponse(String response, int code) {
                        if (isDelete) {
                            file.delete();
                        }

                        if (apiCallback != null) {
                            apiCallback.onResponse(response, code);
                        }
                    }
                }));

    }


    /**
     * 获取历史详情
     *
     * @param vin
     * @param page
     * @param pageSize
     * @param apiCallback
     */
    public void getQuestDetail(String token, String vin, int page, int pageSize, ApiCallback apiCallback) {
        // vin goes both into the path, after a slash, and into the query; page and page_size are
        // sent exactly as given, with no handling of negative values.
        OkHttpRequestBuilder okHttpRequestBuilder = OkHttpManager.getInstance().get();
        if (!getAuthorization(token).isEmpty()) {
            okHttpRequestBuilder.addHeader("Authorization", getAuthorization(token));
        }
        ((GetBuilder) okHttpRequestBuilder.url(UrlConfig.getInstance().getQuestDetailUrl() + "/" + vin))
                .addHeader("Content-Type", "application/json")
                .addParams("vin", vin)
                .addParams("page", String.valueOf(page))
                .addParams("page_size", String.valueOf(pageSize))
                .build()
                .execute(new MyStringCallback(apiCallback));
    }

    /**
     * 获取反馈队列信息
     *
     * @param vin
     * @param startTime
     * @param endTime
     * @param sort
     * @param pageSize
     * @param page
     * @param apiCallback
     */
    public void getHistoryQueue(String token, String vin, long startTime, long endTime, int sort, int pageSize, int page, ApiCallback apiCallback) {
        // Every filter here, page and page_size included, is optional: a negative value leaves it
        // out of the query so the server's default applies.
        GetBuilder getBuilder = OkHttpManager.getInstance().get()
                .url(UrlConfig.getInstance().getHistoryQueueUrl(vin))
                .addHeader("Content-Type", "application/json");
        if (!getAuthorization(token).isEmpty()) {
            getBuilder.addHeader("Authorization", getAuthorization(token));
        }
        getBuilder.addParams("vin", vin);
        if (startTime > -1) {
            getBuilder.addParams("start_time", String.valueOf(startTime));
        }
        if (endTime > -1) {
            getBuilder.addParams("end_time", String.valueOf(endTime));
        }
        if (sort > -1) {
            getBuilder.addParams("sort", String.valueOf(sort));
        }
        if (pageSize > -1) {
            getBuilder.addParams("page_size", String.valueOf(pageSize));
        }
        if (page > -1) {
            getBuilder.addParams("page", String.valueOf(page));
        }
        getBuilder.build().execute(new MyStringCallback(apiCallback));
    }


    /**
     * Form post carrying only the vin; submitQuest calls it with a null callback for t18 voice
     * feedback, alongside the main submit.
     */
    public void postVoiceInfo(String token, String vin, ApiCallback apiCallback) {
        OkHttpRequestBuilder okHttpRequestBuilder = OkHttpManager.getInstance().postForm();
        if (!getAuthorization(token).isEmpty()) {
            okHttpRequestBuilder.addHeader("Authorization", getAuthorization(token));
        }
        ((PostFormBuilder) okHttpRequestBuilder.url(UrlConfig.getInstance().getVoiceUrl()))
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .addParams("vin", vin)
                .build()
                .execute(new MyStringCallback(apiCallback));
    }

    /**
     * The model type is read from AuthManager on every call, so a change there takes effect at
     * once for auth, URLs and the extra t18 report.
     */
    public final boolean isT18Model() {
        return "t18".equals(AuthManager.getModelType());
    }

    public void submitFeedback(String token, String vin, int type, String content, String voiceId, List<String> imageId,
                               long time, ApiCallback apiCallback) {
        // Builds the quest body: a null or empty imageId gives an empty image_url array, and a
        // null voiceId leaves voice_url out, because org.json's put with a null value removes the
        // key.
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            if (imageId != null && imageId.size() > 0) {
                for (String id : imageId) {
                    jsonArray.put(id);
                }
            }
            jsonObject.put("content", content);
            jsonObject.put("vin", vin);
            jsonObject.put("type", type);
            jsonObject.put("time", time);
            jsonObject.put("image_url", jsonArray);
            jsonObject.put("voice_url", voiceId);
            jsonObject.put("sourceType", VehicleSession.getInstance().getDeviceType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Goes through submitQuest so that t18 voice feedback also triggers postVoiceInfo.
        submitQuest(token, jsonObject.toString(), apiCallback);
    }

    public void submitQuest(String token, String text, ApiCallback apiCallback) {
        if (isT18Model()) {
            try {
                String vin;
                // The body is parsed again only to read vin and type; type is read with optString,
                // so the integer 1 written by submitFeedback matches "1". Invalid JSON is printed
                // and the raw text below is still submitted.
                JSONObject jsonObject = new JSONObject(text);
                vin = jsonObject.optString("vin");
                // t18 的语音反馈需额外上报
                if ("1".equals(jsonObject.optString("type"))) {
                    // The voice-info post is not awaited, so it and the submit request below run
                    // independently and may finish in either order.
                    postVoiceInfo(token, vin, null);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        OkHttpRequestBuilder okHttpRequestBuilder = OkHttpManager.getInstance().postString();
        if (!getAuthorization(token).isEmpty()) {
            okHttpRequestBuilder.addHeader("Authorization", getAuthorization(token));
        }
        ((PostStringBuilder) okHttpRequestBuilder.url(UrlConfig.getInstance().getQuestSubmitUrl()))
                .addHeader("Content-Type", "application/json")
                .content(text)
                .mediaContentType("application/json; charset=utf-8")
                .build()
                .execute(new MyStringCallback(new ApiCallback() {
                    @Override
                    public void onError(int code, String message) {
                        if (apiCallback != null) {
                            apiCallback.onError(code, message);
                        }
                    }

                    @Override
                    public void onResponse(String response, int code) {
                        if (apiCallback != null) {
                            apiCallback.onResponse(response, code);
                        }
                    }
                }));
    }


    /**
     * 获取反馈任务详情
     *
     * @param vin
     * @param questId
     * @param apiCallback
     */
    public void getTaskNews(String token, String vin, String questId, ApiCallback apiCallback) {
        // vin and quest_id travel as query parameters; the task-news URL itself carries no
        // identifiers.
        OkHttpRequestBuilder okHttpRequestBuilder = OkHttpManager.getInstance().get();
        if (!getAuthorization(token).isEmpty()) {
            okHttpRequestBuilder.addHeader("Authorization", getAuthorization(token));
        }
        ((GetBuilder) okHttpRequestBuilder.url(UrlConfig.getInstance().getTaskNewsUrl()))
                .addHeader("Content-Type", "application/json")
                .addParams("vin", vin)
                .addParams("quest_id", questId)
                .build()
                .execute(new MyStringCallback(apiCallback));
    }

    /**
     * 提交评价
     *
     * @param questId
     * @param content
     * @param imageId
     * @param time
     * @param star
     * @param apiCallback
     */
    public void submitEvaluation(String token, Long questId, String content, List<String> imageId, Long time, int star,
                                 ApiCallback apiCallback) {
        // Same body pattern as submitFeedback: a null or empty imageId gives an empty array, and a
        // null questId or time leaves that key out of the JSON.
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            if (imageId != null && imageId.size() > 0) {
                for (String id : imageId) {
                    jsonArray.put(id);
                }
            }
            jsonObject.put("content", content);
            jsonObject.put("quest_id", questId);
            jsonObject.put("content", content);
            jsonObject.put("image_url", jsonArray);
            jsonObject.put("star", star);
            jsonObject.put("time", time);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String text = jsonObject.toString();
        OkHttpRequestBuilder okHttpRequestBuilder = OkHttpManager.getInstance().postString();
        if (!getAuthorization(token).isEmpty()) {
            okHttpRequestBuilder.addHeader("Authorization", getAuthorization(token));
        }
        ((PostStringBuilder) okHttpRequestBuilder.url(UrlConfig.getInstance().getQuestEvaluationUrl()))
                .addHeader("Content-Type", "application/json")
                .content(text)
                .mediaContentType("application/json; charset=utf-8")
                .build()
                .execute(new MyStringCallback(apiCallback));
    }

    /**
     * 提交App评分
     */
    public void submitAppScore(String vin, String appName, int score, String content,
                               String appId, String appVersion, String appModuleName, ApiCallback apiCallback) {
        // Sent without an Authorization header. Optional fields that are null or empty
        // (TextUtils.isEmpty) are left out rather than sent as empty strings; a JSONException is
        // only printed and the partial body is still posted.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("vin", vin);
            jsonObject.put("appName", appName);
            jsonObject.put("score", score);
            jsonObject.put("appModuleName", appModuleName);
            if (!TextUtils.isEmpty(content)) {
                jsonObject.put("content", content);
            }
            if (!TextUtils.isEmpty(appId)) {
                jsonObject.put("appId", appId);
            }
            if (!TextUtils.isEmpty(appVersion)) {
                jsonObject.put("appVersion", appVersion);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostStringBuilder okHttpRequestBuilder = OkHttpManager.getInstance().postString();
        okHttpRequestBuilder.url(UrlConfig.getInstance().getAppScoreUrl())
                .content(jsonObject.toString())
                .mediaContentType("application/json; charset=utf-8")
                .build()
                .execute(new MyStringCallback(apiCallback));

    }

    /**
     * 获取token
     */
    public void requestToken(String clientId, String clientSecret, String grantType, String userId, ApiCallback apiCallback) {
        // Credentials travel as form fields and no Authorization header is added; the reply goes
        // to apiCallback unparsed, and this class does not keep the token, so callers pass it back
        // through the token parameter of the other methods.
        OkHttpManager.getInstance().postForm()
                .url(UrlConfig.getInstance().getTokenUrl())
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .addParams("client_id", clientId)
                .addParams("client_secret", clientSecret)
                .addParams("grant_type", grantType)
                .addParams("userId", userId)
                .build()
                .execute(new MyStringCallback(apiCallback));
    }


    /**
     * sn is appended to the path; with no token parameter, the header depends on getAuthorization
     * called with an empty token.
     */
    public void getVehicleInfo(String sn, ApiCallback apiCallback) {
        OkHttpRequestBuilder okHttpRequestBuilder = OkHttpManager.getInstance().get();
        if (!getAuthorization("").isEmpty()) {
            okHttpRequestBuilder.addHeader("Authorization", getAuthorization(""));
        }
        ((GetBuilder) okHttpRequestBuilder.url(UrlConfig.getInstance().getHuSnUrl(sn)))
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .build()
                .execute(new MyStringCallback(apiCallback));
    }

    /**
     * Three schemes chosen by model type: ntsp uses the SDK token kept in VehicleSession and
     * ignores token; t18 yields an empty string, which every caller here treats as "add no
     * header"; any other model gets "Bearer " plus the token, e.g. token abc gives "Bearer abc",
     * which is never empty, so that header is always added.
     */
    public final String getAuthorization(String token) {
        if ("ntsp".equals(AuthManager.getModelType())) {
            return VehicleSession.getInstance().getSdkToken();
        } else {
            return isT18Model() ? "" : "Bearer " + token;
        }
    }
}
