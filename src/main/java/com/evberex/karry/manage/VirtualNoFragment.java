/*
 * Shows a carousel of car banners for a user with no controllable vehicle, with buttons that open
 * web pages in WebViewActivity or ask the host to switch fragments. initView wires the click
 * handlers and the page listener, and it shows a no-network panel when offline. initData loads the
 * banner list off the main thread, then fills the banner, the dot indicator and the current item
 * on the main thread. The page listener and the two banner buttons share mList and
 * mCurrentBannerItem, which stay null until a non-empty list arrives.
 */
package com.evberex.karry.manage;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evberex.karry.R;
import com.evberex.karry.Subscriber;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.agent.AccountAgent;
import com.evberex.karry.repository.data.response.BannerBean;
import com.evberex.karry.databinding.ActivityVirtualNoControllerBinding;
import com.evberex.karry.login.AccountLogic;
import com.evberex.karry.manage.adapter.NoCarControlAdapter;
import com.evberex.karry.tbox.TBoxManager;
import com.evberex.karry.util.DensityUtil;
import com.evberex.karry.util.HuaWeiASTools;
import com.evberex.karry.util.Logger;
import com.evberex.karry.util.NetworkUtils;
import com.evberex.karry.vehctl.base.BaseFragment;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class VirtualNoFragment extends BaseFragment<ActivityVirtualNoControllerBinding> {

    /**
     * The banner that the detail and buy buttons act on; it is null until initData gets data and
     * then follows the selected page.
     */
    private BannerBean mCurrentBannerItem;
    /**
     * The last non-empty list from initData, read by the page listener to map a position to its
     * banner.
     */
    private List<BannerBean> mList;
    private Context mContext;
    /**
     * The host told to swap fragments when the car control button is tapped; it stays null with
     * the no-argument constructor, so that tap then only logs an event.
     */
    private ChangeHomeFragmentListener mChangeHomeFragmentListener = null;

    public VirtualNoFragment() {

    }

    public VirtualNoFragment(ChangeHomeFragmentListener changeHomeFragmentListener) {
        mChangeHomeFragmentListener = changeHomeFragmentListener;
    }


    @Override
    public int getContentViewRes() {
        return 0;
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initView(View contentView) {
        mContext = getContext();
        binding.tvGoDetail.setOnClickListener(v -> {
            HuaWeiASTools.putEvent("karry_app_know_car_detail", new HashMap<>());
            // Before any banner loads, the tap only logs the analytics event; the title is
            // URI-encoded so spaces or ampersands cannot break the query string.
            if (mCurrentBannerItem != null) {
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.car_control_detail));
                bundle.putString("loadUrl", "https://portal.example/app/uni/h5/#/pages/sub_pages_home/details/details?title="
                        + Uri.encode(mCurrentBannerItem.getTitle()) + "&id=" + mCurrentBannerItem.getCarModerId());
                bundle.putBoolean("canShowToolbar", false);
                TransactionUtil.goToWithBundle(mContext, WebViewActivity.class, bundle);
            }
        });
        binding.tvBuyNow.setOnClickListener(v -> {
            HuaWeiASTools.putEvent("karry_app_buy_car_now", new HashMap<>());
            if (mCurrentBannerItem != null) {
                Bundle bundle = new Bundle();
                // Skip type 1 opens the banner's own link as given; any other value builds the
                // price page URL from the model id and order type.
                if (mCurrentBannerItem.getSkipType() == 1) {
                    bundle.putString("loadUrl", mCurrentBannerItem.getSkipLink());
                } else {
                    bundle.putString("loadUrl", "https://portal.example/app/uni/h5/#/pages/sub_pages_home/nowPrice/nowPrice?id="
                            + mCurrentBannerItem.getCarModerId() + "&type=" + mCurrentBannerItem.getOrderType());
                }
                bundle.putString("title", getString(R.string.car_control_buy));
                bundle.putBoolean("canShowToolbar", false);
                TransactionUtil.goToWithBundle(mContext, WebViewActivity.class, bundle);
            }
        });
        binding.carControlBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Logger.d("onPageSelected", position + "--");
                // Ignores page changes when no list has loaded or the position is past its end,
                // e.g. position 3 with only 3 items.
                if (mList == null || mList.size() <= position) {
                    return;
                }
                mCurrentBannerItem = mList.get(position);
                // Redraws every dot so that only the one at the selected position gets the wide
                // selected style.
                for (int i = 0; i < binding.llIndicator.getChildCount(); i++) {
                    setIndicator((ImageView) binding.llIndicator.getChildAt(i), i == position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Shown only to a logged-in user who also has an SDK default vehicle.
        binding.tvCarControl.setVisibility(AccountAgent.getInstance().isLogin() && TBoxManager.getInstance().existSdkDefaultVehicle() ? View.VISIBLE : View.GONE);
        binding.tvCarControl.setOnClickListener(v -> {
            HuaWeiASTools.putEvent("karry_app_obtain_dynamic_code", new HashMap<>());
            if (mChangeHomeFragmentListener != null) {
                mChangeHomeFragmentListener.onFragmentChange();
            }

        });

        // The opposite rule to the control button: shown only when there is no SDK default
        // vehicle.
        binding.tvCheckCarControl.setVisibility(TBoxManager.getInstance().existSdkDefaultVehicle() ? View.GONE : View.VISIBLE);
        binding.tvCheckCarControl.setOnClickListener(v -> {
            HuaWeiASTools.putEvent("karry_app_car_control_experience", new HashMap<>());
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.checkup_car_control));
            bundle.putString("loadUrl", "https://portal.example/app/uni/h5/#/pages/sub_pages_vehicle_display/controlExperience/controlExperience");
            bundle.putBoolean("canShowToolbar", false);
            TransactionUtil.goToWithBundle(mContext, WebViewActivity.class, bundle);
        });
        binding.tvCarHall.setOnClickListener(v -> {
            HuaWeiASTools.putEvent("karry_app_car_hall", new HashMap<>());
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.car_exhibition_hall));
            bundle.putString("loadUrl", "https://portal.example/app/uni/h5/#/pages/sub_pages_vehicle_display/vehicle/vehicle");
            bundle.putBoolean("canShowToolbar", false);
            TransactionUtil.goToWithBundle(mContext, WebViewActivity.class, bundle);
        });

        // The offline panel is hidden only by a successful, non-empty load in initData, so a retry
        // that fails or returns nothing leaves it shown.
        if (!NetworkUtils.networkState(mContext)) {
            binding.viewNoNetwork.getRoot().setVisibility(View.VISIBLE);
            binding.viewNoNetwork.tvGotoRefresh.setOnClickListener(v -> {
                initData();
            });
        }
    }

    @Override
    public void initData() {
        // Fetches on the io scheduler and handles the result on the main thread because the
        // handler touches views; errors reach the observer from Subscriber.create() and change
        // nothing here.
        new AccountLogic().getMyCarBannerList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(datas -> {
            // A null or empty list returns early and keeps any earlier list, banner content and
            // offline panel as they were.
            if (datas == null || datas.size() <= 0)
                return;
            mList = datas;
            // The first banner becomes current so the buttons work before the user swipes.
            mCurrentBannerItem = mList.get(0);
            binding.carControlBanner.setAdapter(new NoCarControlAdapter(datas));
            initIndicator(datas.size(), binding.carControlBanner, binding.llIndicator);
            binding.viewNoNetwork.getRoot().setVisibility(View.GONE);
        }).subscribe(Subscriber.create());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Rebuilds one dot per banner item in the container, each with a 2 dp margin on both sides.
     */
    private void initIndicator(int size, Banner banner, LinearLayout llIndicator) {
        // With zero or one item, no dots are drawn and the container keeps whatever it held.
        if (size <= 1) {
            return;
        }
        llIndicator.removeAllViews();
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMarginStart(DensityUtil.dip2px(mContext, 2));
            params.setMarginEnd(DensityUtil.dip2px(mContext, 2));
            imageView.setLayoutParams(params);
            // A dot starts selected when its index equals the banner's current item minus one,
            // e.g. current item 1 selects dot 0.
            setIndicator(imageView, i == banner.getCurrentItem() - 1);
            llIndicator.addView(imageView);
        }
    }

    /**
     * Selected dots are 14 by 4 dp and unselected ones 4 by 4 dp, each with its own drawable; the
     * cast needs LinearLayout params on the view, as initIndicator sets.
     */
    private void setIndicator(ImageView imageView, boolean isSelected) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        int resId;
        if (isSelected) {
            layoutParams.width = DensityUtil.dip2px(mContext, 14);
            layoutParams.height = DensityUtil.dip2px(mContext, 4);
            resId = R.drawable.shape_banner_indicator_selected;
        } else {
            layoutParams.width = DensityUtil.dip2px(mContext, 4);
            layoutParams.height = DensityUtil.dip2px(mContext, 4);
            resId = R.drawable.shape_banner_indicator_unselected;
        }
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(resId);
    }
}
