/*
 * Searches content by keyword within a type chosen from a drop-down and shows paged results in one
 * RecyclerView. Tapping search resets paging, logs an analytics event and calls loadData, which
 * routes by the label shown in tvType to a DiscoveryLogic query. The load-more listener takes the
 * same route with the next page. Each query shows a progress indicator while it runs and hands a
 * successful list to refreshDataList, which installs that type's adapter and either replaces or
 * appends data. The page and isLoadMore fields are shared by these paths, so they must be set
 * before loadData runs.
 */
package com.evberex.karry.discovery.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.Subscriber;
import com.evberex.karry.agent.AccountAgent;
import com.evberex.karry.discovery.adapter.BoutiqueRVAdapter;
import com.evberex.karry.discovery.adapter.CommunityRVAdapter;
import com.evberex.karry.discovery.news.NewsRVAdapter;
import com.evberex.karry.discovery.questionanswer.QuestionAnswerRvAdapter;
import com.evberex.karry.logic.DiscoveryLogic;
import com.evberex.karry.model.discover.ArticleDetailEntity;
import com.evberex.karry.util.KeyboardUtil;
import com.evberex.karry.util.StringUtil;
import com.evberex.karry.util.ToastMaster;
import com.evberex.karry.util.UMTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchActivity extends BaseActivity {

    /**
     * Plain explicit intent with no extras; the screen always opens on the first type label.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context,SearchActivity.class));
    }
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_type)
    TextView tvType;

    @BindView(R.id.tv_empty_view)
    ImageView mEmptyIv;

    private DiscoveryLogic discoveryLogic;
    private LinearLayoutManager llm;
    private QuestionAnswerRvAdapter questionAdapter;
    private CommunityRVAdapter communityAdapter;
    private BoutiqueRVAdapter boutiqueAdapter;
    private NewsRVAdapter newAdapter;

    /**
     * Labels shown in the type drop-down; loadData and refreshDataList compare tvType's text
     * against them, so the label on screen picks both the query and the adapter.
     */
    private static final String[] TYPE_ARRAYS = new String[]{"精选","社区","资讯"};
    /**
     * A result holding at least this many items enables load-more: 20 items turns it on, 19 turns
     * it off.
     */
    private static final int CAN_LOAD_MORE_SIZE = 20;

    /**
     * One-based page counter: search resets it to 1 and load-more raises it before requesting, so
     * the second load-more asks for page 3.
     */
    private int page = 1;
    /**
     * True only while a load-more request is in flight, so adapters append instead of replacing.
     */
    private boolean isLoadMore = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_search);
        // Binding has to happen before initView, which uses the bound views.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        discoveryLogic = new DiscoveryLogic();
    }
    private void initView() {
        llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);
        questionAdapter = new QuestionAnswerRvAdapter();
        communityAdapter = new CommunityRVAdapter(this,true);
        boutiqueAdapter = new BoutiqueRVAdapter(this,true,true);
        newAdapter =  new NewsRVAdapter(this,true);

        // Reads the input text untrimmed, unlike search. The page is raised before the request, so
        // it stays raised even if that request fails.
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            page = page + 1;
            isLoadMore = true;
            String input = etInput.getText().toString();
            loadData(input,page);
        });
        KeyboardUtil.showKeyboard(etInput);
        // Starts on the first type label, so a search made without opening the drop-down queries
        // that type.
        tvType.setText(TYPE_ARRAYS[0]);
    }

    @Override
    public void showProgressBar() {
        // During a load-more the refresh layout's footer already shows progress, so the separate
        // indicator is skipped.
        if (refreshLayout.getState() == RefreshState.Loading){
            return;
        }
        super.showProgressBar();
    }

    @Override
    public void dismissProgressBar() {
        super.dismissProgressBar();
        // Runs after the request ends on both success and error, so the load-more footer is always
        // told to stop.
        if (refreshLayout.getState() == RefreshState.Loading){
            refreshLayout.finishLoadMore();
        }
    }

    private void refreshDataList(List<ArticleDetailEntity> dataList) {

        // A null result triggers the toast and is then treated as an empty list, so the size
        // checks below stay valid.
        if (dataList == null) {
            ToastMaster.showToastMsg("没有搜索到数据");
            dataList = new ArrayList<>();
        }
        // The empty image appears only when the first page is empty; an empty later page keeps the
        // rows already loaded visible.
        if (page==1&&dataList.size() == 0) {
            ToastMaster.showToastMsg("没有搜索到数据");
            mEmptyIv.setVisibility(View.VISIBLE);
        }else {
            mEmptyIv.setVisibility(View.GONE);
        }

        if (TYPE_ARRAYS[0].equals(tvType.getText().toString())){
            // The adapter is swapped only when the type has changed, so repeated loads of one type
            // reuse its adapter and keep its appended rows.
            if (!(recyclerView.getAdapter() instanceof BoutiqueRVAdapter)){
                recyclerView.setAdapter(boutiqueAdapter);
            }
            boutiqueAdapter.setData(isLoadMore, dataList);

        } else if (TYPE_ARRAYS[1].equals(tvType.getText().toString())){
            if (!(recyclerView.getAdapter() instanceof CommunityRVAdapter)){
                recyclerView.setAdapter(communityAdapter);
            }
            communityAdapter.setData(isLoadMore,dataList);
        } else if (TYPE_ARRAYS[2].equals(tvType.getText().toString())){
            if (!(recyclerView.getAdapter() instanceof NewsRVAdapter)){
                recyclerView.setAdapter(newAdapter);
            }
            newAdapter.setData(isLoadMore,dataList);
        } else if (TYPE_ARRAYS[3].equals(tvType.getText().toString())){
            if (!(recyclerView.getAdapter() instanceof  QuestionAnswerRvAdapter)){
                recyclerView.setAdapter(questionAdapter);
            }
            questionAdapter.setData(isLoadMore,dataList);

        }

        // Load-more stays on only after a full page; a null or short result turns it off until the
        // next search.
        refreshLayout.setEnableLoadMore(dataList.size()>= CAN_LOAD_MORE_SIZE);

    }

    @OnClick(R.id.tv_search)
    public void search(){
        // Paging is reset before the blank check, so even a rejected blank search clears the page
        // and load-more state.
        String input = etInput.getText().toString().trim();
        page = 1;
        isLoadMore = false;
        if (StringUtil.isBlank(input)){
            ToastMaster.showToastMsg("请输入关键字");
            return;
        }
        // The analytics event carries the keyword under "ID" and adds userId only when an account
        // is logged in.
        HashMap<String, String> params = new HashMap<>();
        params.put("ID", input);
        if(AccountAgent.getInstance().isLogin()){
            params.put("userId", AccountAgent.getInstance().getUserId());
        }
        UMTools.INSTANCE.putEvent("search.key_word_record.tap", params);
        KeyboardUtil.hideKeyboard(etInput);
        loadData(input,page);
    }

    /**
     * The page parameter shadows the field; callers pass the field's current value.
     */
    private void loadData(String input,int page){
        if (TYPE_ARRAYS[0].equals(tvType.getText().toString())){
            getBoutiqueList(input,page);

        } else if (TYPE_ARRAYS[1].equals(tvType.getText().toString())){
            getCommunityList(input,page);

        } else if (TYPE_ARRAYS[2].equals(tvType.getText().toString())){
            getNewsList(input,page);

        } else if (TYPE_ARRAYS[3].equals(tvType.getText().toString())){
            getQaList(input,page);
        } else {
            ToastMaster.showToastMsg("请选择正确的类型");
        }
    }

    private void getBoutiqueList(String keyword,int page) {
        // refreshDataList runs on success before doAfterTerminate calls dismissProgressBar, so
        // load-more is re-enabled or disabled before the footer is finished.
        discoveryLogic.getBoutiqueListByTitle(keyword,page)
                .doOnSuccess(this::refreshDataList)
                .doOnSubscribe(disposable -> showProgressBar())
                .doAfterTerminate(this::dismissProgressBar)
                .subscribe(Subscriber.create());
    }

    private void getCommunityList(String keyword,int page){
        discoveryLogic.getCommunityListByTitle(keyword,page)
                .doOnSuccess(this::refreshDataList)
                .doOnSubscribe(disposable -> showProgressBar())
                .doAfterTerminate(this::dismissProgressBar)
                .subscribe(Subscriber.create());
    }

    private void getNewsList(String keyword,int page){
        discoveryLogic.getNewsListByTitle(keyword,page)
                .doOnSuccess(this::refreshDataList)
                .doOnSubscribe(disposable -> showProgressBar())
                .doAfterTerminate(this::dismissProgressBar)
                .subscribe(Subscriber.create());
    }

    private void getQaList(String keyword,int page){
        // The operators are ordered differently here, but doAfterTerminate still fires only after
        // the success callback has run.
        discoveryLogic.getQaListByTitle(keyword,page)
                .doOnSubscribe(disposable -> showProgressBar())
                .doAfterTerminate(this::dismissProgressBar)
                .doOnSuccess(this::refreshDataList)
                .subscribe(Subscriber.create());
    }

    @OnClick({R.id.iv_back, R.id.tv_type})
    public void onClick(View view){
        switch (view.getId()){
           case R.id.iv_back:
               finish();
               break;
           case R.id.tv_type:
               //弹出类型标签
               showTypePopupWindow();
               break;
        }
    }

    private void showTypePopupWindow() {

        // A new popup is built on each tap, so its width follows tvType's current width.
        PopupWindow popupWindow = new PopupWindow();
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(tvType.getWidth());
        // Making the popup outside-touchable and focusable, with a background set, lets a tap
        // outside close it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(getDrawable(R.drawable.shape_corner_15_white));
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_simple_list_view,null,false);
        ListView listView = contentView.findViewById(R.id.list_view);
        // Each row shows one TYPE_ARRAYS label in the text1 view, so the chosen row's text matches
        // a label exactly.
        listView.setAdapter(new ArrayAdapter<String>(this,R.layout.layout_simple_list_view_item,R.id.text1, TYPE_ARRAYS));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Picking a type only changes the label and does not rerun the search; the next search
            // or load-more uses the new type.
            if (view instanceof TextView){
                String type = ((TextView) view).getText().toString();
                tvType.setText(type);
                popupWindow.dismiss();
            }
        });
        popupWindow.setContentView(listView);
        // The popup opens below tvType, aligned to its start edge.
        PopupWindowCompat.showAsDropDown(popupWindow,tvType,0,0, GravityCompat.START);
    }

}
