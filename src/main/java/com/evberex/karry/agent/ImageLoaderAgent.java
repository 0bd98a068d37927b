/*
 * Configures Universal Image Loader: three shared display presets, and an accessor that
 * initializes the library's global loader on first use. Going through getImageLoader ensures the
 * cache sizes, thread count and AuthImageDownloader below are set before any image is shown.
 */
package com.evberex.karry.agent;

import android.content.Context;

import com.evberex.karry.R;
import com.evberex.karry.agent.imageloader.AuthImageDownloader;
import com.evberex.karry.agent.imageloader.CircleBitmapDisplayer;
import com.evberex.karry.agent.imageloader.RoundBitmapPreProcessor;
import com.evberex.karry.util.AppWrapper;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * 图片加载代理类
 */
public class ImageLoaderAgent {
    /**
     * Plain preset: cached in memory and on disk, and the view is cleared before each load so a
     * reused view never shows a previous image.
     */
    public final static DisplayImageOptions DEFAULT_OPTIONS = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .resetViewBeforeLoading(true)
            .build();

    /**
     * Avatar preset: one drawable covers loading, empty URI and failure. RoundBitmapPreProcessor
     * runs on the decoded bitmap, then RoundedBitmapDisplayer draws it with a 360-pixel corner
     * radius.
     */
    public final static DisplayImageOptions AVATAR_OPTIONS = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.ic_avatar_large)
            .showImageForEmptyUri(R.drawable.ic_avatar_large)
            .showImageOnFail(R.drawable.ic_avatar_large)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .resetViewBeforeLoading(true)
            .preProcessor(new RoundBitmapPreProcessor())
            .displayer(new RoundedBitmapDisplayer(360))
            .build();

    /**
     * Like AVATAR_OPTIONS but with no caching requested, which the library treats as off, and
     * CircleBitmapDisplayer for drawing.
     */
    public final static DisplayImageOptions AVATAR_WITH_BORDER_OPTIONS = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.ic_avatar_large)
            .showImageForEmptyUri(R.drawable.ic_avatar_large)
            .showImageOnFail(R.drawable.ic_avatar_large)
            .resetViewBeforeLoading(true)
            .preProcessor(new RoundBitmapPreProcessor())
            .displayer(new CircleBitmapDisplayer())
            .build();

    public static com.nostra13.universalimageloader.core.ImageLoader getImageLoader() {
        com.nostra13.universalimageloader.core.ImageLoader loader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        // isInited keeps the shared loader from being configured twice; later calls return it
        // unchanged.
        if (!loader.isInited()) {
            Context context = AppWrapper.getInstance().getAppContext();

            // Memory cache 2*1024*1024 = 2,097,152 bytes, disk cache 20 MB capped at 50 files, 5
            // loader threads. denyCacheImageMultipleSizesInMemory keeps one decoded size per URI
            // in memory.
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                    .denyCacheImageMultipleSizesInMemory()
                    .threadPoolSize(5)
                    .memoryCache(new LruMemoryCache(2 * 1024 * 1024)) // 设置内存缓存
                    .diskCacheSize(20 * 1024 * 1024) //　设置硬盘缓存的大小
                    .diskCacheFileCount(50) // 设置缓存的File数量
                    .imageDownloader(new AuthImageDownloader(context, 1000, 1000))
                    .build();

            loader.init(config);
        }

        return loader;
    }
}
