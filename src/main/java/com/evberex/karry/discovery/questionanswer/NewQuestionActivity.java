/*
 * Screen for writing a new question. The title field has a live character counter, the close
 * button finishes, and the post button sends a non-empty title through
 * DiscoveryLogic.createQuestion. On completion it returns RESULT_OK and closes, which
 * QuestionAnswerFragment checks in order to refresh its list.
 */
package com.evberex.karry.discovery.questionanswer;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.Subscriber;
import com.evberex.karry.logic.DiscoveryLogic;
import com.evberex.karry.util.StringUtil;
import com.evberex.karry.util.ToastMaster;

public class NewQuestionActivity extends BaseActivity {

    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_input_text_count)
    TextView tvInputCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_question);
        ButterKnife.bind(this);

        // Sets the counter once before the watcher is attached, so it matches any text already in
        // the field.
        tvInputCount.setText(String.valueOf(etTitle.getText().toString().length()));
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the UTF-16 chars of the whole field; for example, typing a 12-char
                // question shows 12.
                tvInputCount.setText(String.valueOf(etTitle.getText().toString().length()));
            }
        });
    }

    @OnClick({R.id.iv_close, R.id.tv_post})
    public void butterKnifeOnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_post:
                // Input that StringUtil.isEmpty treats as empty shows a prompt toast and sends no
                // request.
                if (!StringUtil.isEmpty(etTitle.getText())) {
                    new DiscoveryLogic().createQuestion(etTitle.getText().toString())
                            .doOnSubscribe(disposable -> showProgressBar())
                            .doAfterTerminate(this::dismissProgressBar)
                            .doOnComplete(() -> {
                                // RESULT_OK is set before finish so that the caller's
                                // onActivityResult receives it.
                                setResult(RESULT_OK);
                                ToastMaster.showToastMsg("问题创建成功");
                                finish();
                            })
                            .subscribe(Subscriber.create());
                } else {
                    ToastMaster.showToastMsg("请先输入您的问题");
                }
                break;
        }
    }
}
