/*
 * Shows a fixed help screen: it binds the layout's views, sets a centred toolbar title and fills
 * one text view with styled text built from an HTML snippet.
 */
package com.evberex.karry.mine.smartkey;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;

public class SmartKeyHelpActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_tis)
    TextView mTisTv;

    /**
     * Html.fromHtml turns the font tag into a coloured span, so only the wrapped words are
     * recoloured and the rest of the line keeps the text view's style.
     */
    public String htmlStr = "    2)请将手机紧贴于下图的车窗<font color=\"#ffde00\">黄色</font>圆圈位置处；";

    /**
     * No extras are passed, because the screen's content is fixed in this class.
     */
    public static void start(Context c) {
        Intent i = new Intent(c, SmartKeyHelpActivity.class);
        c.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_help);
        // Binding has to follow setContentView so the ids can be found, and initView has to follow
        // binding because it uses toolbar and mTisTv.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setToolbarTitleCenterDrak(toolbar, "蓝牙自学习说明");

        mTisTv.setText(Html.fromHtml(htmlStr));
    }
}
