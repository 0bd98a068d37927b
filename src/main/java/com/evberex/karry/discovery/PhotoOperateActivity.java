/*
 * Confirms a picture and returns its path. onCreate reads the launch extras and either starts the
 * camera or builds a full-screen viewer in code; show then repaints the viewer for the current
 * position. Every exit goes through finishWith, which sets the result intent and finishes. Preview
 * mode subscribes to the shared ImageMediaRegister in onCreate, unsubscribes in onDestroy, and
 * ticks images by flipping the status flag on the models the register hands out. The camera's
 * target file survives activity recreation through the saved-instance bundle.
 */
package com.evberex.karry.discovery;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.evberex.karry.ImageMediaRegister;
import com.evberex.karry.R;
import com.evberex.karry.model.ImageMediaModel;
import com.evberex.karry.util.FileUtil;
import com.evberex.karry.util.OpenFileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows one photo to confirm. Three ways in:
 * "isTakePhoto": takes a photo with the camera and hands its path back;
 * "data_obj" (an ImageMediaModel): shows that image, and "done" hands its path back;
 * "position" (with "isFull"): pages through the picker's current folder, where each image can be
 * ticked; "done" hands back the ticked paths (or the one shown), back returns RESULT_CANCELED with
 * the original-size flag under "data_obj_id".
 * Paths come back as an ArrayList under {@link SelectImageActivity#SELECT_IMAGES}.
 */
public class PhotoOperateActivity extends AppCompatActivity {

    /**
     * Request code matched in onActivityResult to pick out the camera's reply.
     */
    private static final int REQUEST_CAMERA = 1;

    private final ImageMediaRegister register = ImageMediaRegister.getInstance();
    /**
     * Images being paged. In preview mode this is replaced by the list the register returns, so
     * ticking changes status on those model objects.
     */
    private List<ImageMediaModel> models = new ArrayList<>();
    private int position;
    private boolean isFull;
    private boolean isPreview;
    /**
     * Camera output file, set by takePhoto and restored in onCreate after recreation.
     */
    private File photoFile;

    private ImageView imageView;
    private TextView checkTv;
    private TextView fullTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launch without extras behaves as an empty bundle: it is not a camera launch and has no
        // data_obj, so it falls into preview mode at position 0.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        isFull = extras.getBoolean("isFull", true);
        if (savedInstanceState != null) {
            photoFile = (File) savedInstanceState.getSerializable("photo_file");
        }
        if (extras.getBoolean("isTakePhoto", false)) {
            // Only a fresh start launches the camera; a recreated instance waits for the pending
            // result in onActivityResult instead of starting a second capture.
            if (savedInstanceState == null) {
                takePhoto();
            }
            // Camera mode builds no views, so show and the bar fields stay unused.
            return;
        }
        buildViews();
        if (extras.containsKey("data_obj")) {
            models.add((ImageMediaModel) extras.getSerializable("data_obj"));
        } else {
            isPreview = true;
            register.subscribe();
            List<ImageMediaModel> list = register.getCacheMediaModelList();
            if (list != null) {
                models = list;
            }
            position = extras.getInt("position", 0);
        }
        // When no images are available, for example when the register has no cached list, there is
        // nothing to show and the activity finishes without setting a result.
        if (models.isEmpty()) {
            finish();
            return;
        }
        // Clamps the requested position into range: with 3 images, 5 becomes 2 and -1 becomes 0.
        position = Math.max(0, Math.min(position, models.size() - 1));
        show();
    }

    private void buildViews() {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Tapping the left or right third of the picture moves to the previous or next image.
        imageView.setOnTouchListener((v, event) -> {
            // Acts on finger-up only and returns true to consume the whole gesture. On a 900 px
            // wide view, x below 300 steps back and x above 600 steps forward. The middle third
            // does nothing, and neither does a step past either end of the list.
            if (event.getAction() == android.view.MotionEvent.ACTION_UP && models.size() > 1) {
                float x = event.getX();
                if (x < v.getWidth() / 3f && position > 0) {
                    position--;
                    show();
                } else if (x > v.getWidth() * 2 / 3f && position < models.size() - 1) {
                    position++;
                    show();
                }
            }
            return true;
        });

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp converted to pixels, e.g. 48 px at density 3.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        fullTv = barText(bar, "原图");
        checkTv = barText(bar, "选择");
        TextView doneTv = barText(bar, getString(R.string.finish));
        fullTv.setOnClickListener(v -> {
            isFull = !isFull;
            fullTv.setSelected(isFull);
        });
        checkTv.setOnClickListener(v -> {
            ImageMediaModel model = models.get(position);
            // Flips the tick on the shared model object, which done later reads back through the
            // register.
            model.status = !model.status;
            checkTv.setSelected(model.status);
        });
        doneTv.setOnClickListener(v -> done());
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
    }

    private TextView barText(LinearLayout bar, String text) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        bar.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return tv;
    }

    private void show() {
        ImageMediaModel model = models.get(position);
        Glide.with(this).load(model.getUrl()).into(imageView);
        fullTv.setSelected(isFull);
        // The original-size and tick buttons appear only when paging the picker's images, not for
        // a single data_obj image.
        fullTv.setVisibility(isPreview ? View.VISIBLE : View.GONE);
        checkTv.setVisibility(isPreview ? View.VISIBLE : View.GONE);
        checkTv.setSelected(model.status);
    }

    private void done() {
        ArrayList<String> paths = new ArrayList<>();
        if (isPreview) {
            // Gathers ticked images from the register's full list, not only the folder being
            // paged, and skips repeated paths. If nothing is ticked, or outside preview mode, the
            // image on screen is returned alone.
            for (ImageMediaModel model : register.getAllMediaModelList()) {
                if (model.status && !paths.contains(model.url)) {
                    paths.add(model.url);
                }
            }
        }
        if (paths.isEmpty()) {
            paths.add(models.get(position).getUrl());
        }
        finishWith(Activity.RESULT_OK, paths);
    }

    private void finishWith(int resultCode, ArrayList<String> paths) {
        Intent data = new Intent();
        if (paths != null) {
            data.putStringArrayListExtra(SelectImageActivity.SELECT_IMAGES, paths);
        }
        // The original-size flag is sent on every exit, including a cancel from back, so the
        // caller gets the current toggle either way.
        data.putExtra("data_obj_id", isFull);
        setResult(resultCode, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        finishWith(Activity.RESULT_CANCELED, null);
    }

    private void takePhoto() {
        photoFile = FileUtil.createNewCameraFile(this);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, OpenFileUtil.getFileUri(this, photoFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            finishWith(Activity.RESULT_CANCELED, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        // Success needs the camera's OK and a file actually present on disk; anything else,
        // including backing out of the camera, cancels.
        if (resultCode == RESULT_OK && photoFile != null && photoFile.exists()) {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(photoFile.getAbsolutePath());
            finishWith(Activity.RESULT_OK, paths);
        } else {
            finishWith(Activity.RESULT_CANCELED, null);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("photo_file", photoFile);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the subscribe that onCreate performs only in preview mode.
        if (isPreview) {
            register.unsubscribe();
        }
    }
}
