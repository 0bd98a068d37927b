/*
 * Displays one notification's title and content passed in through Intent extras, and optionally
 * the signed-in user's avatar, name, badge icon and the notification time. start packs the four
 * extras under the NOTIFY_INFO_* keys, and initView reads them back after onCreate has inflated
 * and bound the layout. onResume and onPause bracket the visible time and report it as a UMTools
 * event.
 */
package com.evberex.karry.mine.notify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.logic.UserLogic;
import com.evberex.karry.util.DateUtil;
import com.evberex.karry.util.UMTools;

import java.util.HashMap;

public class NotifyInfoActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_conetnt_mag)
    TextView mContentTv;
    @BindView(R.id.iv_notify_user_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_notify_user_name)
    TextView tvAuthorName;
    @BindView(R.id.iv_author_sign)
    ImageView ivAuthorSign;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Extra keys shared by start and initView; changing one side alone loses that value.
     */
    public static final String NOTIFY_INFO_TITLE = "msg_info_title";
    public static final String NOTIFY_INFO_CONTENT = "msg_info_content";
    public static final String NOTIFY_INFO_TIME = "msg_info_time";
    public static final String NOTIFY_INFO_ISUSER = "msg_info_isUser";
    /**
     * Milliseconds at the last onResume, used by onPause to compute the duration.
     */
    long mStartTime;


    public static void start(Context context, String title, String content, long time, boolean isUserInfo) {
        Intent intent = new Intent(context, NotifyInfoActivity.class);
        intent.putExtra(NOTIFY_INFO_TITLE, title);
        intent.putExtra(NOTIFY_INFO_CONTENT, content);
        intent.putExtra(NOTIFY_INFO_TIME, time);
        intent.putExtra(NOTIFY_INFO_ISUSER, isUserInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_notify_info);
        // Binding must follow setContentView so the ids exist, and must come before initView,
        // which writes to the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        String title = getIntent().getStringExtra(NOTIFY_INFO_TITLE);
        String content = getIntent().getStringExtra(NOTIFY_INFO_CONTENT);
        // If the time extra is missing, the time falls back to the moment the screen opens.
        long time = getIntent().getLongExtra(NOTIFY_INFO_TIME, System.currentTimeMillis());
        // Without the flag, the user block stays as the layout defines it.
        boolean isUserInfo = getIntent().getBooleanExtra(NOTIFY_INFO_ISUSER, false);

        setToolbarTitleCenterDrak(toolbar, title);
        mContentTv.setText(content);

        if (isUserInfo) {
            findViewById(R.id.notify_user_layout).setVisibility(View.VISIBLE);
            UserLogic userLogic = new UserLogic();
            ImageLoader.getInstance().showRoundImage(this, userLogic.getUser().avatarUrl, ivAvatar);
            tvAuthorName.setText(userLogic.getUser().userName);
            // An empty or null iconUrl hides the badge with INVISIBLE, which keeps its space so
            // the surrounding views do not shift.
            if (TextUtils.isEmpty(userLogic.getUser().iconUrl)) {
                ivAuthorSign.setVisibility(View.INVISIBLE);
            } else {
                ivAuthorSign.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().showRoundImage(this, userLogic.getUser().iconUrl, ivAuthorSign);
            }
            // Shows the month and day with a 24-hour clock; the year is not shown.
            tvTime.setText(DateUtil.formatTime("MM-dd HH:mm", time));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        mStartTime = System.currentTimeMillis();
        UMTools.INSTANCE.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Time since the matching onResume, sent as a string under "duration".
        long duration = System.currentTimeMillis() - mStartTime;
        HashMap<String, String> param = new HashMap<>(1);
        param.put("duration", String.valueOf(duration));
        UMTools.INSTANCE.putEvent("mine.alone_message_retention_time.tap", param);
        UMTools.INSTANCE.onPause(this);
    }

}
