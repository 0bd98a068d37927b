/*
 * Screen for choosing a city from a list grouped by first letter, with a letter bar beside it.
 * initData reads the city list from assets off the main thread, groups and sorts it in parseData,
 * gives the groups to the adapter and builds one bar letter per group in the same order, so bar
 * index i and list position i refer to the same group. Dragging on the bar scrolls the list to
 * that group, scrolling the list highlights the letter of the first visible row, and tapping a
 * city returns its code to the caller.
 */
package com.evberex.karry.store;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.Subscriber;
import com.evberex.karry.model.dbmodel.AreaEntity;
import com.evberex.karry.store.adapter.CityPickRvAdapter;
import com.evberex.karry.store.adapter.PickCityData;
import com.evberex.karry.util.AreaUtil;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CitySelectorActivity extends BaseActivity implements View.OnTouchListener, CityPickRvAdapter.ActionImpl {
    /**
     * Request code used by startForResult; callers compare it in onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT_CITY = 233;
    public static final String EXTRA_DATA_CITY_NAME = "EXTRA_DATA_CITY_NAME";
    public static final String EXTRA_DATA_CITY_CODE = "EXTRA_DATA_CITY_CODE";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_float_bar)
    LinearLayout llFloatBar;
    @BindView(R.id.tv_current_city)
    TextView tvCurrentCity;
    /**
     * Letters currently shown in the bar, one per group.
     */
    private List<Character> floatBarList;
    private CityPickRvAdapter mAreaAdapter;
    private LinearLayoutManager mLLM;
    /**
     * The caller's current city name is shown at the top of the screen.
     */
    public static void startForResult(Activity activity, String currCityStr) {
        Intent intent = new Intent(activity, CitySelectorActivity.class);
        intent.putExtra(EXTRA_DATA_CITY_NAME, currCityStr);
        activity.startActivityForResult(intent, REQUEST_CODE_SELECT_CITY);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_city_pick);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float touchY = event.getY();
        int action = event.getAction();
        // Only press and drag move the list; returning true for them keeps the gesture coming to
        // this listener, and other actions fall through unhandled.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            if (v instanceof LinearLayout) {
                // Each letter gets an equal share of the bar height, matching the weight-1 views
                // built in initTextView. For a 260 px bar with 26 letters each share is 10 px, so
                // a touch at y = 35 gives index 3 and scrolls the fourth group to the top.
                float eachTextViewHeight = llFloatBar.getMeasuredHeight() * 1.0f / llFloatBar.getChildCount();
                int currIndex = (int) (touchY / eachTextViewHeight);
                mLLM.scrollToPositionWithOffset(currIndex, 0);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onClick(String cityCode, String cityName) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_DATA_CITY_CODE, cityCode);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void initView() {
        setToolbarTitleCenterDrak(toolbar, "城市列表");

        mLLM = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLLM);
        HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.tb_color_grey_85)
                .sizeResId(R.dimen.tb_divider_height)
                .marginResId(R.dimen.tb_space_normal, R.dimen.tb_space_normal)
                .showLastDivider()
                .build();
        recyclerView.addItemDecoration(itemDecoration);

        mAreaAdapter = new CityPickRvAdapter();
        mAreaAdapter.setAction(this);
        recyclerView.setAdapter(mAreaAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // First visible group position; on an empty list it is -1, which matches no
                // letter, so every letter is drawn unselected.
                int i = mLLM.findFirstVisibleItemPosition();
                changeFloatBar(i);
            }
        });
        llFloatBar.setOnTouchListener(this);
        String cityName = getIntent().getStringExtra(EXTRA_DATA_CITY_NAME);
        tvCurrentCity.setText(cityName);
    }

    private void changeFloatBar(int currIndex) {
        for (int i = 0; i < llFloatBar.getChildCount(); i++) {
            View child = llFloatBar.getChildAt(i);
            // The letter at the given index is highlighted and every other letter is reset.
            if (i == currIndex) {
                selectTextView(child);
            } else {
                unselectTextView(child);
            }
        }
    }

    private void selectTextView(View tv) {
        if (tv instanceof TextView) {
            TextView textView = (TextView) tv;
            textView.setTextColor(Color.parseColor("#20A1FF"));
            textView.setTextSize(14f);
        }
    }

    private void unselectTextView(View tv) {
        if (tv instanceof TextView) {
            TextView textView = (TextView) tv;
            textView.setTextColor(Color.parseColor("#666666"));
            textView.setTextSize(14f);
        }
    }

    private void loadDataSuccess(List<PickCityData> lists) {
        mAreaAdapter.setData(lists);
    }

    private void showFloatBar(List<Character> charList) {
        floatBarList = charList;
        // The bar is rebuilt from scratch so a repeated load does not leave duplicate letters.
        llFloatBar.removeAllViews();
        for (Character c : charList) {
            TextView tv = initTextView(c);
            llFloatBar.addView(tv);
        }
    }

    private TextView initTextView(Character c) {
        TextView textView = new TextView(this);
        textView.setText(String.valueOf(c));
        textView.setTextSize(14f);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#666666"));
        // Zero height with weight 1 gives every letter the same slice of the bar, which onTouch
        // relies on when it maps a touch to an index.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        params.weight = 1;
        textView.setLayoutParams(params);
        textView.setTag(c);
        return textView;
    }

    private void initData() {
        // Assets are read on an io thread; everything after observeOn, including parseData, runs
        // on the main thread. The adapter gets the groups first, then the same list is mapped to
        // its letters for the bar, so both share one order.
        new AreaUtil().getCityListFromAssets()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::parseData)
                .doOnSubscribe(disposable -> showProgressBar())
                .doAfterTerminate(this::dismissProgressBar)
                .doOnSuccess(this::loadDataSuccess)
                .map(this::generateFloatBarList)
                .doOnSuccess(this::showFloatBar)
                .subscribe(Subscriber.create());
    }

    /**
     * Groups cities by their first letter, keeping each group's cities in input order, then sorts
     * the groups by PickCityData's own ordering. For input Beijing(B), Shanghai(S), Baoding(B) it
     * makes B[Beijing, Baoding] and S[Shanghai] before sorting.
     */
    private List<PickCityData> parseData(@NonNull List<AreaEntity> areaEntities) {
        List<PickCityData> pickList = new ArrayList<>();
        List<Character> firstSpellList = new ArrayList<>();
        for (int i = 0; i < areaEntities.size(); i++) {
            AreaEntity entity = areaEntities.get(i);
            Character firstSpell = entity.getFirstSpell();
            if (!firstSpellList.contains(firstSpell)) {
                firstSpellList.add(firstSpell);
                PickCityData data = new PickCityData();
                data.firstSpell = firstSpell;
                data.cityList = new ArrayList<>();
                data.cityList.add(entity);
                pickList.add(data);
            } else {
                // The lookup uses a probe holding only the letter, so it depends on PickCityData
                // equality comparing firstSpell; the group is known to exist because
                // firstSpellList already holds that letter.
                PickCityData model = new PickCityData();
                model.firstSpell = entity.getFirstSpell();
                int indexOf = pickList.indexOf(model);
                PickCityData data = pickList.get(indexOf);
                data.cityList.add(entity);
            }
        }
        Collections.sort(pickList);
        return pickList;
    }

    private List<Character> generateFloatBarList(@NonNull List<PickCityData> list) {
        List<Character> floatBarList = new ArrayList<>();
        for (PickCityData data : list) {
            floatBarList.add(data.firstSpell);
        }
        return floatBarList;
    }
}
