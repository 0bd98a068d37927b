/*
 * Hosts the message centre: a centred toolbar title and a ViewPager whose only page is a
 * NotifyFragment, built once in onCreate after the layout is bound.
 */
package com.evberex.karry.mine.notify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;

import java.util.ArrayList;
import java.util.List;

public class NotifyMsgActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Needs no extras; callers only pass a Context that can start activities.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, NotifyMsgActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_notify_msg);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setToolbarTitleCenterDrak(toolbar, "消息中心");
        // Pages appear in list order, so adding another fragment here adds another pager page.
        List<Fragment> list = new ArrayList<>();
        list.add(NotifyFragment.newInstance());
        FragmentPageAdapter adapter = new FragmentPageAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);
    }

}
