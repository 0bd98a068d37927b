/*
 * Builds a single Alibaba Cloud OSS client for uploads and exposes it through oss(). Credentials
 * come from an STS token server whose URL is read from ApiConfig. IMAGE_RES_PATH gives the public
 * address prefix for objects in the configured bucket.
 */
package com.evberex.karry.agent;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.evberex.karry.config.ApiConfig;
import com.evberex.karry.util.AppWrapper;

/**
 * OSS上传服务
 */
public class OSSService {
    private static final String OSS_STS_SERVER = ApiConfig.getInstance().getOssStsUrl();

    public static final String OSS_END_POINT = ApiConfig.getInstance().getOssEndPoint();
    public static final String OSS_BUCKET = ApiConfig.getInstance().getOssBucket();

    public static final String IMAGE_RES_PATH = "https://" + OSSService.OSS_BUCKET + "." + OSSService.OSS_END_POINT + "/";

    private OSS oss;

    private static OSSService instance = null;

    public static OSSService getInstance() {
        if (instance == null) {
            instance = new OSSService();
        }

        return instance;
    }

    private OSSService() {
        // OSSAuthCredentialsProvider requests temporary credentials from the STS server URL
        // instead of holding fixed keys.
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(OSS_STS_SERVER);
        ClientConfiguration config = new ClientConfiguration();
        config.setConnectionTimeout(15 * 1000); // 连接超时15秒
        config.setSocketTimeout(15 * 1000); // socket超时15秒
        config.setMaxConcurrentRequest(5); // 最大并发请求数5个
        config.setMaxErrorRetry(3); // 失败后最大重试次数3次

        // Uses the application context, so the client does not hold on to any activity.
        oss = new OSSClient(AppWrapper.getInstance().getAppContext(), OSS_END_POINT, credentialProvider, config);
    }

    public OSS oss() {
        return oss;
    }
}
