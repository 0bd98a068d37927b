/*
 * Shows a grid of portrait tags that the user toggles, and announces every toggle on the EventBus
 * default bus. The tag list arrives as a serializable argument and is read back in initData. A
 * name-keyed map holds the checked state. The adapter reads both the list and the map to draw each
 * cell. On each tap the adapter flips the map entry, copies the new state into the matching bean,
 * restyles the cell and posts a CheckPortraitEvent carrying the whole data object.
 */
package com.evberex.karry.mine.portrait.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.evberex.karry.HiBaseFragment;
import com.evberex.karry.R;
import com.evberex.karry.mine.portrait.PortraitData;
import com.evberex.karry.mine.portrait.event.CheckPortraitEvent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class PortraitCheckFragment extends HiBaseFragment {

    public GridView mPortraitCheckGV;

    private PortraitCheckAdapter mAdapter;

    private PortraitData mData;

    /**
     * Checked state keyed by tag name, so tags that share a name share one entry and toggle
     * together.
     */
    private HashMap<String, Boolean> mMap;

    /**
     * The framework makes the page again with this after a rotation or a process restore; its tags
     * come back from the arguments.
     */
    public PortraitCheckFragment() {
    }

    /**
     * Stores the data under the "data" argument key, where initData reads it back, so the tags
     * also survive when the framework recreates the page through the empty constructor.
     */
    public PortraitCheckFragment(PortraitData data) {
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        setArguments(args);
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_portrait_check;
    }

    @Override
    protected void initData() {
        // Requires the "data" argument to be set; with no arguments or no tag list, this line or
        // the loop below fails.
        mData = (PortraitData) getArguments().getSerializable("data");

        mPortraitCheckGV = findViewById(R.id.check_portrait_gridview);
        mAdapter = new PortraitCheckAdapter();
        mPortraitCheckGV.setAdapter(mAdapter);

        //数据源
        mMap = new HashMap<>();
        // Every tag starts unchecked in the map, whatever check flag its bean already holds, so
        // the selection starts empty each time the page is built.
        for (PortraitData.UserTagBean bean : mData.getUserTag()) {
            mMap.put(bean.getName(), false);
        }
    }

    /**
     * Draws one cell per user tag. Items and ids are not used, which is why getItem gives null and
     * getItemId gives 0.
     */
    private class PortraitCheckAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mData.getUserTag().size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh cell is inflated on every call, so only the checked style is applied below;
            // unchecked cells keep the look of the item layout.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_portrait_check_view, null);
            TextView tv = view.findViewById(R.id.user_port_item_tv);
            tv.setText(mData.getUserTag().get(position).getName());
            if (Boolean.TRUE.equals(mMap.get(mData.getUserTag().get(position).getName()))) {
                tv.setBackgroundResource(R.drawable.bg_check_portrait_btn_act);
                tv.setTextColor(Color.parseColor("#F6F8FF"));
            }

            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the stored state. For example, a tag stored as false becomes true: its
                    // bean is marked checked, it gets the active background with light text, and
                    // the event below goes out.
                    boolean check = !mMap.get(mData.getUserTag().get(position).getName());
                    mData.getUserTag().get(position).setCheck(check);
                    mMap.put(mData.getUserTag().get(position).getName(), check);
                    if (check) {
                        tv.setBackgroundResource(R.drawable.bg_check_portrait_btn_act);
                        tv.setTextColor(Color.parseColor("#F6F8FF"));
                    } else {
                        tv.setBackgroundResource(R.drawable.bg_check_portrait_btn_def);
                        tv.setTextColor(Color.parseColor("#349A93"));
                    }
                    // The event holds the shared mData object itself, so a listener sees the check
                    // flags of every tag, not only the one tapped.
                    EventBus.getDefault().post(new CheckPortraitEvent(mData));
                }
            });
            return view;
        }
    }
}
