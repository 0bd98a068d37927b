/*
 * Shows a list of media folders in a RecyclerView on a panel that slides up from one view height
 * below its resting place and back down again. The host passes folders through setList once the
 * view exists and drives the panel with show and hide. isShow and isAnimate let the host avoid
 * starting a new slide while one is running. A tapped folder goes from ImageFolderAdapter to
 * onSelect and then to the attached context, which must implement ImageFolderSelectListener.
 */
package com.evberex.karry.discovery;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evberex.karry.BaseFragment;
import com.evberex.karry.R;
import com.evberex.karry.adapter.ImageFolderAdapter;
import com.evberex.karry.model.MediaFolderModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * @Description: 图片文件夹选择界面
 */
public class ImageFolderFragment extends BaseFragment implements ImageFolderAdapter.OnItemSelectListener {
    public static final String TAG = ImageFolderFragment.class.getSimpleName();
    @BindView(R.id.recyclerView)
    RecyclerView rv;
    // 动画状态
    private boolean isAnimate;
    // 适配器
    private ImageFolderAdapter adapter;
    /**
     * Set in onAttach and cleared in onDetach, so onSelect checks it for null before forwarding a
     * folder.
     */
    private ImageFolderSelectListener listener;

    public static ImageFolderFragment newInstance() {
        return new ImageFolderFragment();
    }

    /**
     * Does nothing while the adapter is null, that is before onCreateView has run, so folders
     * passed earlier are dropped.
     */
    public void setList(List<MediaFolderModel> list) {
        if (adapter != null) {
            adapter.setFolderList(list);
        }
    }

    public void show() {
        View view = getView();
        if (view != null) {
            // Starts one full view height below its resting place, and animating translationY to 0
            // slides it up into view; the end action clears isAnimate.
            view.setTranslationY(view.getHeight());
            isAnimate = true;
            rv.setVisibility(View.VISIBLE);
            view.animate().translationY(0).withEndAction(new Runnable() {
                @Override
                public void run() {
                    isAnimate = false;
                }
            }).start();
        }
    }

    public void hide() {
        View view = getView();
        if (view != null) {
            // Resets to the shown position first so the slide always covers the full height, e.g.
            // a 600px panel moves from 0 to 600.
            view.setTranslationY(0);
            isAnimate = true;
            view.animate().translationY(view.getHeight()).withEndAction(new Runnable() {
                @Override
                public void run() {
                    isAnimate = false;
                }
            }).start();
        }
    }

    public boolean isShow() {
        View view = getView();
        // Counts as shown only at exactly 0, so the offset of 1 set in onCreateView and any offset
        // partway through a slide both read as hidden.
        return view != null && view.getTranslationY() == 0;
    }

    public boolean isAnimate() {
        return isAnimate;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the listener fails at once rather than
        // losing selections later.
        if (context instanceof ImageFolderSelectListener) {
            listener = (ImageFolderSelectListener) context;
        } else {
            throw new RuntimeException("Please implement ImageFolderSelectListener to the " +
                    "context that attached to");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_folder, container, false);
        ButterKnifeBind(this, view);
        initView();
        // An offset of 1 and an invisible list keep isShow false until the first show call makes
        // the list visible.
        view.setTranslationY(1);
        rv.setVisibility(View.INVISIBLE);
        return view;
    }

    private void initView() {
        adapter = new ImageFolderAdapter(this);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setItemAnimator(new DefaultItemAnimator() {
            @Override
            public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder, List<Object> payloads) {
                return true;
            }
        });
        rv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.tb_color_grey_85)
                .sizeResId(R.dimen.tb_divider_height)
                .build());
        rv.setAdapter(adapter);
    }

    @Override
    public void onSelect(MediaFolderModel folder) {
        if (listener != null) {
            listener.onFolderSelect(folder);
        }
    }

    public interface ImageFolderSelectListener {
        void onFolderSelect(MediaFolderModel folder);
    }
}
