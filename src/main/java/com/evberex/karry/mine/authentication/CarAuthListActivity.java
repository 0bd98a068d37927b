/*
 * Shows the user's car-owner certification records as swipeable pages, with a three-step timeline
 * below that follows the selected record. onCreate binds the views and calls initView, which
 * requests carCertificateList. On a non-empty result, initView stores the list in mData, fills the
 * timeline for record 0, and attaches a CarItemPagerAdapter and a page listener that refills the
 * timeline through initData on each selection. initData therefore depends on mData being set. The
 * next button opens NoTitleCarAuthActivity; for a failed record (status 2) it passes that record's
 * id.
 */
package com.evberex.karry.mine.authentication;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.logic.UserLogic;
import com.evberex.karry.login.AccountLogic;
import com.evberex.karry.mine.authentication.bean.CertificateList;
import com.evberex.karry.util.DensityUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CarAuthListActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.car_auth_list_viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.auth_date_1)
    public TextView mDateTv1;
    @BindView(R.id.auth_date_2)
    public TextView mDateTv2;
    @BindView(R.id.auth_date_3)
    public TextView mDateTv3;

    @BindView(R.id.auth_tv_1)
    public TextView mAuthTv1;
    @BindView(R.id.auth_tv_2)
    public TextView mAuthTv2;
    @BindView(R.id.auth_tv_3)
    public TextView mAuthTv3;

    @BindView(R.id.car_auth_next)
    public TextView mNextBtn;

    @BindView(R.id.auth_tv_3_desc)
    public TextView mDateTvDesc3;
    @BindView(R.id.auth_dot_3)
    public ImageView mDotView;

    public CarItemPagerAdapter mCarItemPagerAdapter;
    public AccountLogic mAccountLogic = new AccountLogic();
    /**
     * Set only after a successful, non-empty response; initData reads records from it by position.
     */
    public CertificateList mData;

    public static void start(Context context) {
        Intent intent = new Intent(context, CarAuthListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_auth_list);

        // Must follow setContentView so the decor view holds the bound ids.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        setToolbarTitleCenterDrak(toolbar, "车主认证");


        // The indicator shown here is dismissed in the success callback.
        showProgressBar();
        mAccountLogic.carCertificateList()
                .doOnSuccess(mData -> {
                    dismissProgressBar();
                    // With a null or empty result, the pager gets no adapter and the timeline
                    // keeps its layout defaults.
                    if (mData != null && mData.getData() != null && mData.getData().size() > 0) {
                        this.mData = mData;
                        // Fills the timeline for the first record, since the pager starts on page
                        // 0.
                        initData(0);
                        mCarItemPagerAdapter = new CarItemPagerAdapter();
                        mCarItemPagerAdapter.update(mData.getData());
                        // Converts a 10dp gap between pages to pixels.
                        mViewPager.setPageMargin(DensityUtil.dip2px(this, 10));
                        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                // Each newly selected page redraws the timeline for that record.
                                initData(position);
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                        mViewPager.setAdapter(mCarItemPagerAdapter);
                    }

                })
                .subscribe();

        // Opens a fresh certification form without a record id; initData later replaces this
        // listener.
        mNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoTitleCarAuthActivity.start(CarAuthListActivity.this);
            }
        });
    }
    /**
     * Resets every timeline view to its default look first and then applies the overrides for the
     * record's status, so nothing carries over from the previously viewed page. Status 3 shows
     * success and status 2 shows failure with the rejection reason; any other status keeps the
     * defaults, with the button hidden.
     */
    public void initData(int position) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        CertificateList.DataBean dataBean = mData.getData().get(position);
        // createTime and certificateTime are passed to Date as epoch milliseconds.
        mDateTv1.setText(simpleDateFormat.format(new Date(dataBean.getCreateTime())));
        // This value is overwritten in both branches below.
        mDateTv2.setText(simpleDateFormat.format(new Date(dataBean.getCreateTime())));
        //如果状态是审核中，这里需要特殊处理一下
        if (dataBean.getStatus() != 1) {
            // For every status other than 1, steps 2 and 3 both show certificateTime.
            mDateTv2.setText(simpleDateFormat.format(new Date(dataBean.getCertificateTime())));
            mDateTv3.setText(simpleDateFormat.format(new Date(dataBean.getCertificateTime())));
        } else {//如果是审核中，不显示结果时间
            // Step 2 shows the device's current time.
            mDateTv2.setText(simpleDateFormat.format(new Date()));
            mDateTv3.setText("");
        }

        // Default look: step 2 is highlighted blue, steps 1 and 3 are grey, and the button is
        // hidden.
        mAuthTv3.setText("认证结果");
        mAuthTv1.setTextColor(Color.parseColor("#999999"));
        mAuthTv2.setTextColor(Color.parseColor("#20A1FF"));
        mAuthTv3.setTextColor(Color.parseColor("#999999"));
        mDateTvDesc3.setText("");

        mDotView.setImageResource(R.drawable.authentication_icon_dot_dft);
        findViewById(R.id.auth_dot_line).setBackgroundColor(Color.parseColor("#999999"));
        mNextBtn.setBackgroundResource(R.drawable.tag_btn_next_dft);
        mNextBtn.setVisibility(View.GONE);
        // Default click target: a new form with no record id. Status 2 overrides this below.
        mNextBtn.setOnClickListener(v -> NoTitleCarAuthActivity.start(CarAuthListActivity.this));


        // Example: status 3 turns step 3 blue with "认证成功", colours the connecting line, shows
        // "继续认证", and records the user as certified.
        if (dataBean.getStatus() == 3) {
            mAuthTv1.setTextColor(Color.parseColor("#999999"));
            mAuthTv2.setTextColor(Color.parseColor("#999999"));
            mAuthTv3.setText("认证成功");
            mAuthTv3.setTextColor(Color.parseColor("#20A1FF"));
            mDateTvDesc3.setText("");

            mNextBtn.setText("继续认证");
            findViewById(R.id.auth_dot_line).setBackgroundColor(Color.parseColor("#20A1FF"));
            mDotView.setImageResource(R.drawable.authentication_icon_dot_success);
            mNextBtn.setBackgroundResource(R.drawable.shape_bg_login);
            mNextBtn.setVisibility(View.VISIBLE);

            //状态是3，认证成功，更新车主认证状态
            UserLogic userLogic = new UserLogic();
            userLogic.setCarAuth(true);
        }
        // A failed record offers "再次提交". The click passes this record's id, so the form opens tied
        // to that record, and the rejection reason appears under step 3 in red.
        if (dataBean.getStatus() == 2) {
            mAuthTv3.setText("认证失败");
            mNextBtn.setText("再次提交");
            mNextBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NoTitleCarAuthActivity.start(CarAuthListActivity.this, dataBean.getId());
                }
            });
            mNextBtn.setBackgroundResource(R.drawable.shape_bg_login);
            mNextBtn.setVisibility(View.VISIBLE);

            mDotView.setImageResource(R.drawable.authentication_icon_dot_dft);
            mAuthTv2.setTextColor(Color.parseColor("#999999"));
            mAuthTv3.setTextColor(Color.parseColor("#EC2807"));
            mDateTvDesc3.setText(dataBean.getRejectReason());
        }
    }
}
