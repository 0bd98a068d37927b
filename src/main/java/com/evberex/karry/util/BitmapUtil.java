/*
 * Bitmap helpers for avatars, cropping, sampling, grayscale and gallery insertion. The square
 * avatar loader hands each downloaded image to centerSquareScaleBitmap, then shrinks the result to
 * the view's layout size. insertImgToAlbum registers a file in MediaStore on an IO thread and
 * reports progress through OnInsertImgToAlbumListener in the order start, then finish or error.
 * calculateInSampleSize expects options already filled with the source's outWidth and outHeight,
 * such as from a bounds-only decode. toGrayScale returns a new ARGB_8888 copy and leaves its input
 * untouched.
 */
package com.evberex.karry.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.evberex.karry.R;
import com.evberex.karry.agent.ImageLoaderAgent;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class BitmapUtil {

    /**
     * Does nothing when the view is null or the URL is blank; otherwise the listener replaces
     * whatever the loader displays with a cropped square scaled to the view's layout size.
     */
    @Deprecated
    public static void loadImageAsSquareAvatar(String imageUrl, ImageView imageView) {
        if (imageView == null || StringUtil.isBlank(imageUrl)) {
            return;
        }

        ImageLoaderAgent.getImageLoader().displayImage(
            imageUrl,
            imageView,
            ImageLoaderAgent.AVATAR_OPTIONS,
            new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    if (view != null && view instanceof ImageView) {
                        ImageView target = (ImageView) view;
                        if (loadedImage != null) {
                            // The edge is one pixel shorter than the short side, so both sides
                            // exceed it and the crop always happens. For a 400x300 image, edge 299
                            // gives a 398x299 scale and a 299x299 crop starting at x 49.
                            int minWidthHeight = Math.min(loadedImage.getWidth(),
                                loadedImage.getHeight()) - 1;
                            loadedImage = centerSquareScaleBitmap(loadedImage, minWidthHeight);
                            minWidthHeight = Math.min(target.getLayoutParams().width,
                                target.getLayoutParams().height);
                            // Scales to the smaller of the layout params' width and height, so the
                            // square fits the view's shorter declared side.
                            Bitmap compressedImage = Bitmap.createScaledBitmap(loadedImage,
                                minWidthHeight, minWidthHeight, true);
                            target.setImageBitmap(compressedImage);
                            // The intermediate cropped bitmap is recycled only after the scaled
                            // copy has been set on the view, because the view holds only the copy.
                            if (loadedImage != null) {
                                loadedImage.recycle();
                            }
                        } else {
                            // A load that completes with no bitmap falls back to the large default
                            // avatar.
                            target.setImageResource(R.drawable.ic_avatar_large);
                        }
                    }
                }
            }
        );
    }

    /**
     * Same guards as the square variant, but passes no listener, so the image is shown exactly as
     * AVATAR_OPTIONS produces it.
     */
    public static void loadImageAsRoundAvatar(String imageUrl, ImageView imageView) {
        if (imageView == null || StringUtil.isBlank(imageUrl)) {
            return;
        }
        ImageLoaderAgent.getImageLoader().displayImage(
            imageUrl,
            imageView,
            ImageLoaderAgent.AVATAR_OPTIONS);
    }

    /**
     * Returns null for a null bitmap or a non-positive edge. It returns the input itself,
     * unscaled, when either side is not larger than the edge. Otherwise it scales the short side
     * down to the edge, keeps the aspect ratio, and crops the centered square.
     */
    public static Bitmap centerSquareScaleBitmap(
        Bitmap bitmap,
        int edgeLength) {

        if (null == bitmap || edgeLength <= 0) {
            return null;
        }
        Bitmap result = bitmap;
        int widthOrg = bitmap.getWidth();
        int heightOrg = bitmap.getHeight();
        // Example: 800x600 with edge 300 gives a longer edge of 300*800/600 = 400, scales to
        // 400x300, and crops 300x300 at (50, 0).
        if (widthOrg > edgeLength && heightOrg > edgeLength) {
            int longerEdge = edgeLength * Math.max(widthOrg, heightOrg) / Math.min(widthOrg,
                heightOrg);
            int scaledWidth = widthOrg > heightOrg ? longerEdge : edgeLength;
            int scaledHeight = widthOrg > heightOrg ? edgeLength : longerEdge;
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
            int xTopLeft = (scaledWidth - edgeLength) / 2;
            int yTopLeft = (scaledHeight - edgeLength) / 2;
            result = Bitmap.createBitmap(scaledBitmap, xTopLeft, yTopLeft, edgeLength,
                edgeLength);
            scaledBitmap.recycle();
        }
        return result;
    }

    /**
     * Returns null without calling the listener when the file is null or can't be opened as an
     * image; the latter case shows a file-saved toast. Otherwise it returns the Disposable of the
     * background insert.
     */
    public static Disposable insertImgToAlbum(
        Context context,
        File fileImg,
        OnInsertImgToAlbumListener listener) {

        if (fileImg == null) {
            return null;
        }

        if (!OpenFileUtil.canOpenAsImage(context, fileImg)) {
            ToastMaster.showToastMsg(R.string.file_saved);
            return null;
        }

        // onStartInsert fires synchronously on the caller's thread, before any background work is
        // scheduled.
        listener.onStartInsert();

        return Observable.create((ObservableEmitter<String> emitter) -> {
            String url = fileImg.getAbsolutePath();

            // Save the title of the image
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, fileImg.getName());
            // Add taken date of a image
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            // Every inserted row is labeled image/jpeg, whatever the file's actual format.
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.DATA, url);

            // Save the image to the system
            ContentResolver contentResolver = context.getContentResolver();
            // The MediaStore insert runs on Schedulers.io(), and the path is emitted only after it
            // returns.
            contentResolver
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            emitter.onNext(url);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(url -> {
                    // Runs on the main thread: onFinishInsert comes first, then a media-scanner
                    // broadcast for the file URI. Any failure in the insert goes to
                    // listener.onError instead.
                    listener.onFinishInsert();

                    // Notify the system to refresh the image
                    context.sendBroadcast(new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://" + url)));
                },
                error -> listener.onError());
    }

    /**
     * Returns 1 when the image already fits. Otherwise it doubles the factor while half the height
     * and half the width, each divided by the factor, both still exceed the request. For 4000x3000
     * with a 500x500 request, the halves are 2000 and 1500, and the factor goes 1, 2, 4 and stops
     * when 1500/4 = 375 is no longer above 500.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 原始图片的宽高
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            // 计算出实际宽高和目标宽高的比率
            final int heightRatio = height / 2;
            final int widthRatio = width / 2;
            // 选择宽和高中最小的比率作为 inSampleSize 的值，这样可以保证最终图片的宽和高
            // 一定都会大于等于目标的宽和高。
            while (heightRatio / inSampleSize > reqHeight && widthRatio / inSampleSize > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Draws the original through a saturation-zero colour matrix onto a same-sized canvas, so
     * alpha is kept and only colour is removed.
     */
    public static Bitmap toGrayScale(Bitmap bmpOriginal) {
        int width = bmpOriginal.getWidth();
        int height = bmpOriginal.getHeight();
        Bitmap bmpGrayScale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmpGrayScale);
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        c.drawBitmap(bmpOriginal, 0, 0, paint);
        return bmpGrayScale;
    }


    /**
     * Callbacks from insertImgToAlbum: onStartInsert on the calling thread, then exactly one of
     * onFinishInsert or onError on the main thread.
     */
    public interface OnInsertImgToAlbumListener {

        void onStartInsert();

        void onFinishInsert();

        void onError();

    }

}
