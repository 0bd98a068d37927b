/*
 * A bottom tab bar of five tabs, each an icon and a label in the inflated
 * bottom_navigation_layout, plus an unread-message badge. A tap on a tab container reaches
 * onClick, which logs an event and checks login for the shop and mine tabs. It then calls
 * setSelectedViewStatus, which notifies the OnTabSelectedListener and swaps icons and label
 * colours, and plays a scale-and-vibrate effect. Tabs are numbered find 0, shop 1, vehicle 2,
 * source 3 and mine 4, and that numbering links onClick, setSelectedViewStatus and the listener.
 */
package com.evberex.karry.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evberex.karry.R;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.agent.AccountAgent;
import com.evberex.karry.activity.login.LoginActivity;
import com.evberex.karry.util.HuaWeiASTools;

import java.util.HashMap;

public class MyBottomNavigation extends LinearLayout implements View.OnClickListener{

    private ImageView mFindIv;
    private TextView mFindTv;
    private ImageView mShopIv;
    private TextView mShopTv;
    private ImageView mVehicleIv;
    private TextView mVehicleTv;
    private ImageView mSourceIv;
    private TextView mSourceTv;
    private ImageView mMineIv;
    private TextView mMineTv;
    private Context mContext;
    private TextView mUnReadMsgTv;

    /**
     * Stays -1 until setCurrentItem is called; tab clicks do not update it.
     */
    private int currentItem = -1;

    private OnTabSelectedListener mOnTabSelectedListener;
    private OnNavigationPositionListener mOnNavigationPositionListener;

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        // Only stores the index and notifies the listener with fromUser false; icons and colours
        // are not refreshed here, and the listener's boolean result is ignored.
        this.currentItem = currentItem;
        if (mOnTabSelectedListener != null) {
            mOnTabSelectedListener.onTabSelected(currentItem,false);
        }
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return mOnTabSelectedListener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener mOnTabSelectedListener) {
        this.mOnTabSelectedListener = mOnTabSelectedListener;
    }

    public OnNavigationPositionListener getOnNavigationPositionListener() {
        return mOnNavigationPositionListener;
    }

    public void setOnNavigationPositionListener(OnNavigationPositionListener mOnNavigationPositionListener) {
        this.mOnNavigationPositionListener = mOnNavigationPositionListener;
    }

    public MyBottomNavigation(Context context) {
        this(context, null);
    }
    public MyBottomNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public MyBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        // Inflating with this view as root attaches the layout's children to this LinearLayout and
        // returns this view, so lookups on layout and on this reach the same views.
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.bottom_navigation_layout, this);
        mFindIv = layout.findViewById(R.id.iv_ch_find);
        mFindTv = layout.findViewById(R.id.tv_ch_find);
        mShopIv = layout.findViewById(R.id.iv_ch_shop);
        mShopTv = layout.findViewById(R.id.tv_ch_shop);
        mSourceIv = layout.findViewById(R.id.iv_ch_source);
        mSourceTv = layout.findViewById(R.id.tv_ch_source);
        mMineIv = layout.findViewById(R.id.iv_ch_mine);
        mMineTv = layout.findViewById(R.id.tv_ch_mine);

        mVehicleIv = layout.findViewById(R.id.iv_my_vehicle);
        mVehicleTv = layout.findViewById(R.id.tv_my_vehicle);
        mUnReadMsgTv = layout.findViewById(R.id.tv_un_read_msg);

        // setViewClickListener skips null containers, so a missing id does not throw here.
        setViewClickListener(
                findViewById(R.id.ll_ch_find),
                findViewById(R.id.ll_ch_shop),
                findViewById(R.id.ll_ch_source),
                findViewById(R.id.ll_ch_mine),
                layout.findViewById(R.id.ll_my_vehicle));
    }

    @Override
    public void onClick(View v) {
        HashMap<String, String> messageMap = new HashMap<>();
        // The event is logged before the switch, so every tab tap is recorded, including taps that
        // end at the login screen.
        HuaWeiASTools.putEvent("karry_app_tabbarPage_click",messageMap);
        switch (v.getId()){
            case R.id.ll_ch_find:
                setSelectedViewStatus(0);
                startAnimator(mFindIv);
                break;
            case R.id.ll_ch_shop:
                // Without login, the shop tab opens LoginActivity and returns before any change to
                // selection, icons or animation.
                if (AccountAgent.getInstance().isLogin()) {
                    setSelectedViewStatus(1);
                    startAnimator(mShopIv);
                } else  {
                    TransactionUtil.goTo(mContext,LoginActivity.class);
                    return;
                }
                break;
            case R.id.ll_my_vehicle:
                setSelectedViewStatus(2);
                startAnimator(mVehicleIv);
                break;
            case R.id.ll_ch_source:
                setSelectedViewStatus(3);
                startAnimator(mSourceIv);
                break;
            case R.id.ll_ch_mine:
                // The mine tab follows the same login check as the shop tab.
                if (AccountAgent.getInstance().isLogin()) {
                    setSelectedViewStatus(4);
                    startAnimator(mMineIv);
                } else {
                    TransactionUtil.goTo(mContext,LoginActivity.class);
                    return;
                }
                break;
        }
    }

    /**
     * 做动画
     */
    private void startAnimator(View view) {
        // Both axes dip from 1 to 0.8 and back together over 300ms, giving the icon a brief
        // press-in pulse.
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.8f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.8f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleY, scaleX);
        set.setDuration(300);
        set.start();
        // One 20ms segment at amplitude 10 on the 1–255 scale, and the -1 repeat index plays it
        // once.
        long[] pattern = new long[1];
        pattern[0] = 20;
        int[] amplitudes = new int[1];
        amplitudes[0] = 10;
        Vibrator vibrator = (Vibrator) view.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(VibrationEffect.createWaveform(pattern,amplitudes,-1));
    }
    /**
     * 标记效果
     */
    public void setSelectedViewStatus(int status) {
        // The listener is told first, with fromUser false. Each of the five icons and labels then
        // takes its on or off look by comparing status with its index, so a value outside 0–4
        // turns all of them off.
        if (mOnTabSelectedListener != null){
            mOnTabSelectedListener.onTabSelected(status,false);
        }
        mFindIv.setImageResource(status == 0 ? R.drawable.discover_on : R.drawable.discover_off);
        mShopIv.setImageResource(status == 1 ? R.drawable.store_on : R.drawable.store_off);
        mVehicleIv.setImageResource(status == 2 ? R.drawable.my_vehicle : R.drawable.my_vehicle_off);
        mSourceIv.setImageResource(status == 3 ? R.drawable.veh_on : R.drawable.veh_off);
        mMineIv.setImageResource(status == 4 ? R.drawable.mine_on : R.drawable.mine_off);
        // The selected label gets blue_559DF1 and the rest get black_666666, so status 2
        // highlights only the vehicle label.
        mFindTv.setTextColor(status == 0 ? getResources().getColor(R.color.blue_559DF1) : getResources().getColor(R.color.black_666666));
        mShopTv.setTextColor(status == 1 ? getResources().getColor(R.color.blue_559DF1) : getResources().getColor(R.color.black_666666));
        mVehicleTv.setTextColor(status == 2 ? getResources().getColor(R.color.blue_559DF1) : getResources().getColor(R.color.black_666666));
        mSourceTv.setTextColor(status == 3 ? getResources().getColor(R.color.blue_559DF1) : getResources().getColor(R.color.black_666666));
        mMineTv.setTextColor(status == 4 ? getResources().getColor(R.color.blue_559DF1) : getResources().getColor(R.color.black_666666));
    }

    private void setViewClickListener(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    /**
     * 处理未读消息
     */
    public void handleUnReadMsg(int nSize) {
        // Counts above 99 show as "99+", so 150 shows "99+" and 7 shows "7"; zero or a negative
        // count hides the badge.
        if (nSize > 0) {
            mUnReadMsgTv.setVisibility(View.VISIBLE);
            mUnReadMsgTv.setText(nSize > 99 ? "99+" : nSize + "");
        } else {
            mUnReadMsgTv.setVisibility(View.GONE);
        }
    }

    /**
     * Tab选中回调
     */
    public interface OnTabSelectedListener{
        /**
         * position follows the 0–4 tab numbering, and every call made from this class passes false
         * for fromUser.
         */
        boolean onTabSelected(int position, boolean fromUser);
    }

    public interface OnNavigationPositionListener{
        void onPositionChange(int position);
    }
}
