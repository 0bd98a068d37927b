/*
 * Bottom-anchored dialog with three linked wheels for picking a province, city and county name
 * from AreaUtil, which hands the chosen names to an AreaPickAction on confirm. onCreateView binds
 * the views and wires the wheel listeners, and onResume fills the province wheel. Filling
 * cascades: loadProvinceData loads the first province's cities, and loadCityListByProvinceCode
 * loads the counties of the first city. Turning the province wheel reloads the cities, and turning
 * the city wheel reloads the counties. The three list fields hold what each wheel currently
 * offers, and onClick reads them back by position.
 */
package com.evberex.karry.store.address.area;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class AreaThreePickDialog extends DialogFragment implements OnItemSelectedListener {
    private Unbinder unbinder;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.wvProvince)
    WheelView province;
    @BindView(R.id.wvCity)
    WheelView city;
    @BindView(R.id.wvCounty)
    WheelView county;

    /**
     * Backing lists for the wheels. A reload replaces each list rather than changing it. When a
     * level has no data its list is reset to empty, so the size checks in the callbacks and in
     * onClick fail for that hidden wheel.
     */
    private List<String> provinceList = new ArrayList<>();
    private List<String> cityList = new ArrayList<>();
    private List<String> countyList = new ArrayList<>();

    private BaseActivity mActivity;

    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    private LinearLayout.LayoutParams lp;
    private AreaPickAction mAction;

    public static AreaThreePickDialog newInstance() {
        return new AreaThreePickDialog();
    }

    /**
     * Shows the dialog only when given an AppCompatActivity; any other Context does nothing. The
     * fragment tag is an empty string.
     */
    public void show(Context act) {
        if (act instanceof AppCompatActivity) {
            FragmentManager manager = ((AppCompatActivity) act).getSupportFragmentManager();
            show(manager, "");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.layout_dialog_area_pick, container, false);
        unbinder = ButterKnife.bind(this, view);
        initAreaView();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity)context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Not cancelable, so back presses and outside taps do not close it; only the cancel and
        // confirm buttons do.
        setCancelable(false);
        Window win = getDialog().getWindow();
        if (win != null) {
            win.setGravity(Gravity.BOTTOM);
        }
        // Runs on every resume, so coming back to the dialog rebuilds the wheels and resets the
        // selection to the first province.
        loadProvinceData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Province wheel callback, where index is the newly selected province. The cities are reloaded
     * for that province, which also loads the counties of its first city when it has cities. The
     * city wheel is then moved to item 0 so the visible city matches the counties just loaded. An
     * index past the end of provinceList, as after an empty load, is ignored.
     */
    @Override
    public void onItemSelected(int index) {
        if (provinceList.size() > index) {
            if (city != null) {
                loadCityListByProvinceCode(provinceList.get(index));
                city.setCurrentItem(0);
            }
        }
    }

    private void initAreaView() {
        province.setOnItemSelectedListener(this);
        province.setCyclic(false);
        city.setCyclic(false);
        county.setCyclic(false);
        // City wheel callback. It reloads the counties from the currently selected province and
        // the city at index, and is skipped when either position falls outside its list.
        city.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (province != null) {
                    if (provinceList.size() > province.getCurrentItem() && cityList.size() > index) {
                        loadCountyListByProvinceCode(provinceList.get(province.getCurrentItem()), cityList.get(index));
                    }
                }
            }
        });
        lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        lp.weight = 1;
    }

    /**
     * Fills the province wheel from AreaUtil, which is empty until AreaUtil.init has run. In that
     * case the wheel is hidden and the city and county wheels are left untouched. Otherwise it
     * selects item 0 and cascades into the cities of that first province.
     */
    private void loadProvinceData() {
        List<String> data = AreaUtil.get().getProvince();
        if (data == null || data.size() == 0) {
            provinceList = new ArrayList<>();
            province.setVisibility(View.INVISIBLE);
            return;
        }
        province.setVisibility(View.VISIBLE);
        provinceList = data;
        WheelViewAdapter adapter = new WheelViewAdapter(data);
        province.setAdapter(adapter);
        province.setCurrentItem(0);
        // Each wheel gets zero width and weight 1, so the visible wheels share the row width
        // equally.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)province.getLayoutParams();
        lp.width = 0;
        lp.height = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.weight = 1;
        province.setLayoutParams(lp);
        loadCityListByProvinceCode(provinceList.get(0));
    }


    private void loadCityListByProvinceCode(String code) {
        List<String> data = AreaUtil.get().getCity(code);
        // With no cities the city wheel is hidden and the county wheel is emptied and hidden too.
        if (data == null || data.size() == 0) {
            cityList = new ArrayList<>();
            city.setVisibility(View.INVISIBLE);
            countyList = new ArrayList<>();
            county.setVisibility(View.INVISIBLE);
            return;
        }
        if (city == null) {
            return;
        }
        city.setVisibility(View.VISIBLE);
        cityList = data;
        WheelViewAdapter adapter = new WheelViewAdapter(data);
        city.setAdapter(adapter);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)city.getLayoutParams();
        lp.width = 0;
        lp.height = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.weight = 1;
        city.setLayoutParams(lp);
        // Counties always follow the first city, which matches the province callback resetting the
        // city wheel to item 0.
        loadCountyListByProvinceCode(provinceList.get(province.getCurrentItem()), cityList.get(0));
    }

    /**
     * Fills or hides the county wheel for a province name and a city name. An empty result,
     * including the lookup failures that AreaUtil catches, hides the wheel and clears countyList.
     */
    private void loadCountyListByProvinceCode(String code, String cityName) {
        List<String> data = AreaUtil.get().getCounty(code, cityName);
        if (data == null || data.size() == 0) {
            countyList = new ArrayList<>();
            county.setVisibility(View.INVISIBLE);
            return;
        }
        county.setVisibility(View.VISIBLE);
        countyList = data;
        WheelViewAdapter adapter = new WheelViewAdapter(data);
        county.setAdapter(adapter);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)county.getLayoutParams();
        lp.width = 0;
        lp.height = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.weight = 1;
        county.setLayoutParams(lp);
    }

    /**
     * Cancel only dismisses the dialog. Confirm reads each wheel's position and copies the
     * matching name into a three-slot array of province, city and county. A slot stays null when
     * its list is no longer than the position, for example a hidden county wheel with an empty
     * countyList. A null name becomes an empty string.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_confirm) {
            int provincePos = province.getCurrentItem();
            int cityPos = city.getCurrentItem();
            int countyPos = county.getCurrentItem();
            String[] strings = new String[3];
            if (provinceList != null && provinceList.size() > provincePos) {
                strings[0] = provinceList.get(provincePos) == null ? "" : provinceList.get(provincePos);
            }
            if (cityList != null && cityList.size() > cityPos) {
                strings[1] = cityList.get(cityPos) == null ? "" : cityList.get(cityPos);
            }
            if (countyList != null && countyList.size() > countyPos) {
                strings[2] = countyList.get(countyPos) == null ? "" : countyList.get(countyPos);
            }
            // setAreaPickAction must be called before the user confirms, because the callback is
            // invoked without a null check.
            mAction.onConfirm(strings);
            dismiss();
        }
    }

    public void setAreaPickAction(AreaPickAction action) {
        mAction = action;
    }

    /**
     * Typed wrapper through which each wheel shows its list of names with the picker library's
     * array adapter.
     */
    class WheelViewAdapter extends ArrayWheelAdapter<String> {
        public WheelViewAdapter(List<String> provinces) {
            super(provinces);
        }
    }


    /**
     * Receives the three-slot array built in onClick.
     */
    public interface AreaPickAction {
        void onConfirm(String[] address);
    }
}
