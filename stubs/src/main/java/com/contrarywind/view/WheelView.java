// Stand-in for WheelView's WheelView (com.contrarywind:wheelview not served): a plain list of the
// adapter's items with the current one highlighted; a tap makes an item current and reports it.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;

/**
 * A tappable ListView stands in for the library's drawn, scrolling wheel. An item becomes current
 * and is reported only when it is tapped, not when a scroll settles on it.
 */
public class WheelView extends ListView {
    public enum DividerType { FILL, WRAP, CIRCLE }

    private WheelAdapter<?> wheelAdapter;
    private int currentItem;
    // Named in full: the simple name means AdapterView.OnItemSelectedListener inside a ListView.
    private com.contrarywind.listener.OnItemSelectedListener onItemSelectedListener;
    private int textColorCenter = Color.BLACK;
    private String label = "";

    private final BaseAdapter rows = new BaseAdapter() {
        @Override public int getCount() { return wheelAdapter == null ? 0 : wheelAdapter.getItemsCount(); }
        @Override public Object getItem(int position) { return wheelAdapter.getItem(position); }
        @Override public long getItemId(int position) { return position; }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            int pad = (int) (8 * getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            row.setGravity(Gravity.CENTER);
            row.setText(String.valueOf(getItem(position)) + label);
            row.setTextColor(position == currentItem ? textColorCenter : Color.GRAY);
            return row;
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setAdapter(rows);
        setOnItemClickListener((parent, view, position, id) -> {
            setCurrentItem(position);
            if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(position);
        });
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        wheelAdapter = adapter;
        currentItem = 0;
        rows.notifyDataSetChanged();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        rows.notifyDataSetChanged();
        setSelection(currentItem);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(com.contrarywind.listener.OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /**
     * Empty: the list never wraps around, unlike the library's wheel, where true makes it loop.
     */
    public void setCyclic(boolean cyclic) {
    }

    /**
     * Ignored; the library uses this to choose how the divider lines around the centre item are
     * drawn.
     */
    public void setDividerType(DividerType dividerType) {
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        rows.notifyDataSetChanged();
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        rows.notifyDataSetChanged();
    }
}
