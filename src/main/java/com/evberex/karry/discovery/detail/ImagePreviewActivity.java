/*
 * Shows one remote image under a toolbar title. start packs the title and URL into Intent extras,
 * and onCreate reads the same two keys back and hands the URL to Glide.
 */
package com.evberex.karry.discovery.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.util.StringUtil;

public class ImagePreviewActivity extends BaseActivity {

    /**
     * These keys are the only link between start and onCreate, so both must use the same constants
     * or onCreate reads null.
     */
    private static final String IMG_URL = "imgUrl";
    private static final String TITLE = "TITLE";

    public static void start(Context context, String title, String imgUrl) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra(IMG_URL, imgUrl);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_img_preview);

        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView imageView = findViewById(R.id.image_view);

        String imgUrl = getIntent().getStringExtra(IMG_URL);
        String title = getIntent().getStringExtra(TITLE);

        // A null or empty title falls back to the fixed default string.
        setToolbarTitleCenterDrak(toolbar, StringUtil.isEmpty(title) ? "预览" : title);

        // The placeholder colour shows while the image loads. SIZE_ORIGINAL on both sides loads
        // the image at its source pixel size instead of scaling it to the ImageView, and
        // DiskCacheStrategy.ALL keeps both source and decoded data on disk.
        Glide.with(this)
                .load(imgUrl)
                .placeholder(R.color.place_holder_color)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(imageView);
    }
}
