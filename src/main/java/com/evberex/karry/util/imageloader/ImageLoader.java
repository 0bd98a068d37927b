/*
 * Wraps Glide requests for the app's ImageViews behind one shared instance from getInstance, with
 * one method per display style: plain, original size, circular, rounded with uniform or per-corner
 * radii, long images and GIFs. Each method builds a new Glide request from the caller's Context
 * and model (a URL, a resource id or any object Glide accepts). It applies the shared placeholder
 * and error colours and any transforms, then hands the result to the ImageView or to a custom
 * target. No state is kept between calls. Results reach the caller through Callback, which reports
 * a decoded bitmap's size, and GifPlayListener, which reports the end or failure of a one-shot
 * GIF.
 */
package com.evberex.karry.util.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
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
import com.evberex.karry.util.DensityUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ImageLoader {
    private ImageLoader() {
    }

    /**
     * Holder idiom: the JVM initializes InnerClass, and so creates INSTANCE, the first time
     * getInstance touches it, so creation is lazy and happens once without locking.
     */
    private static class InnerClass {
        private static ImageLoader INSTANCE = new ImageLoader();
    }

    public static ImageLoader getInstance() {
        return InnerClass.INSTANCE;
    }

    /**
     * Glide sizes the image to imageView and shows place_holder_color until it arrives; with no
     * error drawable set, a failed load leaves the placeholder showing.
     */
    public void show(Context context, Object url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .placeholder(R.color.place_holder_color)
                .into(imageView);
    }


    /**
     * 加载原图
     */
    public void showOriginalImg(Context context, Object url, ImageView imageView) {
        // SIZE_ORIGINAL in both dimensions stops Glide from downsampling to the view, and
        // DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk, so a
        // large original is not fetched again.
        Glide.with(context).asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(imageView);
    }


    /**
     * 圆形图片
     */
    public void showRoundImage(Context context, Object url, ImageView imageView) {
        // CircleCrop crops to a centred circle; the same colour serves as both placeholder and
        // error drawable.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
        Glide.with(context).load(url)
                .placeholder(R.color.place_holder_color)
                .error(R.color.place_holder_color)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped bitmap;
     * cornerSize is used as pixels, with no dp conversion.
     */
    public void showCornerImage(Context context, Object url, ImageView imageView, final int cornerSize) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(R.color.place_holder_color)
                .error(R.color.place_holder_color)
                .transform(new CenterCrop(),
                        new RoundedCorners(cornerSize)
                )
                .into(imageView);
    }

    /**
     * Same steps as showCornerImage, but CenterInside scales the whole image to fit without
     * cropping, so the rounded corners sit on the scaled image's edges rather than the view's.
     */
    public void showCornerInsideImage(final @NonNull Context context, final Object url, final @NonNull ImageView imageView, final int cornerSize) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(R.color.place_holder_color)
                .error(R.color.place_holder_color)
                .transform(new CenterInside(),
                        new RoundedCorners(cornerSize)
                )
                .into(imageView);
    }

    /**
     * Receives the pixel size of the bitmap after the transforms have run.
     */
    public interface Callback {
        void size(int width, int height);
    }

    /**
     * Loads into a SimpleTarget instead of iv, so the bitmap is not fitted to iv's size and the
     * code must set it on iv itself; no error drawable reaches iv, and callback runs only on
     * success.
     */
    public void showCornerImageByWh(final @NonNull Context context, final Object url, final @NonNull ImageView iv, final int cornerSize, final @Nullable Callback callback) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(R.color.place_holder_color)
                .transform(new CenterCrop(),
                        new RoundedCorners(cornerSize)
                )
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        iv.setImageBitmap(resource);
                        if (callback != null) {
                            // Reports the size of the transformed bitmap, which is exactly what iv
                            // now displays.
                            callback.size(resource.getWidth(), resource.getHeight());
                        }
                    }
                });
    }

    /**
     * Per-corner rounding: roundDip goes through DensityUtil.dip2px before RoundedCornersTransform
     * receives it, and the four flags pick which corners it rounds. Java selects this overload for
     * an int argument.
     */
    public void showCornerImage(Context context, @DrawableRes int resId, ImageView imageView, int roundDip, boolean isLeftTop, boolean isRightTop, boolean isRightBottom, boolean isLeftBottom) {
        RoundedCornersTransform roundedCornersTransform =
                new RoundedCornersTransform(context, DensityUtil.dip2px(context, roundDip));
        roundedCornersTransform.setNeedCorner(isLeftTop, isRightTop, isRightBottom, isLeftBottom);
        RequestOptions options =
                // 设置占位符
                new RequestOptions().placeholder(R.color.font_white)
                        .transform(roundedCornersTransform);
        Glide.with(context).load(resId)
                .placeholder(R.color.place_holder_color)
                .apply(options)
                .into(imageView);
    }

    /**
     * String overload of the per-corner variant; Java selects it over the Object overload for
     * String arguments, and its steps match the other two.
     */
    public void showCornerImage(Context context, String url, ImageView imageView, int roundDip, boolean isLeftTop, boolean isRightTop, boolean isRightBottom, boolean isLeftBottom) {
        RoundedCornersTransform roundedCornersTransform =
                new RoundedCornersTransform(context, DensityUtil.dip2px(context, roundDip));
        roundedCornersTransform.setNeedCorner(isLeftTop, isRightTop, isRightBottom, isLeftBottom);
        RequestOptions options =
                // 设置占位符
                new RequestOptions().placeholder(R.color.font_white)
                        .transform(roundedCornersTransform);
        Glide.with(context).load(url)
                .placeholder(R.color.place_holder_color)
                .apply(options)
                .into(imageView);
    }

    /**
     * Object overload of the per-corner variant, used for any other model, such as a Uri or File.
     */
    public void showCornerImage(Context context, Object url, ImageView imageView, int roundDip, boolean isLeftTop, boolean isRightTop, boolean isRightBottom, boolean isLeftBottom) {
        RoundedCornersTransform roundedCornersTransform =
                new RoundedCornersTransform(context, DensityUtil.dip2px(context, roundDip));
        roundedCornersTransform.setNeedCorner(isLeftTop, isRightTop, isRightBottom, isLeftBottom);
        RequestOptions options =
                // 设置占位符
                new RequestOptions().placeholder(R.color.font_white)
                        .transform(roundedCornersTransform);
        Glide.with(context).load(url)
                .placeholder(R.color.place_holder_color)
                .apply(options)
                .into(imageView);
    }

    /**
     * Uniform rounding for a resource id, without asBitmap and with no error drawable. An int
     * argument selects this overload rather than the Object one with cornerSize, because exact int
     * matching beats boxing.
     */
    public void showCornerImage(Context context, int resId, ImageView imageView, int cornerSize) {
        Glide.with(context)
                .load(resId)
                .placeholder(R.color.place_holder_color)
                .transform(new CenterCrop(),
                        new RoundedCorners(cornerSize)
                )
                .into(imageView);
    }


    /**
     * Plays a GIF once, then calls listener.onFinish after the summed frame time, or calls
     * onFailed if the load or the duration lookup fails.
     */
    public void showGifOnce(final Context context, final Object url, final ImageView iv, final GifPlayListener listener) {
        Glide.with(context)
                .asGif()
                .load(url)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // onFailed is called when loading itself fails.
                        if (listener != null) {
                            listener.onFailed();
                        }
                        // Returning false lets Glide carry on with its normal failure handling on
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            // Per-frame delays come from the GifDecoder, reached by reflection
                            // through GifDrawable.state, then GifState.frameLoader, then
                            // GifFrameLoader.gifDecoder; if any of these names is absent, the
                            // lookup throws and the catch reports onFailed.
                            Field stateField = GifDrawable.class.getDeclaredField("state");
                            stateField.setAccessible(true);
                            Class gifState = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState");
                            Field gifFrameLoaderField = gifState.getDeclaredField("frameLoader");
                            gifFrameLoaderField.setAccessible(true);
                            Class gifFrameLoaderClass = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader");
                            Field gifDecoderField = gifFrameLoaderClass.getDeclaredField("gifDecoder");
                            gifDecoderField.setAccessible(true);
                            // Unwinds the chain from the inside out: resource to its state, state
                            // to its frameLoader, loader to its gifDecoder.
                            Object gifDecoder = gifDecoderField.get(gifFrameLoaderField.get(stateField.get(resource)));
                            Method getDelayMethod = GifDecoder.class.getDeclaredMethod("getDelay", int.class);
                            getDelayMethod.setAccessible(true);
                            // 用来设置Gif播放一次
                            resource.setLoopCount(1);
                            // 累加每一帧时长
                            int frameCount = resource.getFrameCount();
                            int totalDuration = 0;
                            for (int i = 0; i < frameCount; i++) {
                                // getDelay gives each frame's delay in milliseconds, so the sum
                                // covers one pass; 12 frames of 80 ms give totalDuration 960, and
                                // a GIF with no frames gives 0, so onFinish is posted at once.
                                totalDuration += (Integer) getDelayMethod.invoke(gifDecoder, i);
                            }
                            // The timer starts when the resource is ready, just before Glide puts
                            // it into iv, and the runnable runs on the main thread through iv.
                            iv.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.onFinish();
                                    }
                                }
                            }, totalDuration);
                        } catch (Exception e) {
                            // The GIF is still shown because false is returned below, but onFailed
                            // is sent instead of onFinish; since setLoopCount comes after the
                            // lookups, the GIF keeps its own loop count.
                            e.printStackTrace();
                            if (listener != null) {
                                listener.onFailed();
                            }
                        }
                        // Returning false lets Glide set the drawable on iv and start it with the
                        // loop count of 1 set above.
                        return false;
                    }

                })
                .into(iv);
    }

    /**
     * Callbacks for showGifOnce: each load triggers at most one of them, onFinish after one
     * estimated pass or onFailed.
     */
    public interface GifPlayListener {
        void onFinish();

        void onFailed();
    }

    /**
     * 加载长图
     */
    public void showFixXyImage(final Context context, final Object url, final ImageView iv, final int cornerSize) {
        // A long image is first decoded at full size through a SimpleTarget so that its real
        // height can be checked.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(R.color.place_holder_color)
                .transform(new CenterInside(),
                        new RoundedCorners(cornerSize)
                )
                .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // 超过一定高度时按控件尺寸重新加载，压缩显示
                        if (resource.getHeight() > 1024 * 4) {
                            Glide.with(context)
                                    .asBitmap()
                                    .load(url)
                                    .placeholder(R.color.place_holder_color)
                                    .transform(new CenterInside(),
                                            new RoundedCorners(cornerSize)
                                    )
                                    .into(iv);
                        } else {
                            iv.setImageBitmap(resource);
                        }
                    }
                });
    }

    /**
     * asGif decodes only GIF data, so a non-GIF model fails instead of showing a still frame.
     */
    public void showGif(Context context, Object url, ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(url)
                .placeholder(R.color.place_holder_color)
                .into(imageView);
    }

}
