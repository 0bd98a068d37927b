/*
 * Binds NewQuestionActivity's title field and counter text, and routes clicks on the close and
 * post views to butterKnifeOnClick through debouncing listeners. The one-argument constructor
 * looks the views up from the window's decor view, so the content view must already be set. unbind
 * nulls the fields and detaches both listeners.
 */
package com.evberex.karry.discovery.questionanswer;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class NewQuestionActivity_ViewBinding implements Unbinder {
    private NewQuestionActivity target;

    /**
     * Kept so that unbind can remove the click listeners set here.
     */
    private View viewClose;
    private View viewPost;

    public NewQuestionActivity_ViewBinding(NewQuestionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewQuestionActivity_ViewBinding(final NewQuestionActivity target, View source) {
        this.target = target;

        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.tvInputCount = Utils.findRequiredViewAsType(source, R.id.tv_input_text_count, "field 'tvInputCount'", TextView.class);
        View closeView;
        closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'butterKnifeOnClick'");
        this.viewClose = closeView;
        // A debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a fast double tap reaches butterKnifeOnClick once.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.butterKnifeOnClick(p0);
            }
        });
        View postView;
        postView = Utils.findRequiredView(source, R.id.tv_post, "method 'butterKnifeOnClick'");
        this.viewPost = postView;
        postView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.butterKnifeOnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewQuestionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTitle = null;
        target.tvInputCount = null;

        // Clearing the listeners drops the references to target held by the anonymous listeners.
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewPost.setOnClickListener(null);
        viewPost = null;
    }
}
