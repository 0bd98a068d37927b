/*
 * Backs a ViewPager with one centred TextView per certification, showing its VIN. update() swaps
 * in a new list and notifies the pager. Because getItemPosition always returns POSITION_NONE, the
 * pager then destroys and rebuilds every page instead of keeping pages built from the old list.
 */
package com.evberex.karry.mine.authentication;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.evberex.karry.mine.authentication.bean.CertificateList;

import java.util.ArrayList;
import java.util.List;

/** One page per certification request, showing the VIN it was made for. */
public class CarItemPagerAdapter extends PagerAdapter {
    private List<CertificateList.DataBean> mData = new ArrayList<>();

    public void update(List<CertificateList.DataBean> data) {
        // The caller's list is held as given, not copied; getCount reads its size, so it must not
        // be null.
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        TextView tv = new TextView(container.getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setText(mData.get(position).getVin());
        // The view itself is returned as the page key, which is what isViewFromObject compares and
        // destroyItem removes.
        container.addView(tv);
        return tv;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
