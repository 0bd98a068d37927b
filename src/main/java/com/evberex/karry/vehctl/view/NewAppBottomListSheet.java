/*
 * Shows a bottom-sheet dialog whose RecyclerView lists PickString entries through
 * HomeCarSelectAdapter and passes item clicks to an AdapterView.OnItemClickListener supplied by
 * the caller. The base BottomSheet uses getContainerLayoutId() for its layout and calls
 * initSubView, which caches the window and the list view. setListData and setTitleCenter rely on
 * those cached references, so they only take effect after that setup. The left button and the
 * close icon both dismiss the sheet.
 */
package com.evberex.karry.vehctl.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.R;
import com.evberex.karry.vehctl.adapter.HomeCarSelectAdapter;
import com.lib.ut.util.ConvertUtils;
import com.lib.widget.BottomSheet;
import com.nortanor.widget.PickString;

import java.util.List;

public class NewAppBottomListSheet extends BottomSheet {

    public NewAppBottomListSheet(@NonNull Context context) {
        super(context);
    }

    public NewAppBottomListSheet(@NonNull Context context, int theme) {
        super(context, theme);
    }

    protected NewAppBottomListSheet(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private Window mWindow;
    private RecyclerView mContentContainer;
    private AdapterView.OnItemClickListener mOnItemClickListener;

    @Override
    protected void initSubView(@NonNull Window window) {
        super.initSubView(window);
        // Kept so setTitleCenter can look up the title later; it stays null until this runs.
        mWindow = window;
        mContentContainer = (RecyclerView) window.findViewById(R.id.content_rv);
        // Both the left button and the close icon in the layout only dismiss; no selection is
        // reported.
        setLeftBtnClickListener(v -> dismiss());
        window.findViewById(R.id.iv_dialog_close).setOnClickListener(v -> dismiss());
    }

    public void setListData(@NonNull List<? extends PickString> data, int currentItem, AdapterView.OnItemClickListener loginBackListener) {
        // Does nothing if called before initSubView has found the list view, or with null data.
        if (mContentContainer != null && data != null) {
            this.mOnItemClickListener = loginBackListener;
            // A fresh layout manager and adapter are installed on every call, so repeated calls
            // replace the previous list rather than add to it.
            mContentContainer.setLayoutManager(new LinearLayoutManager(getContext()));
            HomeCarSelectAdapter homeCarSelectAdapter = new HomeCarSelectAdapter(data, loginBackListener);
            mContentContainer.setAdapter(homeCarSelectAdapter);
        }
    }

    /**
     * Builds one row as a vertical LinearLayout: a centred 16sp label with 15dp vertical padding,
     * then a 1dp divider. The row whose index equals currentItem gets the blue font colour and all
     * others get black.
     */
    private LinearLayout buildListItem(Context context, final int index, int currentItem, PickString text) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        TextView textView = new TextView(context);
        textView.setTextSize(16f);
        textView.setGravity(Gravity.CENTER);
        if (index == currentItem) {
            textView.setTextColor(context.getResources().getColor(R.color.font_blue));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.font_black));
        }
        textView.setText(text.pickDisplayName());
        int dp15 = ConvertUtils.dp2px(15);
        textView.setPadding(0, dp15, 0, dp15);
        // The index is stored as the tag and read back in the click handler below as the position
        // argument; the parent passed is null and the id is always 0.
        textView.setTag(index);
        linearLayout.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#FFEEEEEE"));
        int dp1 = ConvertUtils.dp2px(1);
        linearLayout.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp1));

        linearLayout.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(null, textView, (int) textView.getTag(), 0);
            }
        });
        return linearLayout;
    }

    /**
     * 使标题居中显示
     */
    public void setTitleCenter() {
        // mWindow is assigned in initSubView, so this must be called after the sheet's views are
        // set up.
        TextView title = mWindow.findViewById(R.id.title);
        if (title != null) {
            ViewGroup.LayoutParams layoutParams = title.getLayoutParams();
            if (layoutParams instanceof ViewGroup.LayoutParams) {
                ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
            }
        }
    }

    @Override
    protected int getContainerLayoutId() {
        // This layout must provide the content_rv, iv_dialog_close and title ids looked up in this
        // class.
        return R.layout.layout_app_bottom_list_sheet_new;
    }
}
