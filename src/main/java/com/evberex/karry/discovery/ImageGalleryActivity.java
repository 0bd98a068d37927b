/*
 * Pages through a list of image paths, one ImagePreviewFragment per page, with a circle indicator.
 * Callers pass the paths as the "data_obj" string list, a start index under
 * ImagePreviewFragment.POSITION and a flag under TAG_NAME_SHOW_TOOLBAR. With the flag set, a
 * toolbar with a delete menu appears, and leaving returns the edited list under
 * TAG_NAME_RESULT_DATA. Without the flag the window is full screen and a tap closes it. The
 * activity keeps its own dataList while the adapter holds a separate copy, and each deletion is
 * applied to both.
 */
package com.evberex.karry.discovery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.widget.ScaleCircleNavigator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * 通过滑动来预览照片
 */
public class ImageGalleryActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    public static final int REQUEST_CODE_CREATE_POST_IMG_PREVIEW = 100;
    public static final String TAG_NAME_RESULT_DATA = "TAG_NAME_RESULT_DATA";
    public static final String TAG_NAME_SHOW_TOOLBAR = "TAG_NAME_SHOW_TOOL_BAR";

    @BindView(R.id.view_pager)
    ViewPager mPager;
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * 适配器
     */
    private WorkPreviewAdapter mAdapter;
    /**
     * Index of the page on screen, kept current by onPageSelected and used by delete to choose
     * which path to remove.
     */
    private int currentPos;
    private boolean isShowToolbar;
    private ArrayList<String> dataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_container);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        isShowToolbar = getIntent().getBooleanExtra(TAG_NAME_SHOW_TOOLBAR, false);
        toolbar.setVisibility(isShowToolbar ? View.VISIBLE : View.GONE);
        if (isShowToolbar) {
            toolbar.inflateMenu(R.menu.menu_del);
            setToolbar(toolbar);
            setToolbarTitleCenterDrak(toolbar, "");
            toolbar.setNavigationOnClickListener(v -> {
                if (isShowToolbar) {
                    ImageGalleryActivity.this.back();
                } else {
                    finish();
                }
            });
        } else {
            // Without the toolbar the preview hides the status bar.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        currentPos = getIntent().getIntExtra(ImagePreviewFragment.POSITION, 0);
        dataList = getIntent().getStringArrayListExtra("data_obj");
        mAdapter = new WorkPreviewAdapter(getSupportFragmentManager());
        // Keeps one page on each side of the current one alive.
        mPager.setOffscreenPageLimit(1);
        mPager.addOnPageChangeListener(this);
        mPager.setAdapter(mAdapter);
        // The adapter copies the list, so later removals must touch dataList and getList
        // separately.
        mAdapter.updateImgList(dataList);
        initCir(mAdapter.getCount());
    }

    private void initCir(int count) {
        ScaleCircleNavigator navigator = new ScaleCircleNavigator(this);
        navigator.setCircleCount(count);
        navigator.setNormalCircleColor(Color.GRAY);
        navigator.setSelectedCircleColor(Color.WHITE);
        // A tap on a circle jumps straight to that page.
        navigator.setCircleClickListener(index -> mPager.setCurrentItem(index));
        indicator.setNavigator(navigator);
        // With a single image or none, the indicator is hidden.
        indicator.setVisibility(mAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);
        ViewPagerHelper.bind(indicator, mPager); //绑定ViewPager

        // A start index out of range is ignored and the pager stays on page 0; a valid one is
        // applied without smooth scrolling.
        if (currentPos >= 0 && currentPos < dataList.size()) {
            mPager.setCurrentItem(currentPos, false);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_del, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_del) {
            // Removes the current path from both lists, and notifyDataSetChanged then rebuilds
            // every page because getItemPosition reports POSITION_NONE. For example, deleting
            // index 1 of three images leaves two pages and a two-circle indicator rebuilt by
            // initCir. When the last image goes, the screen closes with the empty list as its
            // result.
            dataList.remove(currentPos);
            mAdapter.getList().remove(currentPos);
            mAdapter.notifyDataSetChanged();
            initCir(mAdapter.getCount());
            if (dataList.size() == 0) {
                back();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (isShowToolbar) {
            back();
        } else {
            finish();
        }
        super.onBackPressed();
    }

    public void back() {
        Intent intent = new Intent();
        // Sends dataList, including any deletions, back to the caller with RESULT_OK.
        intent.putExtra(TAG_NAME_RESULT_DATA, dataList);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.view_pager)
    public void onClickImage() {
        // Only the full-screen mode, without a toolbar, closes on a tap on the pager.
        if (!isShowToolbar) {
            finish();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPos = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 适配器
     */
    private static class WorkPreviewAdapter extends FragmentStatePagerAdapter {
        /**
         * 图片集合
         */
        private List<String> mImgList;
        /**
         * bundle
         */
        private Bundle mArguments;

        /**
         * Fragments currently attached, keyed by page position; filled in instantiateItem and
         * cleared in destroyItem.
         */
        private SparseArray<Fragment> registeredFragments;

        WorkPreviewAdapter(FragmentManager fm) {
            super(fm);
            mImgList = new ArrayList<>();
            registeredFragments = new SparseArray<>();
        }

        public void updateImgList(List<String> mImgList) {
            // Replaces the list with a new copy instead of keeping the caller's list, so the
            // adapter never shares storage with it.
            this.mImgList = new ArrayList<>();
            this.mImgList.addAll(mImgList);
            this.notifyDataSetChanged();
        }

        public List<String> getList() {
            return mImgList;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            registeredFragments.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            registeredFragments.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Treating every page as gone makes notifyDataSetChanged recreate all fragments, so
            // each page's position argument matches its new index after a removal.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            String data = mImgList.get(position);
            Bundle bundle = new Bundle();
            // These keys match what ImagePreviewFragment reads in onViewCreated.
            bundle.putString("data_obj", data);
            bundle.putInt(ImagePreviewFragment.POSITION, position);
            Fragment fragment = new ImagePreviewFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return mImgList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // A page's view is its fragment's root view.
            return object != null && ((Fragment) object).getView() == view;
        }

        /**
         * 图片集合添加
         *
         * @param list 图片集合
         */
        public void addDatas(List<String> list) {
            // Skips the update only when every given path is already present; otherwise the whole
            // list is appended, including any paths already held.
            if (mImgList.containsAll(list)) {
                return;
            }
            mImgList.addAll(list);
            notifyDataSetChanged();
        }

        /**
         * 返回链接集合
         *
         * @return 图片集合
         */
        public List<String> getWorks() {
            // Returns the live list, the same one getList returns.
            return mImgList;
        }
    }
}
