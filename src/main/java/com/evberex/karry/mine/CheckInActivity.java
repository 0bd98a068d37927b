/*
 * Shows the daily sign-in screen. onCreate binds the views, then loads the sign-in state and the
 * ad banner, two requests that do not depend on each other. showCheckInfo fills the credit total
 * and the streak, and disables the button once today is signed. Tapping the button signs in with a
 * progress bar. On success it shows a dialog with the day's award, then reloads the state so the
 * button turns to "已签到". Banner ads and the dialog's optional link both open in WebViewActivity
 * through openUrl, which ignores empty links.
 */
package com.evberex.karry.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.Subscriber;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.databinding.ViewCheckInDialogLayoutBinding;
import com.evberex.karry.logic.DiscoveryLogic;
import com.evberex.karry.login.AccountLogic;
import com.evberex.karry.model.Credit;
import com.evberex.karry.model.checkin.CheckInInfoEntity;
import com.evberex.karry.repository.data.response.BannerEntity;
import com.evberex.karry.widget.CheckedView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Daily sign-in: credit total, days in a row on a 7-day board, the sign-in button and the
 * check-in ad banner. Signing in shows the day's award and reloads the board.
 */
public class CheckInActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.credit_board)
    TextView creditBoardView;
    @BindView(R.id.check_days)
    TextView tvCheckDays;
    @BindView(R.id.tv_checkIn)
    TextView tvCheckIn;
    @BindView(R.id.checked_view)
    CheckedView checkedView;
    @BindView(R.id.chickensoup_tv)
    TextView tvChickenSoup;
    @BindView(R.id.chickensoup_auth_tv)
    TextView tvChickenSoupAuth;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_indicator)
    LinearLayout llIndicator;

    private final AccountLogic accountLogic = new AccountLogic();
    private final DiscoveryLogic discoveryLogic = new DiscoveryLogic();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkin);
        // Must follow setContentView, because the @BindView fields are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        setToolbarTitleCenter(toolbar, "签到");
        loadCheckInfo();
        loadBanner();
    }

    private void loadCheckInfo() {
        accountLogic.getCheckInfo()
                .doOnSuccess(this::showCheckInfo)
                .subscribe(Subscriber.create());
    }

    private void showCheckInfo(CheckInInfoEntity info) {
        // The streak feeds both the day count text and the 7-day board.
        creditBoardView.setText(String.valueOf(info.creditCount));
        tvCheckDays.setText(String.valueOf(info.continuousDays));
        checkedView.setCheckedDays(info.continuousDays);
        // Disabled once signed, so the button cannot send a second sign-in the same day.
        tvCheckIn.setEnabled(!info.isChecked);
        tvCheckIn.setText(info.isChecked ? "已签到" : "签到");
    }

    @OnClick(R.id.tv_checkIn)
    void checkIn() {
        // The progress bar shows on subscribe and is dismissed after the request ends, whether it
        // succeeded or failed.
        accountLogic.checkIn()
                .doOnSubscribe(d -> showProgressBar())
                .doAfterTerminate(this::dismissProgressBar)
                .doOnSuccess(credit -> {
                    showCheckInDialog(credit);
                    // Reloads the board so the new streak and the disabled button appear.
                    loadCheckInfo();
                })
                .doOnError(this::showErrorMessage)
                .subscribe(Subscriber.create());
    }

    private void showCheckInDialog(Credit credit) {
        Dialog dialog = new Dialog(this);
        ViewCheckInDialogLayoutBinding b = ViewCheckInDialogLayoutBinding.inflate(getLayoutInflater());
        // For example, todayCredit 5 gives "签到成功 +5积分".
        b.tvTitle.setText("签到成功 +" + credit.todayCredit + "积分");
        b.tvTomorrowAward.setText(credit.tomorrowAward);
        b.tvLotteryCount.setText(String.valueOf(credit.todayLotteryCount));
        // The link row shows only when the reply carries a URL. Tapping it closes the dialog and
        // opens the URL with an empty title.
        b.llCheckInNew.setVisibility(TextUtils.isEmpty(credit.url) ? View.GONE : View.VISIBLE);
        b.llCheckInNew.setOnClickListener(v -> {
            dialog.dismiss();
            openUrl("", credit.url);
        });
        b.ivCheckInDelete.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(b.getRoot());
        dialog.show();
    }

    private void loadBanner() {
        discoveryLogic.getCheckinAd()
                .doOnSuccess(this::showBanner)
                .subscribe(Subscriber.create());
    }

    private void showBanner(List<BannerEntity> ads) {
        List<CheckinDataBean> items = new ArrayList<>();
        // Each ad becomes one banner page that keeps its image, title, link and object id.
        for (BannerEntity ad : ads) {
            CheckinDataBean item = new CheckinDataBean(ad.getImage(), ad.getTitle(), 1);
            item.webUrl = ad.getLink();
            item.objId = ad.getObjectId();
            items.add(item);
        }
        // With no ads the banner is hidden, but the indicator loop below still clears the dots.
        banner.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        banner.setAdapter(new BannerImageAdapter<CheckinDataBean>(items) {
            @Override
            public void onBindView(BannerImageHolder holder, CheckinDataBean data, int position, int size) {
                ImageLoader.getInstance().showCornerImage(holder.imageView.getContext(), data.imageUrl, holder.imageView, 8);
                // Tapping a page opens its link. openUrl ignores pages without a link.
                holder.imageView.setOnClickListener(v -> openUrl(data.title, data.webUrl));
            }
        });
        // One dot a page; the current page's dot is selected.
        llIndicator.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            View dot = new View(this);
            // 6dp in pixels. At a density of 3 that is 18px per dot, with a 9px start margin.
            int size = (int) (6 * getResources().getDisplayMetrics().density);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMarginStart(size / 2);
            llIndicator.addView(dot, lp);
        }
        // Marks the first dot. With no ads there are no children, so nothing changes.
        selectDot(0);
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Moves the highlight to the dot at the position the banner reports.
                selectDot(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void selectDot(int position) {
        // Every dot is reset each time, so exactly one dot, the one at position, ends up selected
        // when it exists.
        for (int i = 0; i < llIndicator.getChildCount(); i++) {
            llIndicator.getChildAt(i).setBackgroundResource(i == position
                    ? R.drawable.shape_banner_indicator_selected : R.drawable.shape_banner_indicator_unselected);
        }
    }

    private void openUrl(String title, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Bundle bundle = new Bundle();
        // A null title is sent as an empty string, so the web page always receives a title extra.
        bundle.putString("title", title == null ? "" : title);
        bundle.putString("loadUrl", url);
        TransactionUtil.goToWithBundle(this, WebViewActivity.class, bundle);
    }
}
