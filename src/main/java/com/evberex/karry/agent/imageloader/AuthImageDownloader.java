/*
 * Adds the stored access token as a "token" header to each connection the base image downloader
 * opens, before the request is sent.
 */
package com.evberex.karry.agent.imageloader;

import android.content.Context;

import com.evberex.karry.util.SharedPrefProvider;
import com.evberex.karry.util.StringUtil;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Image downloader that sends the signed-in user's access token with each image request.
 */
public class AuthImageDownloader extends BaseImageDownloader {

    public AuthImageDownloader(Context context, int connectTimeout, int readTimeout) {
        super(context, connectTimeout, readTimeout);
    }

    @Override
    protected HttpURLConnection createConnection(String url, Object extra) throws IOException {
        HttpURLConnection connection = super.createConnection(url, extra);
        // Read on every request, so a token saved or cleared later takes effect at once; a missing
        // value reads as empty, and then no header is added.
        String token = SharedPrefProvider.getUserSharedPref().getString("karry.accesstoken", "");
        if (!StringUtil.isEmpty(token)) {
            connection.setRequestProperty("token", token);
        }
        return connection;
    }
}
