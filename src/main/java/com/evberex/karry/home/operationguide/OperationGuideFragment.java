/*
 * Shows one page of the operation guide: the page type passed to newInstance picks a background
 * drawable and which one of six overlay layouts stays visible. newInstance stores the type in the
 * arguments, and onCreateView inflates and binds the views. onActivityCreated then gathers the six
 * layouts in order and applies the type through initView. All six buttons route to onClick, which
 * asks the hosting OperationGuideActivity to move on.
 */
package com.evberex.karry.home.operationguide;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evberex.karry.R;
import com.evberex.karry.agent.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class OperationGuideFragment extends Fragment implements View.OnClickListener {
    public static final String TAG_NAME_PAGE_TYPE = "TAG_NAME_PAGE_TYPE";

    /**
     * The values are consecutive: initView maps each one to layout index type minus 100, and
     * OperationGuideActivity loops over this range.
     */
    public static final int TYPE_GUIDE_CREATE_POST = 100;
    public static final int TYPE_GUIDE_SWITCH_VEHICLE = 101;
    public static final int TYPE_GUIDE_VEHICLE_STATUS = 102;
    public static final int TYPE_GUIDE_VEHICLE_LOCATION = 103;
    public static final int TYPE_GUIDE_VEHICLE_SERVICE = 104;
    public static final int TYPE_GUIDE_CUSTOM_VEHICLE_FUNCTION = 105;

    private Unbinder unbinder;

    @BindView(R.id.iv_bg)
    ImageView background;
    @BindView(R.id.cl_1)
    ConstraintLayout cl1;
    @BindView(R.id.cl_2)
    ConstraintLayout cl2;
    @BindView(R.id.cl_3)
    ConstraintLayout cl3;
    @BindView(R.id.cl_4)
    ConstraintLayout cl4;
    @BindView(R.id.cl_5)
    ConstraintLayout cl5;
    @BindView(R.id.cl_6)
    ConstraintLayout cl6;

    /**
     * Set only when the host is an OperationGuideActivity; otherwise it stays null and clicks do
     * nothing.
     */
    private OperationGuideActivity activity;

    private List<View> btnList;

    public static OperationGuideFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(TAG_NAME_PAGE_TYPE, type);
        OperationGuideFragment fragment = new OperationGuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OperationGuideActivity) {
            activity = (OperationGuideActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_operation_guide_item, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The order of this list is the index setBtn uses: cl1 is index 0 and cl6 is index 5.
        btnList = new ArrayList<>();
        btnList.add(cl1);
        btnList.add(cl2);
        btnList.add(cl3);
        btnList.add(cl4);
        btnList.add(cl5);
        btnList.add(cl6);
        Bundle bundle = getArguments();
        // A missing key yields 0, which matches no case in initView, so no layout is changed and
        // no image is loaded.
        int type = bundle.getInt(TAG_NAME_PAGE_TYPE);
        initView(type);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView(int pageType) {
        // -1 marks a type with no case below; then no visibility is changed and no image is
        // loaded.
        int bgId = -1;
        // Example: type 102 runs setBtn(2), so cl3 is visible, the other five are GONE, and the
        // vehicle status background is loaded.
        switch (pageType) {
            case TYPE_GUIDE_CREATE_POST:
                setBtn(0);
                bgId = R.drawable.guide_bg_create_post;
                break;
            case TYPE_GUIDE_SWITCH_VEHICLE:
                setBtn(1);
                bgId = R.drawable.guide_bg_switch_vehicle;
                break;
            case TYPE_GUIDE_VEHICLE_STATUS:
                setBtn(2);
                bgId = R.drawable.guide_bg_vehicle_status;
                break;
            case TYPE_GUIDE_VEHICLE_LOCATION:
                setBtn(3);
                bgId = R.drawable.guide_bg_vehicle_location;
                break;
            case TYPE_GUIDE_VEHICLE_SERVICE:
                setBtn(4);
                bgId = R.drawable.guide_bg_vehicle_service;
                break;
            case TYPE_GUIDE_CUSTOM_VEHICLE_FUNCTION:
                setBtn(5);
                bgId = R.drawable.guide_bg_custom_function;
                break;
            default:
                break;
        }

        if (bgId != -1)
            ImageLoader.getInstance().show(getActivity(), bgId, background);
    }

    /**
     * Shows the layout at index and hides every other one; an index outside 0 to 5 hides all six.
     */
    private void setBtn(int index) {
        for (int i = 0; i < btnList.size(); i++) {
            btnList.get(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the view was never created; unbind clears the bound view fields.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.iv_btn_1, R.id.iv_btn_2, R.id.iv_btn_3,
            R.id.iv_btn_4, R.id.iv_btn_5, R.id.iv_btn_6})
    @Override
    public void onClick(View v) {
        // Any of the six buttons advances the same way; which view was clicked is not used.
        if (activity != null) {
            activity.switchNextPage();
        }
    }
}
