/*
 * Binds QuestionAnswerFragment's refresh layout, list and create-question text to their views. It
 * also attaches debounced click listeners that call enterQuestionAnswerRobot,
 * enterMaintainerKnowledge and createQuestion. unbind throws if it is called twice; otherwise it
 * nulls the fields and removes each listener it added.
 */
package com.evberex.karry.discovery.questionanswer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberex.karry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuestionAnswerFragment_ViewBinding implements Unbinder {
    private QuestionAnswerFragment target;

    /**
     * Views that carry listeners are kept so unbind can clear them; the two entry views have no
     * matching field in the fragment.
     */
    private View viewAskCustomerService;
    private View viewMaintenanceTips;
    private View viewCreateQuestion;

    public QuestionAnswerFragment_ViewBinding(final QuestionAnswerFragment target, View source) {
        this.target = target;

        View askCustomerServiceView;
        askCustomerServiceView = Utils.findRequiredView(source, R.id.cl_ask_customer_service, "method 'enterQuestionAnswerRobot'");
        this.viewAskCustomerService = askCustomerServiceView;
        askCustomerServiceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.enterQuestionAnswerRobot();
            }
        });
        View maintenanceTipsView;
        maintenanceTipsView = Utils.findRequiredView(source, R.id.fl_maintenance_tips, "method 'enterMaintainerKnowledge'");
        this.viewMaintenanceTips = maintenanceTipsView;
        maintenanceTipsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.enterMaintainerKnowledge();
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        View createQuestionView;
        createQuestionView = Utils.findRequiredView(source, R.id.tv_create_question, "field 'tvCreateQuestion' and method 'createQuestion'");
        // The view found once by id is checked to be a TextView before it is stored, so the same
        // lookup serves both the field and the click listener.
        target.tvCreateQuestion = Utils.castView(createQuestionView, R.id.tv_create_question, "field 'tvCreateQuestion'", TextView.class);
        this.viewCreateQuestion = createQuestionView;
        createQuestionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.createQuestion();
            }
        });
    }

    @Override
    public void unbind() {
        QuestionAnswerFragment target = this.target;
        // The first unbind clears target, so a repeated call fails here before touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.tvCreateQuestion = null;

        // Each anonymous listener holds the final target reference, so removing the listeners
        // keeps the fragment from being reachable through these views after unbind.
        viewAskCustomerService.setOnClickListener(null);
        viewAskCustomerService = null;
        viewMaintenanceTips.setOnClickListener(null);
        viewMaintenanceTips = null;
        viewCreateQuestion.setOnClickListener(null);
        viewCreateQuestion = null;
    }
}
