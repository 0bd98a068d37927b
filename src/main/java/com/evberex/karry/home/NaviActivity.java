/*
 * Shows a map with the user's saved position as the start and a point passed in the intent as the
 * end, then requests a walking route between them and draws it. onCreate binds views and starts
 * the map view. It registers the map listeners, creates the route search and builds both points
 * with markers. It starts a search only when a saved position exists. onWalkRouteSearched draws
 * the returned path and reframes the camera, and lifecycle callbacks are forwarded to the map
 * view.
 */
package com.evberex.karry.home;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkStep;
import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.logic.UserLogic;
import com.evberex.karry.util.AMapUtil;
import com.evberex.karry.util.DensityUtil;
import com.evberex.karry.util.ToastMaster;

import java.util.ArrayList;
import java.util.List;

public class NaviActivity extends BaseActivity implements AMap.OnMapClickListener, AMap.OnMarkerClickListener,
        AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter, RouteSearch.OnRouteSearchListener {

    @BindView(R.id.map)      MapView mapView;
    private              AMap      aMap;

    private RouteSearch mRouteSearch;
    /**
     * Both points stay null when their source is missing or has a zero coordinate; moveCamera and
     * searchRouteResult check for null.
     */
    private LatLonPoint mStartPoint = null;
    private LatLonPoint mEndPoint   = null;
    /**
     * The only route type that searchRouteResult builds a query for.
     */
    private final int ROUTE_TYPE_WALK = 3;
    private ProgressDialog progDialog = null;

    private UserLogic mUserLogic = new UserLogic();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navi);
        ButterKnife.bind(this);
        // Forwarded before getMap so the map view has its saved state when the map is first
        // obtained.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        init();
        initData();
        // Same zero test as initData; searchRouteResult also returns early if the end point or the
        // route search is missing.
        if (mUserLogic.getLon() != 0 && mUserLogic.getLat() != 0) {
            searchRouteResult(ROUTE_TYPE_WALK, RouteSearch.WalkDefault);
        }
    }
    private void initData() {
        // A zero latitude or longitude counts as no saved position; for example, lat 31.2 with lon
        // 0 leaves mStartPoint null and draws no start marker.
        if (mUserLogic.getLon() != 0 && mUserLogic.getLat() != 0) {
            mStartPoint = new LatLonPoint(mUserLogic.getLat(), mUserLogic.getLon());
            aMap.addMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(mStartPoint)).icon(BitmapDescriptorFactory.fromResource(R.drawable.start)));
        } else {
            mStartPoint = null;
        }

        // Expects a LatLonPoint parcelable under "data_obj"; a missing extra or a zero coordinate
        // makes the end point null.
        mEndPoint = getIntent().getParcelableExtra("data_obj");
        if (mEndPoint==null||mEndPoint.getLatitude()==0||mEndPoint.getLongitude()==0){
            mEndPoint = null;
        }else {
            aMap.addMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(mEndPoint)).icon(BitmapDescriptorFactory.fromResource(R.drawable.end)));
        }
        // At most one toast: the first branch for a missing start only, the second for a missing
        // end only, the third when both are missing, and none when both exist.
        if (mStartPoint==null&&mEndPoint!=null){
            ToastMaster.showToastMsg("您没有开启定位，无法进行导航");
        }else if (mStartPoint!=null&&mEndPoint==null){
            ToastMaster.showToastMsg("目的地信息异常，请稍后重试");
        }else if (mEndPoint==null){
            ToastMaster.showToastMsg("坐标点异常，请退出重试");
        }
        moveCamera();
    }

    private void moveCamera() {
        // Two points frame the camera on their bounds with 50 dp padding; one point is centred at
        // zoom 16; with neither, the camera stays put.
        if (mStartPoint != null && mEndPoint != null) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(AMapUtil.convertToLatLng(mStartPoint));
            builder.include(AMapUtil.convertToLatLng(mEndPoint));
            LatLngBounds bounds = builder.build();
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, DensityUtil.dip2px(this,50f)));
        }else {
            if (mEndPoint!=null){
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(AMapUtil.convertToLatLng(mEndPoint), 16f));
            }else if (mStartPoint!=null){
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(AMapUtil.convertToLatLng(mStartPoint), 16f));
            }
        }
    }

    /**
     * 初始化AMap对象
     */
    private void init() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        registerListener();
        // If RouteSearch construction throws, mRouteSearch stays null and searchRouteResult
        // returns without searching.
        try {
            mRouteSearch = new RouteSearch(this);
            mRouteSearch.setRouteSearchListener(this);
        } catch (Exception e) {
        }

    }

    /**
     * 注册监听
     */
    private void registerListener() {
        aMap.setOnMapClickListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnInfoWindowClickListener(this);
        aMap.setInfoWindowAdapter(this);
    }

    /**
     * 开始搜索路径规划方案
     */
    public void searchRouteResult(int routeType, int mode) {
        // Without both points or a route search object nothing happens and no progress bar is shown.
        if (mEndPoint== null || mStartPoint==null || mRouteSearch == null) {
            return;
        }
        // onWalkRouteSearched dismisses this progress bar when the result arrives.
        showProgressBar();
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint  );
        if (routeType == ROUTE_TYPE_WALK) {// 步行路径规划
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, mode);
            mRouteSearch.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
        // Dismissed first so every outcome, success or failure, hides the progress bar.
        dismissProgressBar();
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            List<LatLng> list = new ArrayList<>();
            if (walkRouteResult != null && walkRouteResult.getPaths() != null) {
                // An empty path list draws nothing and shows no toast.
                if (walkRouteResult.getPaths().size() > 0) {
                    // The points of every step of every path are joined in order into one list, so
                    // several paths draw as a single line.
                    for (WalkPath path : walkRouteResult.getPaths()) {
                        for (WalkStep walkStep : path.getSteps()) {
                            for (LatLonPoint point : walkStep.getPolyline()) {
                                list.add(new LatLng(point.getLatitude(), point.getLongitude()));
                            }
                        }
                    }
                    // Draws the collected points as one opaque blue line of width 10.
                    aMap.addPolyline(new PolylineOptions().addAll(list).width(10).color(Color.argb(255, 21, 153, 243)));
                }
            } else {
                ToastMaster.showToastMsg("没有路径规划结果");
            }
        } else {
            ToastMaster.showToastMsg("路径规划失败");
        }
        // Reframes the camera after every search result, including failures.
        moveCamera();
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {

    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {

    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {

    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null here and from getInfoContents leaves the map's default info window.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle callback is passed on to the map view, which uses them to manage its
        // rendering and resources.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view save its state into the same bundle that onCreate later hands to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @OnClick({R.id.back})
    public void back() {
        finish();
    }

}
