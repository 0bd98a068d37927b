/*
 * Shows the vehicle's position and its circular electronic fences on an AMap map, and lets the
 * user place a new fence by tapping the map. The vehicle status from the intent gives a WGS84
 * position, which is converted to GaoDe coordinates for drawing. The view model's fence list
 * drives the screen: an empty list shows the draw button, otherwise the saved fences are drawn and
 * the list fragment is shown. Three fragments share one container and report back through
 * OnFragmentChange. The single draft circle being edited is tracked apart from the saved-fence
 * circles, and map taps only move it while the create fragment is showing.
 */
package com.evberex.karry.vehctl.elecfence;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.evberex.karry.R;
import com.evberex.karry.model.tbox.Fence;
import com.evberex.karry.tbox.bean.VehicleStatusBean;
import com.evberex.karry.tbox.common.SimpleListener;
import com.evberex.karry.vehctl.RemoteCtrlCallbackHelper;
import com.evberex.karry.vehctl.VehicleViewModel;
import com.evberex.karry.util.AMapUtil;
import com.common.aac.BaseVCActivity;
import com.common.aac.event.LoadingDialogProperty;
import com.solsalix.template.bar.TitleBar;
import com.gyf.immersionbar.ImmersionBar;
import com.lib.ut.util.FragmentUtils;
import com.lib.ut.util.NumberUtils;
import com.lib.ut.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ElecFenceActivity extends BaseVCActivity implements OnFragmentChange, AMap.OnMapClickListener {
    private static final String TAG = "ElecFenceActivity";
    /**
     * Color.parseColor reads eight hex digits as AARRGGBB, so the low alpha on the fill colors
     * keeps the map visible under a fence; the enabled pair is used when a fence's switch is on.
     */
    int enableStrokeColor = Color.parseColor("#FF559DF1");
    int enableFillColor = Color.parseColor("#10559DF1");
    int unEnableStrokeColor = Color.parseColor("#3D000000");
    int unEnableFillColor = Color.parseColor("#1A333333");
    private AMap mAMap;
    private MapView mMapView;
    /**
     * carLocationMarker marks the vehicle; drawnMarker is the flag on the draft fence and is
     * paired with drawnCircle.
     */
    private Marker carLocationMarker;
    private Marker drawnMarker;
    private View rvCarRootStatus;
    private TextView tvDrawElectronicFence;
    /**
     * Vehicle position in GaoDe coordinates; stays null when the status extra is missing or
     * unparsable, and every use in initData checks for that.
     */
    private LatLng carAMAPLatLng;
    private LatLngBounds.Builder mBoundsBuilder;
    private Circle drawnCircle;
    /**
     * Circles and flag markers of saved fences, filled in parallel by drawElectronic and taken off
     * the map by removeAllCircle.
     */
    private List<Circle> circles = new ArrayList<>();
    private List<Marker> drawnMarkers = new ArrayList<>();
    private ElecFenceShowFragment elecFenceShowFragment;
    private ElecFenceCreateFragment elecFenceCreateFragment;
    private ElecFenceListShowFragment elecFenceListShowFragment;
    private TitleBar mTitleBar;


    @Override
    protected boolean showTitleBar() {
        return false;
    }

    private ElecFenceViewModel mViewModel;
    private VehicleViewModel mVehicleViewModel;
    VehicleStatusBean mVehicleStatus;

    /**
     * When true, onMapClick ignores taps; only showCreateFragmentView sets it false.
     */
    private boolean elecFenceCreateFragmentIsHidden = true;
    /**
     * Center of the draft fence; syncRadius refits the camera around it when the radius changes.
     */
    private LatLng clickLatLng;

    @Override
    protected void initParams() {
        super.initParams();
        // If the extra is absent, the field access in the try block below throws, the exception is
        // caught, and carAMAPLatLng stays null.
        mVehicleStatus = getIntent().getParcelableExtra("tbox.vehicle.status");
        mViewModel = new ViewModelProvider(this).get(ElecFenceViewModel.class);
        mVehicleViewModel = new ViewModelProvider(this).get(VehicleViewModel.class);
        mVehicleViewModel.mRemoteCtrl.observe(this, callback -> RemoteCtrlCallbackHelper.handle(this, callback, new RemoteCtrlCallbackHelper.CommonRemoteCtlListener() {
            @Override
            public void onSuccess(int index, String cmd) {
                new StringBuilder().append("onSuccess() called with: index = [").append(index).append("], cmd = [").append(cmd).append("]");
                // Only this command result clears the draft and reloads the fence list; other
                // successful commands leave the screen as it is.
                if ("00635".equals(cmd)) {
                    hideLoadingDialog();
                    drawnCircleClear();
                    mViewModel.getElecFenceList(null);
                }
            }

            @Override
            public void onError() {
                hideLoadingDialog();
            }
        }));
        try {
            // The raw WGS84 point goes to the view model, while the map needs the converted point;
            // note the converter takes longitude before latitude.
            mViewModel.WGS84LatLng.postValue(new LatLng(NumberUtils.parseDouble(mVehicleStatus.latitude), NumberUtils.parseDouble(mVehicleStatus.longitude)));
            carAMAPLatLng = AMapUtil.convertWGS84ToGaoDe(mAppContext, NumberUtils.parseDouble(mVehicleStatus.longitude), NumberUtils.parseDouble(mVehicleStatus.latitude));
        } catch (Exception e) {
            Log.e("TAG", "initParams: e", e);
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.activity_elec_fence, null);
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        mTitleBar = contentView.findViewById(R.id.title_bar);
        mTitleBar.getTitleView().setTitle(initTitle());
        mTitleBar.getLineView().setVisibility(View.GONE);
        mTitleBar.getTitleView().getTitleTv().setTypeface(null,Typeface.BOLD);
        mTitleBar.getTitleView().getTitleTv().setTextColor(getResources().getColor(R.color.black_242629));

        mTitleBar.getLeftView().setIcon(R.drawable.ic_back);
        mTitleBar.getLeftView().setOnClickListener(v -> finish());
        rvCarRootStatus = findViewById(R.id.rv_car_root_status);
        tvDrawElectronicFence = findViewById(R.id.tv_draw_electronic_fence);
        elecFenceListShowFragment = new ElecFenceListShowFragment();
        // All three fragments are added to the same container up front; the show methods below
        // pick which one is visible.
        FragmentUtils.add(getSupportFragmentManager(), elecFenceListShowFragment, R.id.content);
        elecFenceCreateFragment = new ElecFenceCreateFragment();
        FragmentUtils.add(getSupportFragmentManager(), elecFenceCreateFragment, R.id.content);
        elecFenceShowFragment = new ElecFenceShowFragment();
        FragmentUtils.add(getSupportFragmentManager(), elecFenceShowFragment, R.id.content);
    }

    @Override
    protected void setStatusBarStyle(boolean statusBarFontColor) {
        super.setStatusBarStyle(statusBarFontColor);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar()
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(false)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public String initTitle() {
        return getString(R.string.veh_fence);
    }

    @Override
    public void initData(View contentView) {
        mVehicleViewModel.startListenerMqtt();
        // Switches to create mode and starts a default 5 meter draft fence centered on the
        // vehicle.
        tvDrawElectronicFence.setOnClickListener(v -> {
            rvCarRootStatus.setVisibility(View.VISIBLE);
            tvDrawElectronicFence.setVisibility(View.GONE);
            showCreateFragmentView();
            if (carAMAPLatLng != null) {
                clickLatLng = carAMAPLatLng;
                showFencenViewMap(5, carAMAPLatLng);
                Object[] objects = drawCircle(carAMAPLatLng, 5, true);
                drawnCircle = (Circle) objects[0];
                drawnMarker = (Marker) objects[1];
            } else {
                ToastUtils.showShort("没有获取到车辆位置");
            }
        });
        if (carAMAPLatLng != null) {
            clickLatLng = carAMAPLatLng;
            // The callback's string becomes the marker title and is posted so fragments can show
            // the current location; the camera then centers on the car at zoom 15, tilt 0, bearing
            // 30.
            AMapUtil.covertFromAMAPToLocation(mContext, carAMAPLatLng.latitude, carAMAPLatLng.longitude, geohash -> {
                carLocationMarker = mAMap.addMarker(new MarkerOptions()
                        .position(carAMAPLatLng)
                        .title(geohash)
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_control_car)))
                        .draggable(false));
                CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(carAMAPLatLng, 15f, 0, 30));
                mAMap.moveCamera(cameraUpdate);
                mViewModel.currentVehicleLocation.postValue(geohash);
            });

        }
        // Each list update either shows the draw button (null or empty list) or shows the list
        // fragment and redraws every saved fence.
        mViewModel.getFenceDataList().observe(this, fenceList -> {
            new StringBuilder().append("initData: ").append(JSON.toJSONString(fenceList));
            if (fenceList == null || fenceList.isEmpty()) {
                elecFenceCreateFragmentIsHidden = true;
                tvDrawElectronicFence.setVisibility(View.VISIBLE);
                rvCarRootStatus.setVisibility(View.GONE);
            } else {
                tvDrawElectronicFence.setVisibility(View.GONE);
                rvCarRootStatus.setVisibility(View.VISIBLE);
                showListFragmentView(fenceList);
                drawElectronic(fenceList);
            }
        });
        // Only this first fetch passes a callback, so only it hides the loading dialog; later
        // refreshes pass null.
        showLoadingDialog(new LoadingDialogProperty(false, "loading"));
        mViewModel.getElecFenceList(fenceList -> hideLoadingDialog());
    }


    private void showFencenViewMap(double radius, LatLng fenceLatLng) {
        showFencenViewMap(radius, fenceLatLng.latitude, fenceLatLng.longitude);
    }

    /**
     * Fits the camera to the box enclosing the circle, with 100 pixels of padding, so the whole
     * fence is on screen; does nothing if the map or either coordinate is missing.
     */
    private void showFencenViewMap(double radius, Double mLatitude, Double mLongitude) {
        if (mAMap == null) return;
        if (mLatitude != null && mLongitude != null) {
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            calculateLl(boundsBuilder, new LatLng(mLatitude, mLongitude), radius);
            LatLngBounds bounds = boundsBuilder.build();
            mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
        }
    }

    /**
     * Clears the previous fence overlays and redraws one circle and flag per fence, converting
     * each stored WGS84 position to GaoDe; Double.parseDouble throws on a malformed coordinate
     * string.
     */
    private void drawElectronic(List<Fence> fenceList) {
        removeAllCircle();
        for (Fence fence : fenceList) {
            Object[] objects = drawCircle(AMapUtil.convertWGS84ToGaoDe(mContext, Double.parseDouble(fence.longitude), Double.parseDouble(fence.latitude)), fence.radius, fence.fenceSwitchIsOn());
            Circle circle = (Circle) objects[0];
            Marker drawnMarker1 = (Marker) objects[1];
            circles.add(circle);
            drawnMarkers.add(drawnMarker1);
        }
    }

    private void removeAllCircle() {
        for (Circle circle : circles) {
            circle.remove();
        }
        for (Marker drawnMarker1 : drawnMarkers) {
            drawnMarker1.remove();
        }

    }

    /**
     * Returns a two-element array holding the Circle at index 0 and the flag Marker at index 1;
     * callers cast by position. The anchor (0.2, 1.0) puts the flag's bottom edge, one fifth in
     * from the left, on the center.
     */
    private Object[] drawCircle(LatLng ll, double radius, boolean fenceSwitchIsOn) {
        Object[] objects = new Object[2];
        Circle circle = mAMap.addCircle(new CircleOptions()
                .center(ll)
                .radius(radius)
                .strokeColor(fenceSwitchIsOn ? enableStrokeColor : unEnableStrokeColor)
                .fillColor(fenceSwitchIsOn ? enableFillColor : unEnableFillColor)
                .strokeWidth(5));
        Marker drawnMarker1 = mAMap.addMarker(new MarkerOptions()
                .position(ll)
                .anchor(0.2F, 1.0F)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_flag)))
                .draggable(false));
        objects[0] = circle;
        objects[1] = drawnMarker1;
        return objects;
    }


    /**
     * Adds the four compass points at distance radius from ll to the builder. Example: 360 /
     * 40030173.59 gives about 8.99e-6 degrees of latitude per meter; at latitude 30, cos is 0.866,
     * giving about 1.04e-5 degrees of longitude per meter, so a 100 m radius spans about ±0.0009
     * degrees north-south and ±0.00104 east-west. Near ±90 degrees the cosine nears zero and the
     * longitude span grows without bound.
     */
    private void calculateLl(LatLngBounds.Builder boundsBuilder, LatLng ll, Double radius) {
        double lat = ll.latitude;
        double lng = ll.longitude;
        double radiusOfEarth = 4.003017359204114E07;
// Degrees of latitude per meter
        double latDegreesPerMeter = 360.0 / radiusOfEarth;
// Degrees of longitude per meter (varies with latitude)
        double lngDegreesPerMeter = 360.0 / (radiusOfEarth * Math.cos(Math.PI * lat / 180.0));
        double westLng = lng - radius * lngDegreesPerMeter;
        double eastLng = lng + radius * lngDegreesPerMeter;
        double northLat = lat + radius * latDegreesPerMeter;
        double southLat = lat - radius * latDegreesPerMeter;
// create LatLngs
        LatLng westPoint = new LatLng(lat, westLng);
        LatLng eastPoint = new LatLng(lat, eastLng);
        LatLng northPoint = new LatLng(northLat, lng);
        LatLng southPoint = new LatLng(southLat, lng);
        boundsBuilder.include(westPoint);
        boundsBuilder.include(eastPoint);
        boundsBuilder.include(northPoint);
        boundsBuilder.include(southPoint);
    }

    /**
     * List mode: taps are ignored again and the list fragment gets the latest fences before being
     * shown.
     */
    private void showListFragmentView(List<Fence> fenceList) {
        elecFenceCreateFragmentIsHidden = true;
        rvCarRootStatus.setBackgroundResource(R.drawable.bg_with_16dp_white_fa);
        getSupportFragmentManager();
        elecFenceListShowFragment.setData(fenceList);
        FragmentUtils.showHide(elecFenceListShowFragment, elecFenceCreateFragment, elecFenceShowFragment);
    }

    /**
     * Create mode is the only state that lets map taps move the draft fence.
     */
    private void showCreateFragmentView() {
        elecFenceCreateFragmentIsHidden = false;
        rvCarRootStatus.setBackgroundResource(R.drawable.bg_with_16dp_white);
        getSupportFragmentManager();
        FragmentUtils.showHide(elecFenceCreateFragment, elecFenceListShowFragment, elecFenceShowFragment);
    }

    /**
     * Edit mode also blocks map taps, so the draft stays where it is.
     */
    private void showToBeEditedFragmentView() {
        elecFenceCreateFragmentIsHidden = true;
        rvCarRootStatus.setBackgroundResource(R.drawable.bg_with_16dp_white);
        getSupportFragmentManager();
        FragmentUtils.showHide(elecFenceShowFragment, elecFenceListShowFragment, elecFenceCreateFragment);
    }

    /**
     * MapView must receive the activity's lifecycle calls (create, resume, pause, save state,
     * destroy), so each override below forwards to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMapView = findViewById(R.id.map_car_track);
        mMapView.onCreate(savedInstanceState);
        mAMap = mMapView.getMap();
        mAMap.getUiSettings().setZoomControlsEnabled(false);
        AMapOptions amapOptions = new AMapOptions();
        // 隐藏比例尺
        amapOptions.scaleControlsEnabled(false);
        // Map taps go to onMapClick, which decides by the mode flag whether to act.
        mAMap.setOnMapClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onFragmentChange(int id) {
        if (id == 0) {
            drawnCircleClear();
            mViewModel.getElecFenceList(null);
        } else if (id == 1) {
            drawnCircleClear();
            mViewModel.getElecFenceList(null);
        } else if (id == 2) {
            showToBeEditedFragmentView();
        }
    }

    @Override
    public void syncRadius(double radius) {
        new StringBuilder().append("syncRadius() called with: radius = [").append(radius).append("]");
        if (drawnCircle != null) {
            drawnCircle.setRadius(radius);
        }
        if (clickLatLng != null)
            showFencenViewMap(radius, clickLatLng);
    }

    @Override
    public void onCreateFragmentWithValue(Fence fence) {
        removeAllCircle();
        double radius = fence.radius;
        // 绘制围栏
        showFencenViewMap(radius, carAMAPLatLng);
        Object[] objects = drawCircle(carAMAPLatLng, radius, true);
        drawnCircle = (Circle) objects[0];
        drawnMarker = (Marker) objects[1];
        showCreateFragmentView();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        new StringBuilder().append("onMapClick() called with: latLng = [").append(latLng).append("]");
        // Taps outside create mode must not move anything.
        if (elecFenceCreateFragmentIsHidden)
            return;
        clickLatLng = latLng;
        // The draft is redrawn only after the location lookup returns, with the radius currently
        // held in the view model and centered on the tapped point.
        AMapUtil.covertFromAMAPToLocation(mContext, latLng.latitude, latLng.longitude, new SimpleListener<String>() {
            @Override
            public void onDone(String geohash) {
                mViewModel.currentVehicleLocation.postValue(geohash);
                // The tap arrives in GaoDe coordinates and is converted back to WGS84 for the view
                // model, matching what initParams posts.
                mViewModel.WGS84LatLng.postValue(AMapUtil.gaoDeToWGS84(latLng.latitude, latLng.longitude));
                drawnCircleClear();
                Double value = mViewModel.mRadius.getValue();
                Object[] objects = drawCircle(latLng, value, true);
                drawnCircle = (Circle) objects[0];
                drawnMarker = (Marker) objects[1];
                showFencenViewMap(value, latLng);
            }
        });
    }

    /**
     * Removes only the draft circle and flag; saved fences stay. Nulling the fields keeps a later
     * call from removing them twice and makes syncRadius skip the resize.
     */
    private void drawnCircleClear() {
        if (drawnCircle != null) {
            drawnCircle.remove();
            drawnCircle = null;
        }
        if (drawnMarker != null) {
            drawnMarker.remove();
            drawnMarker = null;
        }
    }
}
