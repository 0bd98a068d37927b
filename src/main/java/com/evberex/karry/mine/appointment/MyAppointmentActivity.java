/*
 * Hosts two reservation tabs, maintenance and test drive, as fragments in a ViewPager, with a
 * RadioGroup above it kept in step both ways. Swiping changes the checked radio button through the
 * page-change listener, and tapping a button moves the pager through tabSelect. Butterknife
 * binding in onCreate must follow setContentView, so the views exist before initView uses them.
 */
package com.evberex.karry.mine.appointment;

import com.evberex.karry.mine.notify.FragmentPageAdapter;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.login.AccountLogic;

import java.util.ArrayList;
import java.util.List;

public class MyAppointmentActivity extends BaseActivity {
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    @BindView(R.id.rb_maintenance)
    RadioButton rbMaintenance;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    AccountLogic accountLogic = new AccountLogic();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_maintenances);
        // Binding before initView matters because initView dereferences toolbar, radioGroup and
        // viewPager.
        ButterKnife.bind(this);
        initView(false);
    }

    /**
     * The order in which fragments are added fixes the index mapping used below: page 0 is
     * maintenance and page 1 is test drive.
     */
    private void initView(boolean isPrirovio) {
        List<Fragment> fragments = new ArrayList<>();
        setToolbarTitleCenterDrak(toolbar, "我的预约");
        fragments.add(MaintenanceFragment.newInstance());
        fragments.add(TestDriveFragment.newInstance());
        radioGroup.setVisibility(View.VISIBLE);
        FragmentPageAdapter adapter = new FragmentPageAdapter(getSupportFragmentManager(), fragments);
        // A limit of 2 keeps both pages alive off screen, so switching tabs does not rebuild
        // either fragment.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checking a button from code does not fire its click listener, so this does not
                // loop back into tabSelect.
                if (position == 0) {
                    radioGroup.check(R.id.rb_maintenance);
                } else if (position == 1) {
                    radioGroup.check(R.id.rb_test_drive);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Bound to clicks rather than checked-change events, so only user taps move the pager.
     */
    @OnClick({R.id.rb_maintenance, R.id.rb_test_drive})
    public void tabSelect(View view) {
        if (view.getId() == R.id.rb_maintenance) {
            viewPager.setCurrentItem(0);
        } else if (view.getId() == R.id.rb_test_drive) {
            viewPager.setCurrentItem(1);
        }
    }
}
