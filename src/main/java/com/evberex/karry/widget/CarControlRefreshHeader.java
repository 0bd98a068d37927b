/*
 * Pull-to-refresh header for SmartRefreshLayout that shows one drawable in a full-width image
 * view, which the context constructor creates. onStateChanged swaps that drawable between a still
 * bitmap while the user pulls and a playing GIF once releasing would start the refresh.
 */
package com.evberex.karry.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.evberex.karry.R;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class CarControlRefreshHeader extends InternalAbstract {

    private static int GIF_LOADING = R.drawable.ani_car_control_refresh;

    private ImageView imageView;

    protected CarControlRefreshHeader(View wrapped) {
        super(wrapped);
    }

    protected CarControlRefreshHeader(View wrappedView, RefreshInternal wrappedInternal) {
        super(wrappedView, wrappedInternal);
    }

    public CarControlRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    protected CarControlRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        imageView = new ImageView(context);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(imageView);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, @NonNull RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        switch (newState) {
            case PullDownToRefresh:
                // asBitmap decodes only a still frame, so nothing animates while the user is still
                // pulling.
                Glide.with(getContext()).asBitmap().load(GIF_LOADING).into(imageView);
                break;
            case ReleaseToRefresh:
                // asGif loads the same resource animated; any state other than these two leaves
                // the image as it was.
                Glide.with(getContext()).asGif().load(GIF_LOADING).into(imageView);
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Delay in milliseconds before the header closes, the same whether or not the refresh
        // succeeded.
        return 1000;
    }
}
