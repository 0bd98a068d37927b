/*
 * Shows the vehicle and the user's own position on an AMap map, with buttons to navigate to the
 * vehicle or recenter on either point. onCreate reads the vehicle coordinates from intent extras
 * into mLatitude and mLongitude and creates the MapView. initData asks for location permission;
 * once granted, each location from LocationAgent goes to handleMap. handleMap wires the buttons,
 * places both markers, fits the camera around both points and asks for the route distance. The map
 * view's lifecycle calls are forwarded from the activity's.
 */
package com.evberex.karry.vehctl;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.NaviPara;
import com.evberex.karry.R;
import com.evberex.karry.agent.LocationAgent;
import com.evberex.karry.util.HuaWeiASTools;
import com.evberex.karry.util.Logger;
import com.evberex.karry.util.ToastMaster;
import com.evberex.karry.util.permission.DevicePermissionCenter;
import com.evberex.karry.util.permission.DevicePermissionResultListener;
import com.evberex.karry.util.permission.LocationPermissionRequest;
import com.evberex.karry.util.AMapUtil;
import com.common.aac.BaseVCActivity;
import com.solsalix.template.bar.TitleBar;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;

/*    车辆位置界面  */
public class CarLocationActivity extends BaseVCActivity {

    private MapView mMapView;
    /**
     * Vehicle latitude and longitude, set in onCreate and read by every map listener below.
     */
    private Double mLatitude;
    private Double mLongitude;
    private AMap mAMap;
    private TextView mCarAddressTv;
    private TextView mCarAddressDistanceTv;

    @Override
    protected void setRootBgColor(View initRootView) {
        super.setRootBgColor(initRootView);
        // White is applied after the base color so it overrides it.
        initRootView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
    }

    @Override
    public void initData(View view) {
        DevicePermissionCenter.Companion.request(new LocationPermissionRequest(this, new DevicePermissionResultListener() {

            @Override
            public void onRequestPermissionsGranted(int requestCode) {
                // Each location delivered by the agent is handed to handleMap, which places
                // markers and fits the camera.
                LocationAgent.getInstance().enable(CarLocationActivity.this, location -> {
                    handleMap(location);
                });
            }

            @Override
            public void onRequestPermissionsRejected(int requestCode) {
                // On rejection the map stays without markers and only a toast explains why.
                ToastMaster.showToastMsg("未授予所需权限，无法执行相应操作");
            }
        }));
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.activity_car_location, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras must be numeric strings: new BigDecimal throws NumberFormatException on other
        // text and NullPointerException when the extra is absent.
        BigDecimal bigDecimal = new BigDecimal(getIntent().getStringExtra("vehicle_latitude"));
        mLatitude = bigDecimal.doubleValue();
        bigDecimal = new BigDecimal(getIntent().getStringExtra("vehicle_longitude"));
        mLongitude = bigDecimal.doubleValue();
        mMapView = findViewById(R.id.map_car_location);
        // The MapView needs the saved state passed to its own onCreate before getMap is used.
        mMapView.onCreate(savedInstanceState);

        mAMap = mMapView.getMap();

        mCarAddressTv = findViewById(R.id.tv_car_location_address);
        mCarAddressDistanceTv = findViewById(R.id.tv_car_location_value);

    }

    private void handleMap(AMapLocation location) {

        // A null location leaves the map untouched, so no markers or button actions are set up.
        if (location == null) {
            return;
        }

        // Captured as final locals so the button listeners keep this fix even if later locations
        // arrive.
        final double BJ_LAT = location.getLatitude();
        final double BJ_LNG = location.getLongitude();

        findViewById(R.id.tv_car_location_icon).setOnClickListener(v -> {
            HuaWeiASTools.putEvent("karry_app_car_control_navigation", new HashMap<>());
            NaviPara naviPara = new NaviPara();
            // Navigation always targets the vehicle coordinates from the intent.
            naviPara.setTargetPoint(new LatLng(mLatitude, mLongitude));
            try {
                //调起高德地图app
                AMapUtils.openAMapNavi(naviPara, getApplicationContext());
            } catch (AMapException e) {
                //启动异常处理
                AMapUtils.getLatestAMapApp(getApplicationContext());
            }
        });
        findViewById(R.id.ll_my_car_location).setOnClickListener(v -> {
            HuaWeiASTools.putEvent("karry_app_car_control_my_car_location", new HashMap<>());
            // The CameraPosition arguments are target, zoom 15, tilt 0 and bearing 30.
            mAMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(mLatitude, mLongitude), 15f, 0, 30)));
        });

        findViewById(R.id.ll_location).setOnClickListener(v -> {
            HuaWeiASTools.putEvent("karry_app_car_control_my_location", new HashMap<>());
            mAMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(BJ_LAT, BJ_LNG), 15f, 0, 30)));
        });
        // Both built-in controls are hidden because the layout supplies its own recenter buttons.
        mAMap.getUiSettings().setZoomControlsEnabled(false);
        mAMap.getUiSettings().setScaleControlsEnabled(false);
        // The callback's result string becomes the vehicle marker title and the address text,
        // while the marker stays at the raw intent coordinates.
        AMapUtil.covertFromWGS84ToLocation(this, String.valueOf(mLatitude), String.valueOf(mLongitude), result -> {
            mAMap.addMarker(new MarkerOptions().position(new LatLng(mLatitude, mLongitude))
                    .title(result)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_control_car)))
                    .draggable(true));
            mCarAddressTv.setText(result);
        });
        // The user's marker is titled with the address the location fix carries.
        String locationDesc  = location.getAddress();
        mAMap.addMarker(new MarkerOptions().position(new LatLng(BJ_LAT, BJ_LNG))
                .title(locationDesc)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_car_control_blue_location)))
                .draggable(true));
        //设置自定义InfoWindow样式
        mAMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {

            @Override
            public View getInfoWindow(Marker marker) {
                return getInfoWindowView(marker);
            }

            @Override
            public View getInfoContents(Marker marker) {
                return getInfoWindowView(marker);
            }
        });


        // The bounds cover both points; the 260 px padding keeps the two markers clear of the
        // screen edges.
        LatLngBounds bounds = new LatLngBounds.Builder()
                .include(new LatLng(mLatitude, mLongitude))
                .include(new LatLng(BJ_LAT, BJ_LNG))
                .build();
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 260));
        showCarDistance(BJ_LAT, BJ_LNG);
    }


    /**
     * Requests the route length from the vehicle to the user and shows it below 1000 in metres,
     * otherwise in kilometres.
     */
    private void showCarDistance(final double BJ_LAT, final double BJ_LNG) {
        try {
            final LatLng src = new LatLng(mLatitude, mLongitude);//起点
            final LatLng dst = new LatLng(BJ_LAT, BJ_LNG);//终点
            AMapUtil.getShortestRoute(this, src, dst, result -> {
                // A result of 1234 becomes 1.234 after movePointLeft(3) and is shown as "1.23" km;
                // a result of 850 is shown as metres unchanged.
                if (result >= 1000) {
                    BigDecimal bigDecimal = new BigDecimal(result.floatValue());
                    bigDecimal = bigDecimal.movePointLeft(3);
                    // 保留两位小数
                    DecimalFormat df = new DecimalFormat("#0.00");
                    mCarAddressDistanceTv.setText("距您" + df.format(bigDecimal) + "km");
                } else {
                    mCarAddressDistanceTv.setText("距您" + result + "m");
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while starting the request are caught here; the message is
            // logged and the distance text keeps its previous value.
            Logger.d("getShortestRoute", e.getMessage());
        }
    }

    /**
     * 自定义一个图文infowindow
     *
     * @param marker
     */
    private View getInfoWindowView(Marker marker) {
        // A new view is inflated on each call, so each info window gets its own view showing the
        // title stored in the marker's options.
        View view = getLayoutInflater().inflate(R.layout.view_info_window_view, null);
        view.setBackgroundResource(R.drawable.translucent_shape);

        TextView textViewSecond = (TextView) view.findViewById(R.id.tv_second_view);
        textViewSecond.setText(marker.getOptions().getTitle());
        return view;
    }

    @Override
    protected void setStatusBarStyle(boolean dark) {
        super.setStatusBarStyle(dark);
        // Makes the status bar transparent with dark icons so the map shows under it, and sets a
        // white navigation bar.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .transparentStatusBar()
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(false)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        // The layout's own TitleBar is configured here, because showTitleBar returns false.
        TitleBar mTitleBar = contentView.findViewById(R.id.title_bar);
        mTitleBar.getTitleView().setTitle(initTitle());
        mTitleBar.getLineView().setVisibility(View.GONE);
        mTitleBar.getTitleView().getTitleTv().setTextColor(getResources().getColor(R.color.black_242629));
        mTitleBar.getLeftView().setIcon(R.drawable.ic_back);
        mTitleBar.getLeftView().setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            // Forwarding to the MapView releases the map along with the activity.
            mMapView.onDestroy();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mMapView != null) {
            // Resumes map rendering together with the activity.
            mMapView.onResume();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            // Pauses map rendering while the activity is not in front.
            mMapView.onPause();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView store its own state in the same bundle that onCreate later passes back
        // to it.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public String initTitle() {
        return "车辆位置";
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

}
