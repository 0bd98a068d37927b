/*
 * Extension helpers for views: one toggles visibility, several load an image URL or other source
 * into an ImageView or a view background, and one renders a view to a Bitmap. The plain ImageView
 * helpers delegate to the shared ImageLoader instance. The corner and background helpers call
 * Glide directly with a placeholder colour.
 */
package com.evberex.karry.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.evberex.karry.R
import com.evberex.karry.agent.ImageLoader
import com.evberex.karry.agent.imageloader.FitXyRoundedCornersTransform
import com.evberex.karry.agent.imageloader.RoundedCornersTransform

/**
 *  view 类的扩展
 */

internal fun View.setVisibility(visible: Boolean) {
    // GONE also frees the view's layout space, so hiding collapses the surrounding layout rather
    // than leaving a blank gap.
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

internal fun ImageView.show(url: Any) {
    ImageLoader.getInstance().show(this.context, url, this)
}

internal fun ImageView.showOrigin(url: Any) {
    ImageLoader.getInstance().showOriginalImg(this.context, url, this)
}

internal fun ImageView.showRound(url: Any) {
    ImageLoader.getInstance().showRoundImage(this.context, url, this)
}

internal fun ImageView.showCorner(url: Any, radius: Int) {
    ImageLoader.getInstance().showCornerImage(this.context, url, this, radius)
}

/**
 * A call with only url and radius resolves to the two-argument overload above, because Kotlin
 * prefers the candidate that needs no default values, so reaching this one takes at least one
 * named flag.
 */
internal fun ImageView.showCorner(url: Any, radius: Int, left: Boolean = false, right: Boolean = false, top: Boolean = false,
                         bottom: Boolean = false) {
    val roundedCornersTransform: Transformation<Bitmap>
    // FIT_XY views get their own transform class; every other scale type uses
    // RoundedCornersTransform, and both receive the same four corner flags.
    roundedCornersTransform = if (scaleType == ImageView.ScaleType.FIT_XY) {
        FitXyRoundedCornersTransform(context, radius)
                .also {
                    it.setNeedCorner(left, top, right, bottom)
                }
    } else {
        RoundedCornersTransform(context, radius).also {
            it.setNeedCorner(left, top, right, bottom)
        }
    }
    val requestOptions = RequestOptions.bitmapTransform(roundedCornersTransform)
    Glide.with(context).load(url).placeholder(R.color.place_holder_color).apply(requestOptions).into(this)
}

/**
 * The loaded drawable becomes the view's background instead of its content, so this works on any
 * View, not only an ImageView.
 */
internal fun View.showCorners(url: String, radius: Int) {
    Glide.with(context).load(url).placeholder(R.color.place_holder_color).transform(RoundedCorners(radius))
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    background = resource
                }
            })
}

internal fun View.showBackground(url: String) {
    Glide.with(context).load(url).placeholder(R.color.place_holder_color).into(object : SimpleTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            background = resource
        }
    })
}

internal fun View.toBitmap(): Bitmap {
    // The caller's caching settings are saved here and restored just before returning, so
    // capturing does not leave caching switched on.
    val cacheEnabled = this.isDrawingCacheEnabled
    val willNotCacheDrawing = this.willNotCacheDrawing()
    this.isDrawingCacheEnabled = true
    this.setWillNotCacheDrawing(false)
    val cache = this.drawingCache
    val bitmap: Bitmap
    if (cache != null && !cache.isRecycled) {
        bitmap = Bitmap.createBitmap(cache)
    } else {
        // Unspecified measure specs let the view take its content size, and layout then places it
        // at the origin with that size.
        this.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        this.layout(0, 0, this.measuredWidth, this.measuredHeight)
        this.buildDrawingCache()
        val cache2 = this.drawingCache
        if (cache2 != null && !cache2.isRecycled) {
            bitmap = Bitmap.createBitmap(cache2)
        } else {
            // RGB_565 has no alpha channel, so transparent areas of the view will not stay
            // transparent in this bitmap.
            bitmap = Bitmap.createBitmap(this.measuredWidth, this.measuredHeight, Bitmap.Config.RGB_565)
            this.draw(Canvas(bitmap))
        }
    }
    this.setWillNotCacheDrawing(willNotCacheDrawing)
    this.isDrawingCacheEnabled = cacheEnabled
    return bitmap
}
