/*
 * Feedback screen. Submitting logs a tap event with the user id and rejects empty text with a
 * toast. Otherwise it sends the text through AccountLogic, shows a progress bar until the request
 * ends, and closes the screen on success. onResume and onPause together log how long the screen
 * stayed in front.
 */
package com.evberex.karry.mine;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.Subscriber;
import com.evberex.karry.agent.AccountAgent;
import com.evberex.karry.login.AccountLogic;
import com.evberex.karry.util.StringUtil;
import com.evberex.karry.util.ToastMaster;
import com.evberex.karry.util.UMTools;

import java.util.HashMap;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.input)
    EditText input;

    private AccountLogic accountLogic = new AccountLogic();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        setToolbarTitleCenterDrak(toolbar, "意见反馈");
    }

    @OnClick(R.id.submit)
    void submit() {

        // The tap event is logged before the empty check, so empty submissions are counted too.
        HashMap<String, String> map = new HashMap<>(1);
        map.put("userId", AccountAgent.getInstance().getUserId());
        UMTools.INSTANCE.putEvent("mine.question_feedback_submit_num.tap", map);


        String content = input.getText().toString();
        if (StringUtil.isEmpty(content)) {
            ToastMaster.showToastMsg("请输入内容");
        } else {
            sendFeedback(content);
        }
    }

    private void sendFeedback(String content) {
        // Progress shows on subscribe and hides after completion or error. On error the error's
        // message is shown as the toast, and finish runs only on completion.
        accountLogic.sendFeedback(content)
                .doOnSubscribe(disposable -> showProgressBar())
                .doAfterTerminate(this::dismissProgressBar)
                .doOnComplete(() -> {
                    ToastMaster.showToastMsg("反馈成功");
                    finish();
                })
                .doOnError(e -> ToastMaster.showToastMsg(e.getMessage()))
                .subscribe(Subscriber.create());

    }

    /**
     * 存储起始时间戳
     */
    long mStartTime;
    @Override
    public void onResume() {
        super.onResume();

        // Each resume resets the start, so the duration logged on the next pause covers only that
        // stretch; e.g. resumed at 1000 ms and paused at 4500 ms logs "3500".
        mStartTime = System.currentTimeMillis();

        UMTools.INSTANCE.onResume(this);

    }

    @Override
    public void onPause() {
        super.onPause();

        HashMap<String, String> map = new HashMap<>(1);
        map.put("duration",  String.valueOf(System.currentTimeMillis() - mStartTime));
        UMTools umTools = UMTools.INSTANCE;
        umTools.putEvent("mine.question_feedback_retention_time.tap", map);

        umTools.onPause(this);
    }
}
