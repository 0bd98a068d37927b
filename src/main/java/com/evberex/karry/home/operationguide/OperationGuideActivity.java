/*
 * Shows a six-page guide in a pager, with one OperationGuideFragment for each guide type from 100
 * to 105, and leaves for the home screen after the last page. Each fragment's button calls
 * switchNextPage. That method either advances currPos or, on the last page, stores a shown flag in
 * the app preferences, closes this screen and starts HomeActivity. onPageSelected keeps currPos in
 * step with the page the pager reports.
 */
package com.evberex.karry.home.operationguide;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.R;
import com.evberex.karry.home.HomeActivity;
import com.evberex.karry.mine.notify.FragmentPageAdapter;
import com.evberex.karry.util.SharedPrefProvider;
import com.evberex.karry.widget.UntouchViewPager;

import java.util.ArrayList;
import java.util.List;

public class OperationGuideActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.viewpager)
    UntouchViewPager viewPager;

    private int currPos = 0;

    public static void start(Context context) {
        Intent intent = new Intent(context, OperationGuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_operation_guide);

        ButterKnife.bind(this);

        List<Fragment> fragmentList = new ArrayList<>();

        // The bound includes the last type, so types 100 through 105 give six pages at indices 0
        // to 5.
        for (int i = OperationGuideFragment.TYPE_GUIDE_CREATE_POST; i < OperationGuideFragment.TYPE_GUIDE_CUSTOM_VEHICLE_FUNCTION + 1; i++) {
            fragmentList.add(OperationGuideFragment.newInstance(i));
        }

        FragmentPageAdapter adapter = new FragmentPageAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currPos);
    }

    public void switchNextPage() {
        // 5 is the index of the sixth page: from currPos 4 a click shows page 5, and a click there
        // ends the guide.
        if (currPos < 5) {
            viewPager.setCurrentItem(++currPos);
        } else {
            // 写入SP
            SharedPreferences sharedPreferences = SharedPrefProvider.getAppSharedPref();
            sharedPreferences.edit().putBoolean("SP_NAME_GUIDE_PAGER_HAS_SHOWN", true).apply();
            finish();

            HomeActivity.start(this);
        }
    }

    @Override
    public void onPageScrolled(int position, float float1, int pixVal) {

    }

    @Override
    public void onPageSelected(int position) {
        currPos = position;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
