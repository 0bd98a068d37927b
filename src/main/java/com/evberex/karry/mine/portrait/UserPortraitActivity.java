/*
 * Walks the user through a paged tag survey, then opens a web page. Tags load in onCreate, and
 * when they arrive setData builds one page fragment per category. Each page posts a
 * CheckPortraitEvent, which adds the checked tag ids and decides whether the next button is
 * enabled. The next button either moves one page on or, on the last page, submits the gathered
 * tags, then opens the web page and closes. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy.
 */
package com.evberex.karry.mine.portrait;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.R;
import com.evberex.karry.Subscriber;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.logic.DiscoveryLogic;
import com.evberex.karry.logic.UserLogic;
import com.evberex.karry.mine.notify.FragmentPageAdapter;
import com.evberex.karry.mine.portrait.event.CheckPortraitEvent;
import com.evberex.karry.mine.portrait.fragment.PortraitCheckFragment;
import com.evberex.karry.util.G918Utils;
import com.evberex.karry.base.util.StatusBarUtil;
import com.evberex.karry.widget.NoScrollHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserPortraitActivity extends AppCompatActivity {

    @BindView(R.id.check_portrait_viewpager)
    public ViewPager mViewPger;
    @BindView(R.id.check_portrait_scrollview)
    public NoScrollHorizontalScrollView mScrollView;
    @BindView(R.id.check_portrait_next)
    public TextView mNextView;
    @BindView(R.id.user_port_title_tv)
    public TextView mTitleTv;
    @BindView(R.id.user_portrait_page_tv)
    public TextView mPageTv;
    @BindView(R.id.user_port_my_portrait_tv)
    public TextView mPageNameTv;
    UserLogic mUserLogic;
    /**
     * Gate for the next button: only a CheckPortraitEvent whose JSON contains "true" sets it, and
     * each accepted press clears it.
     */
    private boolean isNext = false;
    List<Fragment> mFragments = new ArrayList<>();
    private FragmentPageAdapter mFragmentPageAdapter;
    private DiscoveryLogic accountLogic = new DiscoveryLogic();
    /**
     * This is the same list the pages were built from, indexed by page position to show each
     * category name.
     */
    List<PortraitData> mDatas;

    public static void start(Context context) {
        Intent starter = new Intent(context, UserPortraitActivity.class);
        context.startActivity(starter);
    }

    /**
     * Ids of checked tags gathered across all pages, each id at most once; they become the request
     * body on the last page.
     */
    private List<Integer> mTags = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBar(this);
        setContentView(R.layout.activity_user_portrait);
        ButterKnife.bind(this);
        G918Utils.set(getWindow().getDecorView());
        // The isRegistered check stops a repeated register, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mUserLogic = new UserLogic();
        mTitleTv.setText("你好，" + mUserLogic.getUser().userName);
        getUserTags();
        mNextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNext) {
                    // The button is dimmed and disabled first, so further taps do nothing until a
                    // new event enables it again.
                    mNextView.setAlpha(0.5f);
                    isNext = false;
                    int currentItem = mViewPger.getCurrentItem();
                    // The last page sends the collected tags, and only
                    // after that request completes does the web page open and this screen close.
                    if (currentItem == mFragments.size() - 1) {
                        PostBean bean = new PostBean();
                        bean.setTags(mTags);
                        // doOnComplete runs only when the request finishes without error. On
                        // failure the screen stays open with the button dimmed.
                        accountLogic.setUserTags(bean).doOnComplete(() -> {
                            new UserLogic().setUserTag(true);
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "车主认证");
                            bundle.putString("loadUrl", "https://manager.autoapp.example/app/uni/h5/#/pages/sub_pages_carOwner_auth/index");
                            TransactionUtil.goToWithBundle(UserPortraitActivity.this, WebViewActivity.class, bundle);
                            finish();
                        }).subscribe(Subscriber.create());
                    } else {
                        currentItem++;
                        mViewPger.setCurrentItem(currentItem);
                    }
                }
            }
        });
    }

    /**
     * 获取用户标签
     */
    public void getUserTags() {
        // setData runs from the success callback, so the pages exist only after the tag request
        // succeeds; until then the pager has no adapter.
        accountLogic.getUserTags().doOnSuccess(this::setData).subscribe(Subscriber.create());

    }

    /**
     * 设置初始数据
     *
     * @param datas
     */
    public void setData(List<PortraitData> datas) {
        // One fragment per category, in the order received, so a page index matches the index into
        // datas.
        for (PortraitData data : datas) {
            mFragments.add(new PortraitCheckFragment(data));
        }
        this.mDatas = datas;
        // The header shows the first category because the pager opens on page 0; this expects at
        // least one category.
        mPageNameTv.setText(datas.get(0).getCategory().getName());
        mFragmentPageAdapter = new FragmentPageAdapter(getSupportFragmentManager(), mFragments);
        mViewPger.setAdapter(mFragmentPageAdapter);
        mViewPger.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The scroll offset is 1000 px per page: page index 2 scrolls to x = 2000.
                mScrollView.smoothScrollTo(position * 1000, 0);
                // The page counter is one-based: index 0 shows "1".
                mPageTv.setText((position + 1) + "");
                mPageNameTv.setText(mDatas.get(position).getCategory().getName());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CheckPortraitEvent event) {
        // Only checked tags are added, and an id already present is skipped, so revisiting a page
        // adds no duplicates.
        for (PortraitData.UserTagBean tagBean : event.data.getUserTag()) {
            if (tagBean.isCheck && !mTags.contains(tagBean.getId())) {
                mTags.add(tagBean.getId());
            }
        }
        Log.e("check_portrait", event.getJson());
        // Enabling rests on a plain substring test of the event JSON: any "true" in it lights the
        // button; otherwise the button is dimmed and disabled.
        if (event.getJson().contains("true")) {
            mNextView.setAlpha(1);
            isNext = true;
        } else {
            mNextView.setAlpha(0.5f);
            isNext = false;
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }
}
