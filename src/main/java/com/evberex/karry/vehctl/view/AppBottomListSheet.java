/*
 * Shows PickString entries as tappable rows in a bottom sheet, inside the content_dialog container
 * of its layout. initSubView stores the window and container and makes the left button dismiss the
 * sheet. setListData needs that done first, because it returns without effect while the container
 * is null. Each row reports its index to the listener passed to setListData, and the row at
 * currPosition is tinted blue.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evberex.karry.R;
import com.lib.ut.util.ConvertUtils;
import com.lib.widget.BottomSheet;
import com.nortanor.widget.PickString;

import java.util.List;

@Deprecated
public class AppBottomListSheet extends BottomSheet {

    /**
     * Found in initSubView; it stays null until then.
     */
    private FrameLayout mContentContainer;         // 中间容器
    private AdapterView.OnItemClickListener mOnItemClickListener;
    private Window mWindow;

    public AppBottomListSheet(Context context) {
        super(context);
    }

    public AppBottomListSheet(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected AppBottomListSheet(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void initSubView(Window window) {
        super.initSubView(window);
        mWindow = window;
        mContentContainer = window.findViewById(R.id.content_dialog);
        setLeftBtnClickListener(v -> dismiss());
    }

    public void setListData(List<? extends PickString> list, int currPosition, AdapterView.OnItemClickListener listener) {
        // Returns without change if the container is not set up yet or the list is null; an empty
        // list adds an empty column.
        if (mContentContainer == null || list == null) {
            return;
        }

        // All rows read this field when clicked, so a later call replaces the listener for rows
        // already built as well.
        mOnItemClickListener = listener;
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < list.size(); i++) {
            PickString text = list.get(i);
            linearLayout.addView(buildListItem(getContext(), i, currPosition, text));
        }
        // Each call appends another column, and earlier ones stay in the container.
        mContentContainer.addView(linearLayout);
    }

    private LinearLayout buildListItem(Context mContext, final int i, int currPosition, PickString text) {
        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        final TextView textView = new TextView(mContext);
        textView.setTextSize(16);
        textView.setGravity(Gravity.CENTER);
        // The row at currPosition is blue to mark the current choice; a position outside the list,
        // such as -1, leaves every row black.
        if (i == currPosition) {
            textView.setTextColor(mContext.getResources().getColor(R.color.font_blue));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.font_black));
        }
        textView.setText(text.pickDisplayName());
        int padding = ConvertUtils.dp2px(15);
        textView.setPadding(0, padding, 0, padding);
        // The tag carries the row index that the click handler reads back.
        textView.setTag(i);
        linearLayout.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // A 1dp divider sits under every row, including the last.
        View line = new View(mContext);
        line.setBackgroundColor(Color.parseColor("#FFEEEEEE"));
        int height = ConvertUtils.dp2px(1);
        linearLayout.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        // The whole row is clickable, not only the text. The listener gets a null AdapterView, the
        // TextView as the view, the tagged index as position and 0 as id.
        linearLayout.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(null, textView, (Integer) textView.getTag(), 0);
            }
        });
        return linearLayout;
    }

    public void setTitleCenter() {
        // mWindow is set in initSubView, so this must run after that.
        TextView tvTitle = mWindow.findViewById(R.id.title);
        if (tvTitle != null) {
            ViewGroup.LayoutParams params = tvTitle.getLayoutParams();
            if (params instanceof ViewGroup.LayoutParams) {
                LinearLayout.LayoutParams linearLayoutParams = ((LinearLayout.LayoutParams) params);
                linearLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            }
        }
    }

    @Override
    protected int getContainerLayoutId() {
        // This layout must contain content_dialog, which initSubView looks up.
        return R.layout.layout_app_bottom_list_sheet;
    }

}
