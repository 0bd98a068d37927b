/*
 * Shows one recorded drive: the trip passed in the launching Intent fills the summary text fields,
 * and its id is used to fetch the trip's journey points from the backend. Those points are
 * filtered, converted from GPS coordinates to the map's own coordinates, and sent to the trace
 * client for correction. The corrected route is then drawn as a polyline with start and end
 * markers, and a car marker that animates along it. rectifyTrace adds points to mBoundsBuilder,
 * which initData creates, and the trace callback reads it to fit the camera. The MapView set up in
 * onCreate receives each lifecycle callback through the overrides at the end.
 */
package com.evberex.karry.vehctl.drive;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.amap.api.trace.LBSTraceClient;
import com.amap.api.trace.TraceListener;
import com.amap.api.trace.TraceLocation;
import com.evberex.karry.R;
import com.evberex.karry.tbox.VehicleAuthCompatible;
import com.evberex.karry.tbox.bean.DriveDehaviorBeanBehaviorTrips;
import com.evberex.karry.tbox.bean.DriveJourneyDehaviorBeanJourneys;
import com.evberex.karry.util.DateUtil;
import com.evberex.karry.util.DensityUtil;
import com.evberex.karry.util.Logger;
import com.evberex.karry.util.AMapUtil;
import com.common.aac.BaseVCActivity;
import com.common.aac.event.LoadingDialogProperty;
import com.solsalix.template.bar.TitleBar;
import com.gyf.immersionbar.ImmersionBar;
import com.zenrilia.winmunet.bean.PageInfos;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DriveTrackActivity extends BaseVCActivity {


    private TextView mDriveDateTv;
    private TextView mTotalMileageTv;
    private TextView mScoreTv;
    private TextView mStartAddressTv;
    private TextView mEndAddressTv;
    private TextView mDriveTotalTv;
    private TextView mAccelerateTv;
    private TextView mDecelerateTv;
    private TextView mBrakeTv;
    private TitleBar mTitleBar;
    private MapView mMapView;
    private AMap mAMap;
    /**
     * Gathers every converted journey point so the camera can frame the whole route once the trace
     * finishes.
     */
    private LatLngBounds.Builder mBoundsBuilder;
    private TextView mAverageSpeedTv;
    /**
     * Kept as a field so onDestroy can stop the car animation and release it.
     */
    private MovingPointOverlay mMoveOverlay;


    @Override
    public View createContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.activity_drive_track,null);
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
        mTitleBar.getLeftView().setOnClickListener(v-> finish());

        mDriveDateTv = findViewById(R.id.tv_drive_date);
        mTotalMileageTv = findViewById(R.id.tv_total_mileage);
        mScoreTv = findViewById(R.id.tv_score);
        mStartAddressTv = findViewById(R.id.tv_start_address);
        mEndAddressTv = findViewById(R.id.tv_end_address);
        mDriveTotalTv = findViewById(R.id.tv_drive_total_time);
        mAccelerateTv = findViewById(R.id.tv_accelerate);
        mDecelerateTv = findViewById(R.id.tv_decelerate);
        mBrakeTv = findViewById(R.id.tv_brake);
        mAverageSpeedTv = findViewById(R.id.tv_average_speed_value);
    }

    @Override
    protected boolean showTitleBar() {
        // The title and back button come from the layout's own TitleBar, which initView
        // configures.
        return false;
    }

    @Override
    protected void setStatusBarStyle(boolean hide) {
        super.setStatusBarStyle(hide);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar()
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(false)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true,0.2f).init();
    }

    @Override
    public String initTitle() {
        return getString(R.string.drive_track);
    }

    @Override
    public void initData(View contentView) {
        Intent intent = getIntent();
        // If the extra is missing, trip is null: no field is filled and no journey points are
        // requested.
        DriveDehaviorBeanBehaviorTrips trip = (DriveDehaviorBeanBehaviorTrips) intent.getSerializableExtra("drive_track_item");
        if (trip!=null){
            loadBehaviorInfoFromId(trip.id);

            mBoundsBuilder = new LatLngBounds.Builder();

            // tripStartTime and tripEndTime are treated as epoch milliseconds. For example, a
            // start of 1,000,000 and an end of 1,065,000 give (65,000 / 1000) = 65 seconds for the
            // duration text below.
            mDriveDateTv.setText(DateUtil.formatTime("yyyy/MM/dd HH:mm:ss",trip.tripStartTime));
            mTotalMileageTv.setText(trip.tripMileage);
            mScoreTv.setText(trip.getTripScore());
            // The address lookup returns through a callback. A null or empty result shows a fixed
            // fallback label instead of a blank field.
            AMapUtil.covertFromWGS84ToLocation(mContext, trip.startLatitude, trip.startLongitude, s -> {
                mStartAddressTv.setText(TextUtils.isEmpty(s)? "未知":s);
            });
            AMapUtil.covertFromWGS84ToLocation(mContext, trip.endLatitude, trip.endLongitude, s -> {
                mEndAddressTv.setText(TextUtils.isEmpty(s)?"未知":s);
            });
            long duration = (trip.tripEndTime - trip.tripStartTime)/1000L;
            mDriveTotalTv.setText(DateUtil.getFormatDuration(duration));
            mAccelerateTv.setText(trip.rapidAcceleraSum);
            mDecelerateTv.setText(trip.rapidSlowDownSum);
            mBrakeTv.setText(trip.brakeSum);
            mAverageSpeedTv.setText(trip.averageSpeed);
        }
    }

    private void loadBehaviorInfoFromId(String id){
        PageInfos pageInfos = new PageInfos(1L,1000L);
        // The dialog is shown before the request. The callback hides it whether or not data came
        // back, so a null bean only leaves the map without a route.
        showLoadingDialog(new LoadingDialogProperty(false, "loading"));
        VehicleAuthCompatible.loadDriveBehaviorList(id,pageInfos,bean -> {
            if (bean!=null){
                rectifyTrace(bean.journeys);
            }
            hideLoadingDialog();
        });
    }

    /**
     * Builds the trace input from the backend journey points and starts the asynchronous
     * correction; all map drawing happens later, in onFinished. Any exception thrown while
     * building the list is caught and logged, and nothing is drawn. This includes a null
     * listResult or a coordinate or time string that BigDecimal cannot parse.
     */
    private void rectifyTrace(List<DriveJourneyDehaviorBeanJourneys> listResult){
        try {
            List<TraceLocation> locationList = new ArrayList<>();
            for (DriveJourneyDehaviorBeanJourneys point : listResult){
                // only points flagged with isValid "0" are used
                if (point == null || point.isValid == null || !point.isValid.equals("0")){
                    continue;
                }
                TraceLocation location=new TraceLocation();
                // convertToGaoDe takes longitude before latitude. The string fields are parsed
                // through BigDecimal first, so a single malformed value abandons the whole trace
                // through the outer catch.
                LatLng latLng = AMapUtil.convertToGaoDe(DriveTrackActivity.this, new BigDecimal(point.longitude).doubleValue(),
                        new BigDecimal(point.latitude).doubleValue(), CoordinateConverter.CoordType.GPS);
                // A point whose conversion returns null is dropped. It is added neither to the
                // trace input nor to the camera bounds.
                if (latLng != null) {
                    location.setLatitude(latLng.latitude);
                    location.setLongitude(latLng.longitude);
                    mBoundsBuilder.include(latLng);
                    // longValue drops any fractional part of the acquisition time.
                    location.setTime(new BigDecimal(point.acquisitionTime).longValue());
                    // Bearing and speed are set to 0 because no journey field used here provides
                    // them.
                    location.setBearing(0);
                    location.setSpeed(0);
                    locationList.add(location);
                }
            }
            LBSTraceClient mTraceClient = LBSTraceClient.getInstance(DriveTrackActivity.this);
            // Results come back only through the listener below. The failure and progress
            // callbacks are empty, so a failed correction leaves the map without a route and gives
            // no message.
            mTraceClient.queryProcessedTrace(
                    0,
                    locationList,
                    1,
                    new TraceListener() {
                        @Override
                        public void onRequestFailed(int i, String s) {

                        }

                        @Override
                        public void onTraceProcessing(int i, int i1, List<LatLng> list) {

                        }

                        @Override
                        public void onFinished(int lineID, List<LatLng> linepoints, int distance, int watingtime) {
                            // The listener's result is posted with runOnUiThread so that all
                            // markers, polylines and camera moves happen on the main thread.
                            runOnUiThread(() -> {
                                mAMap.addPolyline(new PolylineOptions()
                                        .addAll(linepoints)
                                        .width(DensityUtil.dip2px(getApplication(),6))
                                        .color(Color.argb(235, 55, 232, 195)));
                                // The first and last corrected points get the start and end
                                // markers. These are snapped points, not raw journey points.
                                mAMap.addMarker(new MarkerOptions()
                                        .position(new LatLng(linepoints.get(0).latitude, linepoints.get(0).longitude))
                                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_blue_start_location)))
                                        .draggable(false));
                                mAMap.addMarker(new MarkerOptions()
                                        .position(new LatLng(linepoints.get(linepoints.size() - 1).latitude, linepoints.get(linepoints.size() - 1).longitude))
                                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_blue_end_flag)))
                                        .draggable(false));
                                // The bounds come from the converted points gathered in
                                // rectifyTrace, not from the corrected line. The 100 is the
                                // padding around them.
                                mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(mBoundsBuilder.build(), 100));
                                // The car marker starts at the first corrected point.
                                // MovingPointOverlay then moves this same marker along linepoints.
                                Marker mRunningMark = mAMap.addMarker(new MarkerOptions().
                                        position(new LatLng(linepoints.get(0).latitude, linepoints.get(0).longitude))
                                        .rotateAngle(0)
                                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_control_car)))
                                        .draggable(false));
                                mMoveOverlay = new MovingPointOverlay(mAMap, mRunningMark);
                                mMoveOverlay.setPoints(linepoints);
                                mMoveOverlay.setMoveListener(new MovingPointOverlay.MoveListener() {
                                    @Override
                                    public void move(double v) {
                                        // Only logs the value the overlay reports on each step; it
                                        // does not change the map or the UI.
                                        Logger.d("TAG", "move() called with: v = [" + v + "]");
                                    }
                                });
                                mMoveOverlay.startSmoothMove();
                            });
                        }
                    });
        } catch (Exception e) {
            Logger.d("",e.getMessage());
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mMapView =  findViewById(R.id.map_car_track);
        // MapView needs the saved-state bundle here. onResume, onPause, onSaveInstanceState and
        // onDestroy each pass their callback on to it.
        mMapView.onCreate(bundle);
        // mAMap is taken from the view once here and reused by the trace callback for all drawing.
        mAMap =  mMapView.getMap();
        // Turns off the map's built-in zoom buttons and scale bar.
        mAMap.getUiSettings().setZoomControlsEnabled(false);
        mAMap.getUiSettings().setScaleControlsEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The animation is stopped and destroyed before the map view is, and the field is cleared
        // so it is not used again.
        if (mMoveOverlay != null) {
            mMoveOverlay.stopMove();
            mMoveOverlay.destroy();
            mMoveOverlay = null;
        }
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
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        mMapView.onSaveInstanceState(bundle);
    }

}
