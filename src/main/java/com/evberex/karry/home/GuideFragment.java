/*
 * One page of the three-page first-launch guide: the page number passed to newInstance picks the
 * top image, the indicator colours and which controls show. Views are bound in onCreateView and
 * released in onDestroyView. Tapping the start button or the skip text records that the first
 * launch is over. It then opens either the home screen or the operation guide, depending on a
 * saved flag, and finishes the host activity.
 */
package com.evberex.karry.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evberex.karry.R;
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.home.operationguide.OperationGuideActivity;
import com.evberex.karry.util.SharedPrefProvider;

public class GuideFragment extends Fragment {

    private static final String TAG_NAME_TYPE = "TAG_NAME_TYPE";

    @BindView(R.id.tv_jump)         TextView         tvJump;
    @BindView(R.id.iv_top)          ImageView        ivTop;
    @BindView(R.id.iv_mid)          ImageView        ivMid;
    @BindView(R.id.btn_start)       ImageView        btnStart;
    @BindView(R.id.ll_indicator)    LinearLayout     llIndicator;
    @BindView(R.id.tv_first_indicator) TextView tvIndicatorFirst;
    @BindView(R.id.tv_second_indicator)               TextView tvIndicatorSecond;

    private Unbinder unBinder;

    /**
     * Stores the page number in the arguments bundle, which the fragment manager restores when it
     * recreates the fragment, so initView can still read it.
     */
    public static GuideFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(TAG_NAME_TYPE, type);
        GuideFragment fragment = new GuideFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = LayoutInflater.from(container.getContext())
                                  .inflate(R.layout.layout_fragment_guide, container, false);
        // Binding must come before initView, which uses the bound views.
        unBinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unBinder != null) {
            unBinder.unbind();
            // Cleared because unbinding the same binding twice throws IllegalStateException.
            unBinder = null;
        }
    }

    private void initView() {
        if (getArguments() == null) return;
        int type = getArguments().getInt(TAG_NAME_TYPE);
        int topResource = 0;
        // Page 2 shows only the start button; pages 0 and 1 show the skip text and indicator
        // instead, with the skip text activated on page 1.
        btnStart.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        tvJump.setVisibility(type < 2 ? View.VISIBLE : View.GONE);
        tvJump.setActivated(type == 1);
        llIndicator.setVisibility(type < 2 ? View.VISIBLE : View.GONE);
        // A page number outside 0 to 2 leaves topResource at 0 and the indicator colours as the
        // layout set them.
        switch (type){
            case 0:
                tvIndicatorFirst.setTextColor(Color.parseColor("#14A199"));
                tvIndicatorSecond.setTextColor(Color.parseColor("#C4C4C4"));
                topResource = R.drawable.bg_guide_1_top;
                break;
            case 1:
                tvIndicatorFirst.setTextColor(Color.parseColor("#C4C4C4"));
                tvIndicatorSecond.setTextColor(Color.parseColor("#F9867F"));
                topResource = R.drawable.bg_guide_2_top;
                break;
            case 2:
                topResource = R.drawable.bg_guide_3_top;
                break;
        }
        ImageLoader.getInstance().show(getActivity(), topResource, ivTop);
        ImageLoader.getInstance().show(getActivity(), 0, ivMid);
    }

    @OnClick({R.id.btn_start, R.id.tv_jump})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_start:
            case R.id.tv_jump:
                // Setting this false makes SplashActivity show the splash screen instead of this
                // guide on later launches, since it reads the flag with default true.
                SharedPrefProvider.getAppSharedPref()
                                  .edit()
                                  .putBoolean(SplashActivity.SP_NAME_IS_IS_FIRST_ENTER, false)
                                  .apply();
                if (SharedPrefProvider.getAppSharedPref()
                                      .getBoolean(SplashActivity.SP_NAME_GUIDE_PAGER_HAS_SHOWN,
                                                  false)) {
                    HomeActivity.start(getActivity());
                } else {
                    OperationGuideActivity.start(getActivity());
                }
                // Finishing the host activity keeps the guide off the back stack.
                getActivity().finish();

                break;
        }
    }
}
