/*
 * Fragment listing questions and answers with pull-to-refresh and load-more, plus entries for
 * creating a question, the maintenance-tips screen and a customer-service web chat. A refresh
 * calls initData, which clears the load-more flag and asks for the first page with an empty last
 * id. Load-more sets the flag and passes the adapter's last id. refreshQAList hands the flag and
 * the result to the adapter, and enables load-more only when a full page arrives.
 */
package com.evberex.karry.discovery.questionanswer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evberex.karry.R;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.discovery.DiscoveryBaseFragment;
import com.evberex.karry.discovery.maintainer.MaintainerKnowledgeActivity;
import com.evberex.karry.model.discover.ArticleDetailEntity;
import com.evberex.karry.util.UMTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class QuestionAnswerFragment extends DiscoveryBaseFragment implements QuestionAnswerContract.View {

    /**
     * A result with at least 20 items means more may follow; fewer means the end was reached.
     */
    private static final int CAN_LOAD_MORE_SIZE = 20; // 能加载更多的列表长度

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_create_question)
    TextView tvCreateQuestion;

    /**
     * Set just before each request and read when its result arrives, so it tells the adapter
     * whether the result came from load-more or from a refresh.
     */
    private boolean isLoadMore = false;

    private QuestionAnswerRvAdapter mAdapter;
    private QuestionAnswerPresenter mPresenter;

    public static QuestionAnswerFragment newInstance() {
        return new QuestionAnswerFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here rather than at field initialization; setPresenter below is left empty.
        mPresenter = new QuestionAnswerPresenter(this);
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @OnClick(R.id.tv_create_question)
    void createQuestion() {
        UMTools.INSTANCE.putEvent("qa.create_content.tap");
        // Request code 110 is matched in onActivityResult to reload after a question is posted.
        TransactionUtil.goToForResult(this, NewQuestionActivity.class, 110);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 110) {
            // autoRefresh runs the onRefresh callback, which reloads the list from the first page.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                // Asks for the items that follow the last one currently in the adapter.
                mPresenter.loadQAData(mAdapter.getLastId());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 重置加载更多
                initData();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new QuestionAnswerRvAdapter();
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        isLoadMore = false;
        // An empty last id requests the first page.
        mPresenter.loadQAData("");
    }

    @Override
    public void setPresenter(QuestionAnswerContract.Presenter presenter) {

    }

    @Override
    public void refreshQAList(List<ArticleDetailEntity> articleDetailEntityList) {
        mAdapter.setData(isLoadMore, articleDetailEntityList);
        // For example, a page of 20 items keeps load-more on, while 7 items turns it off until the
        // next refresh.
        refreshLayout.setEnableLoadMore(articleDetailEntityList.size() >= CAN_LOAD_MORE_SIZE);
    }

    // 保养小常识页
    @OnClick(R.id.fl_maintenance_tips)
    public void enterMaintainerKnowledge() {
        UMTools.INSTANCE.putEvent("qa.view_knowledges.tap");

        MaintainerKnowledgeActivity.start(getContext());
    }

    // 询问客服
    @OnClick(R.id.cl_ask_customer_service)
    public void enterQuestionAnswerRobot() {
        UMTools.INSTANCE.putEvent("qa.ask_help_service.tap");

        Bundle bundle = new Bundle();
        bundle.putString("title", "问客服MM");
        bundle.putString("loadUrl", "https://onlinechat.carmaker.example/chat/chatClient/chatbox.jsp?companyID=9220&configID=86&enterurl=" + "开瑞APP");
        TransactionUtil.goToWithBundle(this, WebViewActivity.class, bundle);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_fragment_question_answer;
    }
}
