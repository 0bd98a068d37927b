/*
 * Wraps Glide in ready-made display presets (plain, original size, circle, rounded corners,
 * per-corner rounding, tall-image fallback, GIF looping or playing once). Each public method
 * builds one Glide request from the caller's context, model and ImageView and starts it at once.
 * The methods share no state beyond the singleton instance. Most set the same placeholder color.
 * Two nested interfaces carry results back: Callback reports the delivered bitmap's size, and
 * GifPlayListener reports when a one-shot GIF ends or fails.
 */
package com.evberex.karry.agent;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.evberex.karry.R;
import com.evberex.karry.agent.imageloader.RoundedCornersTransform;
import com.evberex.karry.util.DensityUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 图片加载代理类
 */
public class ImageLoader {
    /**
     * Returns the one instance held by InnerClass; the JVM builds it once, when the first call
     * here loads InnerClass, so no locking is needed.
     */
    public static ImageLoader getInstance() {
        return InnerClass.INSTANCE;
    }

    private ImageLoader() {
    }

    private static class InnerClass {
        private static ImageLoader INSTANCE = new ImageLoader();
    }

    /**
     * Receives the width and height, in pixels, of the bitmap that showCornerImageByWh hands to
     * its view.
     */
    public interface Callback {
        void size(int w, int h);
    }

    /**
     * 普通加载图片
     *
     * @param context
     * @param uri
     * @param targetView
     */
    public void show(Context context, Object uri, ImageView targetView) {
        // Default request: the model is passed to load as an Object (String URL, Uri, File,
        // resource id and so on), and Glide sizes the decode to the view.
        Glide.with(context)
                .load(uri)
                .placeholder(R.color.place_holder_color)
                .into(targetView);
    }

    /**
     * 加载原图不压缩
     *
     * @param context
     * @param uri
     * @param targetView
     */
    public void showOriginalImg(Context context, Object uri, ImageView targetView) {
        //不压缩加载图片
        Glide.with(context).asBitmap().load(uri).diskCacheStrategy(DiskCacheStrategy.ALL).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(targetView);
    }

    /**
     * 圆形图片加载
     *
     * @param context
     * @param uri
     * @param targetView
     */
    public void showRoundImage(Context context, Object uri, ImageView targetView) {
        // CircleCrop crops the image to a centered square and masks it to a circle before it
        // reaches the view.
        Glide.with(context)
                .load(uri)
                .placeholder(R.color.place_holder_color)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(targetView);
    }

    /**
     * 圆角图片加载
     *
     * @param context
     * @param uri
     * @param targetView
     * @param radiusDp
     */
    public void showCornerImage(Context context, Object uri, ImageView targetView, int radiusDp) {
        // CenterCrop fills the view first, then RoundedCorners rounds the cropped edges. radiusDp
        // goes to RoundedCorners unconverted, and Glide reads that value as pixels; the four-flag
        // overloads instead convert their radius with DensityUtil.dip2px.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .placeholder(R.color.place_holder_color)
                .transform(new CenterCrop(), new RoundedCorners(radiusDp))
                .into(targetView);
    }

    /**
     * 圆角图片加载
     *
     * @param context
     * @param uri
     * @param targetView
     * @param radiusDp
     */
    public void showCornerInsideImage(Context context, Object uri, ImageView targetView, int radiusDp) {
        // CenterInside scales the image to fit wholly inside the view without cropping, so the
        // rounding falls on the image's own edges, not the view's.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .placeholder(R.color.place_holder_color)
                .transform(new CenterInside(), new RoundedCorners(radiusDp))
                .into(targetView);
    }

    public void showCornerImageByWh(Context context, Object uri, ImageView targetView, int radiusDp, final Callback callback) {
        // Delivers to a SimpleTarget rather than the view, so the bitmap can be measured. The
        // bitmap is then set on targetView by hand, and callback may be null.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .placeholder(R.color.place_holder_color)
                .transform(new CenterCrop(), new RoundedCorners(radiusDp))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        targetView.setImageBitmap(resource);
                        if (callback != null)
                            callback.size(resource.getWidth(), resource.getHeight());
                    }
                });
    }

    /**
     * 可设置指定方向圆角边框
     * radiusDP：圆角的大小
     */
    public void showCornerImage(Context context, int resId, ImageView view, int radiusDP,
                                boolean isLeftTop,
                                boolean isRightTop,
                                boolean isLeftBottom,
                                boolean isRightBottom
    ) {
        //个性化定制圆角
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(context, DensityUtil.dip2px(context, radiusDP));
        // The four flags go to the transform in the order left-top, right-top, left-bottom,
        // right-bottom.
        roundedCornersTransform.setNeedCorner(isLeftTop, isRightTop, isLeftBottom, isRightBottom);
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.font_white)
                .transform(roundedCornersTransform);

        Glide.with(context)
                .load(resId)
                .placeholder(R.color.place_holder_color)
                .apply(options)
                .into(view);
    }

    /**
     * Same request as the resource-id overload, but for a String model. Java overload resolution
     * picks this one for a String, the int one for a resource id, and the Object one for anything
     * else.
     */
    public void showCornerImage(Context context, String uri, ImageView view, int radiusDP,
                                boolean isLeftTop,
                                boolean isRightTop,
                                boolean isLeftBottom,
                                boolean isRightBottom
    ) {
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(context, DensityUtil.dip2px(context, radiusDP));
        roundedCornersTransform.setNeedCorner(isLeftTop, isRightTop, isLeftBottom, isRightBottom);
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.font_white)
                .transform(roundedCornersTransform);

        Glide.with(context)
                .load(uri)
                .placeholder(R.color.place_holder_color)
                .apply(options)
                .into(view);
    }

    /**
     * Fallback overload for any other model type, such as a Uri or File. The radius is converted
     * from dp to pixels before it reaches the transform.
     */
    public void showCornerImage(Context context, Object uri, ImageView view, int radiusDP,
                                boolean isLeftTop,
                                boolean isRightTop,
                                boolean isLeftBottom,
                                boolean isRightBottom
    ) {
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(context, DensityUtil.dip2px(context, radiusDP));
        roundedCornersTransform.setNeedCorner(isLeftTop, isRightTop, isLeftBottom, isRightBottom);
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.font_white)
                .transform(roundedCornersTransform);

        Glide.with(context)
                .load(uri)
                .placeholder(R.color.place_holder_color)
                .apply(options)
                .into(view);
    }

    /**
     * 四边圆角（）
     *
     * @param context
     * @param uri        RES id
     * @param targetView
     * @param radiusDp   圆角角度
     */
    public void showCornerImage(Context context, int uri, ImageView targetView, int radiusDp) {
        // Resource-id variant with CenterCrop and then RoundedCorners. As in the Object overload,
        // the radius is handed to Glide as pixels.
        Glide.with(context)
                .load(uri)
                .placeholder(R.color.place_holder_color)
                .transform(new CenterCrop(), new RoundedCorners(radiusDp))
                .into(targetView);
    }

    /**
     * showGifOnce calls onFinish after the GIF's summed frame delays, and calls onFailed when the
     * load fails or the delays cannot be read.
     */
    public interface GifPlayListener {
        void onFinish();

        void onFailed();
    }

    //gif播放一次监听
    public void showGifOnce(Context context, Object url, ImageView targetView, GifPlayListener listener) {
        Glide.with(context)
                .asGif()
                .load(url)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model,
                                                Target<GifDrawable> target,
                                                boolean isFirstResource) {
                        // Returning false lets Glide handle the failure itself; the
                        // GifPlayListener is told through onFailed.
                        if (listener != null) {
                            listener.onFailed();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model,
                                                   Target<GifDrawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        // Accumulates the playing time of one pass through the GIF, in
                        // milliseconds.
                        int totalDuration = 0;
                        try {
                            // GifDrawable exposes no frame delays publicly. Reflection therefore
                            // walks GifDrawable.state, then GifState.frameLoader, then
                            // GifFrameLoader.gifDecoder. If any of these fields is missing, the
                            // catch below reports onFailed.
                            Field stateField = GifDrawable.class.getDeclaredField("state");
                            stateField.setAccessible(true);
                            Class<?> gifStateClass = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState");
                            Field frameLoaderField = gifStateClass.getDeclaredField("frameLoader");
                            frameLoaderField.setAccessible(true);
                            Class<?> frameLoaderClass = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader");
                            Field gifDecoderField = frameLoaderClass.getDeclaredField("gifDecoder");
                            gifDecoderField.setAccessible(true);

                            Object state = stateField.get(resource);
                            Object frameLoader = frameLoaderField.get(state);
                            Object gifDecoder = gifDecoderField.get(frameLoader);

                            // GifDecoder.getDelay(n) returns the display time of frame n in
                            // milliseconds.
                            Method getDelayMethod = GifDecoder.class.getDeclaredMethod("getDelay", int.class);
                            getDelayMethod.setAccessible(true);

                            // A loop count of 1 makes the drawable stop after a single pass, so
                            // the summed delays mark the end of playback.
                            resource.setLoopCount(1);
                            int frameCount = resource.getFrameCount();
                            // Example: 12 frames of 80 ms each give a totalDuration of 960, so
                            // onFinish runs about 960 ms after the resource is ready.
                            for (int i = 0; i < frameCount; i++) {
                                totalDuration += (int) getDelayMethod.invoke(gifDecoder, i);
                            }
                            // Posting on targetView runs onFinish on the main thread, tied to the
                            // view's message queue.
                            targetView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.onFinish();
                                    }
                                }
                            }, totalDuration);
                        } catch (Exception e) {
                            // A reflection or invoke failure lands here; the GIF still displays
                            // because the method returns false below.
                            e.printStackTrace();
                            if (listener != null) {
                                listener.onFailed();
                            }
                        }
                        // Returning false lets Glide put the GifDrawable into targetView as usual.
                        return false;
                    }
                }).into(targetView);
    }

    /**
     * 高度撑开宽度
     *
     * @param context
     * @param uri
     * @param targetView
     */
    public void showFixXyImage(Context context, Object uri, ImageView targetView, int radiusDp) {
        // Decodes at the original size with CenterInside and rounding into a SimpleTarget, so the
        // bitmap's real height can be checked before display.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .placeholder(R.color.place_holder_color)
                .transform(new CenterInside(), new RoundedCorners(radiusDp))
                .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // 过高的原图改为按控件尺寸重新加载
                        if (resource.getHeight() > 4096) {
                            // A new request into targetView lets Glide size the decode to the
                            // view. For example, a 1080×6000 image is reloaded this way, while a
                            // 1080×3000 one is shown as first decoded.
                            Glide.with(context)
                                    .asBitmap().load(uri)
                                    .placeholder(R.color.place_holder_color)
                                    .transform(new CenterInside(), new RoundedCorners(radiusDp)).into(targetView);
                        } else {
                            targetView.setImageBitmap(resource);
                        }
                    }
                });
    }

    /**
     * 4、普通gif播放
     *
     * @param context
     * @param uri
     * @param targetView
     */
    public void showGif(Context context, Object uri, ImageView targetView) {
        // Plain GIF request. The drawable plays with its own loop setting, because no loop count
        // is changed here.
        Glide.with(context).asGif().load(uri)
                .placeholder(R.color.place_holder_color)
                .into(targetView);
    }
}
