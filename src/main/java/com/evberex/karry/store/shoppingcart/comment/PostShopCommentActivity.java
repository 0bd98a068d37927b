/*
 * Lets the user rate and review one ordered product and attach photos before posting. The product
 * arrives as Gson JSON in the intent and fills mShopBean, whose picture, name and price are shown;
 * the list form of start sends orders with several products to DoubleShopListActivity instead.
 * Four rating bars write into star, expPack, expService and expSpeed, and the anonymity row flips
 * mIsAnon. Photos from the album or camera become UploadImgTask entries that the grid shows and
 * ShopCratePostPresenter uploads. On cratePostSuccess a CommentEvent carries the product id back
 * over EventBus and the screen closes.
 */
package com.evberex.karry.store.shoppingcart.comment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.agent.AccountAgent;
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.discovery.cratepost.UploadImgGridAdapter;
import com.evberex.karry.discovery.cratepost.UploadImgTask;
import com.evberex.karry.logic.StoreLogic;
import com.evberex.karry.activity.login.LoginActivity;
import com.evberex.karry.mine.order.NewOrderList;
import com.evberex.karry.model.discover.TopicEntity;
import com.evberex.karry.store.shoppingcart.bean.CommentEvent;
import com.evberex.karry.util.DensityUtil;
import com.evberex.karry.util.ToastMaster;
import com.evberex.karry.widget.RatingBar;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.dralania.lib.album.ILoaderEngine;
import com.dralania.lib.album.MediaMeta;
import com.dralania.lib.album.PickerCallback;
import com.dralania.lib.album.PickerConfig;
import com.dralania.lib.album.PickerManager;
import com.dralania.lib.album.TakerCallbackLambda;
import com.dralania.lib.album.TakerConfig;
import com.dralania.lib.album.TakerManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the presenter's view and as the grid adapter's UploadImageAction. The adapter's addImg
 * opens the bottom sheet, and that sheet's clicks arrive in onClick.
 */
public class PostShopCommentActivity extends BaseActivity implements TakerCallbackLambda, ShopCratePostContract.View, View.OnClickListener, UploadImgGridAdapter.UploadImageAction {


    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ratingBar)
    RatingBar mRatingBar1;
    @BindView(R.id.ratingBar_2)
    RatingBar mRatingBar2;
    @BindView(R.id.ratingBar_3)
    RatingBar mRatingBar3;
    @BindView(R.id.ratingBar_4)
    RatingBar mRatingBar4;
    @BindView(R.id.check_portrait_next)
    TextView mPostBtn;
    @BindView(R.id.pay_order_item_image)
    ImageView mShopImageview;
    @BindView(R.id.pay_order_item_name)
    TextView mShopNameTv;
    @BindView(R.id.pay_order_item_desc)
    TextView mShopDescTv;
    @BindView(R.id.pay_order_item_money)
    TextView mShopMoneTv;

    @BindView(R.id.anon_layout)
    LinearLayout mAnonLayout;
    @BindView(R.id.anon_icon)
    ImageView mAonoImage;

    /**
     * Bottom sheet offering camera, album or cancel. It is built once in onCreate and shown by
     * addImg.
     */
    private BottomSheetDialog mDialogChooseItem;
    private GridLayoutManager mGridLayoutManager;
    private UploadImgGridAdapter mRVAdapter;
    /**
     * Created in onCreate before any image can be queued, since both uploadImage and postComment
     * go through it.
     */
    ShopCratePostPresenter mShopCratePostPresenter;

    static public final String SHOP_COMMENT_ID = "SHOP_COMMENT_ID";
    static public final String SHOP_SHOP_ID = "SHOP_COMMENT_ID";
    private String mOrderId = "";
    public StoreLogic mStoreLogic = new StoreLogic();
    /**
     * Starts true and is flipped by each tap on mAnonLayout; postComment receives its current
     * value.
     */
    public boolean mIsAnon = true;
    /**
     * Parsed in onCreate and used for the header views, the post arguments and the CommentEvent
     * id.
     */
    private NewOrderList.DataBean.ProductsBean mShopBean;


    /**
     * Sends the product as Gson JSON under SHOP_COMMENT_ID; onCreate reads that extra and parses
     * it into mShopBean.
     */
    public static void start(Context context, String mGoodsOrderEntityId, NewOrderList.DataBean.ProductsBean mGoodsOrderEntity) {
        Intent starter = new Intent(context, PostShopCommentActivity.class);
        starter.putExtra(SHOP_COMMENT_ID, mGoodsOrderEntityId);
        starter.putExtra(SHOP_COMMENT_ID, new Gson().toJson(mGoodsOrderEntity));
        context.startActivity(starter);
    }

    /**
     * Routes by list size: two or more products open DoubleShopListActivity, a single one opens
     * this screen directly. get(0) throws IndexOutOfBoundsException on an empty list.
     */
    public static void start(Context context, String mGoodsOrderEntityId, List<NewOrderList.DataBean.ProductsBean> mGoodsOrderEntity) {

        if (mGoodsOrderEntity.size() > 1) {
            DoubleShopListActivity.start(context,mGoodsOrderEntityId,mGoodsOrderEntity);
        } else {
            PostShopCommentActivity.start(context,mGoodsOrderEntityId,mGoodsOrderEntity.get(0));
        }

    }

    private static final String FILE_PROVIDER = "com.evberex.karry.fileprovider";
    private static final String RELATIVE_PATH = "chery";
    /**
     * All four ratings start at 5 and keep that value unless the matching rating bar reports a
     * change.
     */
    public int expPack = 5;
    public int expService = 5;
    public int expSpeed = 5;
    public int star = 5;
    /**
     * Shared queue of picked images. The grid adapter displays it, the presenter uploads its
     * tasks, and the post button reads each task's status and URL.
     */
    private List<UploadImgTask> uploadImgTasks = new ArrayList<>();
    private TakerConfig takerConfig;
    private PickerConfig pickerConfig;

    /**
     * All three hooks load the content URI with asBitmap, so Glide shows a GIF or video as a
     * single still frame in the picker.
     */
    private ILoaderEngine pictureLoader = new ILoaderEngine() {
        @Override
        public void loadPicture(Context context, MediaMeta mediaMeta, ImageView ivImage) {
            Glide.with(context)
                    .asBitmap()
                    .load(mediaMeta.getContentUri())
                    .into(ivImage);
        }

        @Override
        public void loadGif(Context context, MediaMeta mediaMeta, ImageView ivImage) {
            Glide.with(context)
                    .asBitmap()
                    .load(mediaMeta.getContentUri())
                    .into(ivImage);
        }

        @Override
        public void loadVideoThumbnails(Context context, MediaMeta mediaMeta, ImageView ivImage) {
            Glide.with(context)
                    .asBitmap()
                    .load(mediaMeta.getContentUri())
                    .into(ivImage);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crate_shopcomment);
        ButterKnife.bind(this);
        mOrderId = getIntent().getStringExtra(SHOP_COMMENT_ID);

        String s = getIntent().getStringExtra(SHOP_COMMENT_ID);
        // Gson returns null for a null string, so without that extra mShopBean would be null and
        // the header setup below would throw.
        mShopBean = new Gson().fromJson(s, NewOrderList.DataBean.ProductsBean.class);


        // The dialog field is only set here, so the check always passes on first creation. The
        // three option views all report to this activity's onClick.
        if (mDialogChooseItem == null) {
            mDialogChooseItem = new BottomSheetDialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.layout_choose_method_upload_img, null, false);
            view.findViewById(R.id.tv_choice_first).setOnClickListener(this);
            view.findViewById(R.id.tv_choice_second).setOnClickListener(this);
            view.findViewById(R.id.tv_cancel).setOnClickListener(this);
            mDialogChooseItem.setContentView(view);
        }

        mShopCratePostPresenter = new ShopCratePostPresenter(this);
        // pickerConfig has to be built here, because openAlbum calls rebuild on it and would throw
        // on null.
        initTakerConfig(false);
        pickerConfig = new PickerConfig.Builder()
                .setToolbarBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setIndicatorSolidColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setPickerItemBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
                .setIndicatorBorderColor(ContextCompat.getColor(this, R.color.colorPrimary), ContextCompat.getColor(this, android.R.color.white))
                .build();
        initView();

        // Draws the product picture with 5dp corners, converted to pixels for the screen density.
        ImageLoader.getInstance().showCornerImage(this, mShopBean.getProductPic(), mShopImageview, DensityUtil.dip2px(this, 5));
        mShopNameTv.setText(mShopBean.getName());
        mShopMoneTv.setText("￥" + mShopBean.getProductPrice());

        // onRatingChange truncates toward zero, so 4.5 stores 4. onRatingResult casts the bar
        // parent's third child to TextView, so each rating row's layout needs a TextView at index
        // 2.
        mRatingBar1.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                star = (int) RatingCount;
            }

            @Override
            public void onRatingResult(String result) {
                LinearLayout parent = (LinearLayout) mRatingBar1.getParent();
                TextView endView = (TextView) parent.getChildAt(2);
                endView.setText(result);
            }
        });

        // Same pattern as the first bar, feeding expPack.
        mRatingBar2.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                expPack = (int) RatingCount;
            }

            @Override
            public void onRatingResult(String result) {
                LinearLayout parent = (LinearLayout) mRatingBar2.getParent();
                TextView endView = (TextView) parent.getChildAt(2);
                endView.setText(result);
            }
        });

        // Same pattern, feeding expService.
        mRatingBar3.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                expService = (int) RatingCount;
            }

            @Override
            public void onRatingResult(String result) {
                LinearLayout parent = (LinearLayout) mRatingBar3.getParent();
                TextView endView = (TextView) parent.getChildAt(2);
                endView.setText(result);
            }
        });

        // Same pattern, feeding expSpeed.
        mRatingBar4.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                expSpeed = (int) RatingCount;
            }

            @Override
            public void onRatingResult(String result) {
                LinearLayout parent = (LinearLayout) mRatingBar4.getParent();
                TextView endView = (TextView) parent.getChildAt(2);
                endView.setText(result);
            }
        });

        mPostBtn.setOnClickListener(v -> {
            // A signed-out user is sent to LoginActivity with request code 101, and nothing is
            // posted on this tap.
            if (!AccountAgent.getInstance().isLogin()) {
                TransactionUtil.goToForResult(this,LoginActivity.class,101);
                return;
            }

            ArrayList<String> strings = new ArrayList<>();
            // Every queued task must have uploadStatus 3. The first task that does not shows a
            // toast and aborts the post. With no images the URL list stays empty and the post
            // still proceeds.
            for (UploadImgTask task : uploadImgTasks) {
                if (3 != task.uploadStatus) {

                    ToastMaster.showToastMsg("图片正在上传中，请稍后");
                    return;
                } else {
                    strings.add(task.uploadUrl);

                }

            }
            // The order id comes from mShopBean rather than the intent, and the text is trimmed
            // before sending.
            mShopCratePostPresenter.postComment(star, etContent.getText().toString().trim(), expPack, expService, expSpeed, mIsAnon, mShopBean.getOrderId(), strings, mShopBean.getProductId(), AccountAgent.getInstance().getUserId());
        });


        mAnonLayout.setOnClickListener(v -> {
            // The icon shown reflects the state after the flip below: leaving anonymous mode shows
            // the default box, entering it shows the active box.
            if (mIsAnon) {
                mAonoImage.setImageResource(R.drawable.mall_icon_selection_box_dft);
            } else {
                mAonoImage.setImageResource(R.drawable.mall_icon_selection_box_active);
            }

            mIsAnon = !mIsAnon;

        });


        findViewById(R.id.bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        // The adapter is given uploadImgTasks, and refreshUploadStatus redraws it after upload
        // progress.
        mRVAdapter = new UploadImgGridAdapter(this, uploadImgTasks);
        mRVAdapter.setUploadImageAction(this);
        // Three columns, matching the picker's span count in openAlbum.
        mGridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(mGridLayoutManager);
        // Adds 10dp of space to the right of and below every cell, converted to pixels per
        // density.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DensityUtil.dip2px(PostShopCommentActivity.this, 10);
                outRect.bottom = DensityUtil.dip2px(PostShopCommentActivity.this, 10);
            }
        });
        recyclerView.setAdapter(mRVAdapter);


    }

    /**
     * Rebuilds takerConfig, with bo controlling setVideoRecord. Every call in this class passes
     * false, and the config is rebuilt after each batch of images is queued.
     */
    public void initTakerConfig(boolean bo) {
        takerConfig = new TakerConfig.Builder()
                //set authority
                .setAuthority(FILE_PROVIDER)
                //Set album root directory
                .setRelativePath(RELATIVE_PATH)
                //Set preview mode aspect ratio
                .setPreviewAspect(917)
                //Set whether the full screen displays the fixed width and height
                .setFullScreen(false)
                //Set whether to support video recording function
                .setVideoRecord(bo)
                //Set whether to turn on just recording functionality
                .setJustVideoRecord(false)
                //set the maximum of a single video recording(ms)
                .setMaxRecordDuration(15100L)
                .setMinRecordDuration(1000L)
                //set the resolution for video recording
                .setRecordResolution(345600)
                //set quality jpeg compression rate
                .setPictureQuality(80)
                .build();
    }


    private void openAlbum() {
        // The threshold of nine matches the cap that parseImgList applies when adding picked
        // images to the queue.
        pickerConfig.rebuild()
                //Set the maximum number of selections
                .setThreshold(9)
                //Set the number of spanCount each line
                .setSpanCount(3)
                //whether the bottom toolbar follows when scrolling
                .isToolbarScrollable(true)
                //Whether to Follow When scrolling
                .isFabScrollable(true)
                //Is it possible to Select an image
                .isPickPicture(true)
                //Whether gif pictures support selection
                .isPickGif(false)
                .setCameraConfig(null)
                .build();
        PickerManager.with(this)
                .setPickerConfig(pickerConfig)
                .setLoaderEngine(pictureLoader)
                .start(new PickerCallback() {
                    @Override
                    public void onPickedComplete(ArrayList<MediaMeta> mediaMetaSet) {
                        new Gson().toJson(mediaMetaSet);


                        List<String> list = new ArrayList<>();
                        for (MediaMeta meta : mediaMetaSet) {
                            // Keeps only paths containing .png, .jpg, .jpeg or .gif, in any case.
                            String path = meta.getPath().toLowerCase(Locale.ROOT);
                            if (path.contains(".png") || path.contains(".jpg") || path.contains(".jpeg") || path.contains(".gif")) {
                                // Adds the original path, not the lowercased copy used for the
                                // extension test.
                                list.add(meta.getPath());
                            }

                        }

                        parseImgList(list);

                    }

                    @Override
                    public void onPickedFailed() {
                    }
                });
    }


    /**
     * Caps the queue at nine entries in total. For example, 7 queued tasks plus 5 picked paths
     * give 12, above 9, so restSize is 9 - 7 = 2 and only the first two paths are added. With 9
     * already queued, restSize is 0.
     */
    private void parseImgList(List<String> imgPathList) {
        int restSize = 0;
        if (imgPathList.size() + uploadImgTasks.size() > 9) {
            restSize = 9 - uploadImgTasks.size();

        } else {
            restSize = imgPathList.size();
        }
        for (int i = 0; i < restSize; i++) {
            UploadImgTask uploadImgTask = new UploadImgTask();
            uploadImgTask.fileLocalPath = imgPathList.get(i);
            uploadImgTasks.add(uploadImgTask);
        }

        // Hands every queued task to the presenter, including ones queued earlier, not only the
        // newly added ones.
        for (UploadImgTask task1 : uploadImgTasks) {
            mShopCratePostPresenter.uploadImage(task1);

        }
        initTakerConfig(false);

    }

    @Override
    public void onClick(View v) {
        // The ids come from the bottom-sheet layout wired in onCreate.
        switch (v.getId()) {
            case R.id.tv_choice_first:
                openCamera();
                break;
            case R.id.tv_choice_second:
                openAlbum();
                break;
            case R.id.tv_cancel:
                dismissDialog();
                break;
        }
        // Runs after every branch, including an unmatched id. dismissDialog is a no-op when the
        // sheet is already closed, so the second call in the cancel case is harmless.
        dismissDialog();
    }

    public void dismissDialog() {
        if (null != mDialogChooseItem && mDialogChooseItem.isShowing()) {
            mDialogChooseItem.dismiss();
        }
    }

    private void openCamera() {
        // Because this class implements TakerCallbackLambda, the captured media comes back through
        // onCameraTake.
        TakerManager.with(this)
                .setConfig(takerConfig)
                .take(this);
    }


    @Override
    public void loadTopicSuccess(List<TopicEntity> categories) {

    }

    @Override
    public void setPresenter(ShopCratePostContract.Presenter presenter) {

    }

    @Override
    public void showToast(int strResId) {

    }

    @Override
    public void cratePostSuccess() {
        // Sends the product id so a DoubleShopListActivity registered on EventBus can mark that
        // product as commented before this screen finishes.
        EventBus.getDefault().post(new CommentEvent(mShopBean.getProductId()));
        Toast.makeText(this, "评价成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void refreshUploadStatus() {
        // Redraws the whole grid rather than a single cell, so every task's shown status is
        // refreshed.
        mRVAdapter.notifyDataSetChanged();
    }

    @Override
    public void addImg() {
        mDialogChooseItem.show();
    }

    @Override
    public void previewImg(int p) {

    }

    @Override
    public void reloadImg(int pos) {

    }

    @Override
    public void onCameraTake(MediaMeta newMeta) {
        new Gson().toJson(newMeta);

        // A null result or an empty path is ignored, so nothing is queued or uploaded.
        if (newMeta != null && !TextUtils.isEmpty(newMeta.getPath())) {
            parseImage(newMeta.getPath());
        }
    }

    /**
     * Appends one task and no cap is checked. Like parseImgList, it then passes every queued task
     * to the presenter and rebuilds takerConfig.
     */
    private void parseImage(String imgPath) {
        UploadImgTask uploadImgTask = new UploadImgTask();
        uploadImgTask.fileLocalPath = imgPath;
        uploadImgTasks.add(uploadImgTask);


        for (UploadImgTask task1 : uploadImgTasks) {
            mShopCratePostPresenter.uploadImage(task1);

        }
        initTakerConfig(false);

    }
}
