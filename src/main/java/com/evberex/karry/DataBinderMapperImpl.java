/*
 * Turns Android layout resources and view tags into binding objects for the data binding runtime.
 * A caller passes an R.layout id, either directly or as returned by getLayoutId, which maps a root
 * view's tag string to that id. getDataBinder maps the id to a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP, picks one of three dispatch methods by (number - 1) / 50, and that
 * method checks the tag again before building the matching binding. InnerBrLookup turns variable
 * ids into names, and collectDependencies returns mappers from three other packages. Static
 * initialization fills every table once, and the shown code only reads them afterwards.
 */
package com.evberex.karry;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.databinding.ActivityAboutUsBindingImpl;
import com.evberex.karry.databinding.ActivityAccountSaveBindingImpl;
import com.evberex.karry.databinding.ActivityAirControlBindingImpl;
import com.evberex.karry.databinding.ActivityAuthUserCheckBindingImpl;
import com.evberex.karry.databinding.ActivityCarAuthBindingImpl;
import com.evberex.karry.databinding.ActivityCarAuthConfirmBindingImpl;
import com.evberex.karry.databinding.ActivityCarLocationBindingImpl;
import com.evberex.karry.databinding.ActivityCargoBoxRefrigerationBindingImpl;
import com.evberex.karry.databinding.ActivityChangePwdBindingImpl;
import com.evberex.karry.databinding.ActivityChargeAnalysisBindingImpl;
import com.evberex.karry.databinding.ActivityChargeCenterBindingImpl;
import com.evberex.karry.databinding.ActivityChargeTimeBindingImpl;
import com.evberex.karry.databinding.ActivityChargingBindingImpl;
import com.evberex.karry.databinding.ActivityCheckResultBindingImpl;
import com.evberex.karry.databinding.ActivityCommonControlBindingImpl;
import com.evberex.karry.databinding.ActivityDriveAnalysisBindingImpl;
import com.evberex.karry.databinding.ActivityDriveTrackBindingImpl;
import com.evberex.karry.databinding.ActivityElectronicFenceBindingImpl;
import com.evberex.karry.databinding.ActivityForgetPwdBindingImpl;
import com.evberex.karry.databinding.ActivityLocalH5BindingImpl;
import com.evberex.karry.databinding.ActivityLocalH5WebviewBindingImpl;
import com.evberex.karry.databinding.ActivityLoginBindingImpl;
import com.evberex.karry.databinding.ActivityMoreBindingImpl;
import com.evberex.karry.databinding.ActivityOtaBindingImpl;
import com.evberex.karry.databinding.ActivityPdfViewerBindingImpl;
import com.evberex.karry.databinding.ActivityPreheatTimeBindingImpl;
import com.evberex.karry.databinding.ActivityScanBindingImpl;
import com.evberex.karry.databinding.ActivitySettingBindingImpl;
import com.evberex.karry.databinding.ActivitySmartBatteryBindingImpl;
import com.evberex.karry.databinding.ActivitySplashBindingImpl;
import com.evberex.karry.databinding.ActivityTabBindingImpl;
import com.evberex.karry.databinding.ActivityThirdLoginBindingImpl;
import com.evberex.karry.databinding.ActivityVehCtrlPwdBindingImpl;
import com.evberex.karry.databinding.ActivityVehStatusBindingImpl;
import com.evberex.karry.databinding.ActivityVehicleCheckBindingImpl;
import com.evberex.karry.databinding.ActivityVehicleStatusBindingImpl;
import com.evberex.karry.databinding.ActivityWebviewBindingImpl;
import com.evberex.karry.databinding.ActivityWebviewTestBindingImpl;
import com.evberex.karry.databinding.CarBannerItemBindingImpl;
import com.evberex.karry.databinding.CommonConfirmPopupBindingImpl;
import com.evberex.karry.databinding.CommonPopupBindingImpl;
import com.evberex.karry.databinding.DebugH5PopupBindingImpl;
import com.evberex.karry.databinding.FragmentActivityBindingImpl;
import com.evberex.karry.databinding.FragmentBelovedVehicleBindingImpl;
import com.evberex.karry.databinding.FragmentBoutiqueBindingImpl;
import com.evberex.karry.databinding.FragmentCircleBindingImpl;
import com.evberex.karry.databinding.FragmentDiscoveryBindingImpl;
import com.evberex.karry.databinding.FragmentDynamicBindingImpl;
import com.evberex.karry.databinding.FragmentMineBindingImpl;
import com.evberex.karry.databinding.FragmentPwdForgetDialogBindingImpl;
import com.evberex.karry.databinding.FragmentServiceBindingImpl;
import com.evberex.karry.databinding.FragmentSpecialAreaBindingImpl;
import com.evberex.karry.databinding.FragmentStoreBindingImpl;
import com.evberex.karry.databinding.FragmentVehCtrlPwdSmsVerifyBindingImpl;
import com.evberex.karry.databinding.FragmentVehCtrlPwdVerifyBindingImpl;
import com.evberex.karry.databinding.FragmentVehicleMainBindingImpl;
import com.evberex.karry.databinding.ItemBoutiqueBannerBindingImpl;
import com.evberex.karry.databinding.ItemBoutiqueTopBannerBindingImpl;
import com.evberex.karry.databinding.ItemDriveAnalysisBindingImpl;
import com.evberex.karry.databinding.LayoutActivityItemBindingImpl;
import com.evberex.karry.databinding.LayoutActivityTagBindingImpl;
import com.evberex.karry.databinding.LayoutAmountDifferDialogBindingImpl;
import com.evberex.karry.databinding.LayoutBoutiqueBannerBindingImpl;
import com.evberex.karry.databinding.LayoutBoutiqueHotTopicsBindingImpl;
import com.evberex.karry.databinding.LayoutBoutiqueOnlineServiceBindingImpl;
import com.evberex.karry.databinding.LayoutBoutiqueTopBannerBindingImpl;
import com.evberex.karry.databinding.LayoutCarAuthDialogBindingImpl;
import com.evberex.karry.databinding.LayoutCarAuthItemBindingImpl;
import com.evberex.karry.databinding.LayoutCarStatusItemBindingImpl;
import com.evberex.karry.databinding.LayoutCheckResultItemBindingImpl;
import com.evberex.karry.databinding.LayoutCircleChildItemBindingImpl;
import com.evberex.karry.databinding.LayoutCodeVerifyBindingImpl;
import com.evberex.karry.databinding.LayoutFenceItemBindingImpl;
import com.evberex.karry.databinding.LayoutHumidityWarningPopupBindingImpl;
import com.evberex.karry.databinding.LayoutItemCircleBindingImpl;
import com.evberex.karry.databinding.LayoutItemFunctionBindingImpl;
import com.evberex.karry.databinding.LayoutItemMineFunBindingImpl;
import com.evberex.karry.databinding.LayoutItemVehicleControlBindingImpl;
import com.evberex.karry.databinding.LayoutItemVehicleSwitchBindingImpl;
import com.evberex.karry.databinding.LayoutKarryH5ItemBindingImpl;
import com.evberex.karry.databinding.LayoutKeyboardCellBindingImpl;
import com.evberex.karry.databinding.LayoutOtherLoginViewBindingImpl;
import com.evberex.karry.databinding.LayoutProgressDialogBindingImpl;
import com.evberex.karry.databinding.LayoutRvItemThemeBindingImpl;
import com.evberex.karry.databinding.LayoutServiceChildItem1BindingImpl;
import com.evberex.karry.databinding.LayoutServiceChildItem2BindingImpl;
import com.evberex.karry.databinding.LayoutServiceItemBindingImpl;
import com.evberex.karry.databinding.LayoutSpecialAreaItemBindingImpl;
import com.evberex.karry.databinding.LayoutTempControlPopupBindingImpl;
import com.evberex.karry.databinding.LayoutUpdateDialogBindingImpl;
import com.evberex.karry.databinding.LayoutUserCarReportDialogBindingImpl;
import com.evberex.karry.databinding.LayoutUserPrivacyConfirmDialogBindingImpl;
import com.evberex.karry.databinding.LayoutVehMainItemBindingImpl;
import com.evberex.karry.databinding.LayoutVehStatusRefreshBindingImpl;
import com.evberex.karry.databinding.LayoutXiaomiUpdateDialogBindingImpl;
import com.evberex.karry.databinding.OtaUpdateBottomPopupBindingImpl;
import com.evberex.karry.databinding.PopupCouponGivenBindingImpl;
import com.evberex.karry.databinding.PopupCreateFenceBindingImpl;
import com.evberex.karry.databinding.PopupDetailFenceBindingImpl;
import com.evberex.karry.databinding.PopupEditFenceBindingImpl;
import com.evberex.karry.databinding.PopupFenceListBindingImpl;
import com.evberex.karry.databinding.RvItemArticleBindingImpl;
import com.evberex.karry.databinding.TopMessagePopupBindingImpl;
import com.evberex.karry.databinding.UserGrantDialogLayoutBindingImpl;
import com.evberex.karry.databinding.VehicleListBottomPopupBindingImpl;
import com.evberex.karry.databinding.ViewServiceDialogLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this app's layout resources to their binding classes, and view tags back to layout ids.
 * Three tables must stay in step. The LAYOUT_* constants number each layout 1–106.
 * INTERNAL_LAYOUT_ID_LOOKUP maps R.layout ids to those numbers. InnerLayoutIdLookup maps tag
 * strings back to R.layout ids. Adding a layout needs four things: a new constant, a put in both
 * tables, and a case in the dispatch method that (id - 1) / 50 selects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder treats 0 as an unknown layout, so a layout numbered 0 could never be dispatched.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSAVE = 2;

  /**
   * Each number here must also appear as a value in INTERNAL_LAYOUT_ID_LOOKUP and as a case in
   * exactly one dispatch method. A constant that is declared but never put is never reached. One
   * that is put but has no case yields null from getDataBinder instead of a binding.
   */
  private static final int LAYOUT_ACTIVITYAIRCONTROL = 3;

  private static final int LAYOUT_ACTIVITYAUTHUSERCHECK = 4;

  private static final int LAYOUT_ACTIVITYCARAUTH = 5;

  private static final int LAYOUT_ACTIVITYCARAUTHCONFIRM = 6;

  private static final int LAYOUT_ACTIVITYCARLOCATION = 7;

  private static final int LAYOUT_ACTIVITYCARGOBOXREFRIGERATION = 8;

  private static final int LAYOUT_ACTIVITYCHANGEPWD = 9;

  private static final int LAYOUT_ACTIVITYCHARGEANALYSIS = 10;

  private static final int LAYOUT_ACTIVITYCHARGECENTER = 11;

  private static final int LAYOUT_ACTIVITYCHARGETIME = 12;

  private static final int LAYOUT_ACTIVITYCHECKRESULT = 13;

  private static final int LAYOUT_ACTIVITYCOMMONCONTROL = 14;

  private static final int LAYOUT_ACTIVITYDRIVEANALYSIS = 15;

  private static final int LAYOUT_ACTIVITYDRIVETRACK = 16;

  private static final int LAYOUT_ACTIVITYELECTRONICFENCE = 17;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 18;

  private static final int LAYOUT_ACTIVITYLOCALH5 = 19;

  private static final int LAYOUT_ACTIVITYLOCALH5WEBVIEW = 20;

  /**
   * activity_login is number 21, so (21 - 1) / 50 = 0 places its case in
   * internalGetViewDataBinding0. Renumbering it to anything from 51 to 100 would require moving
   * that case into internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 21;

  private static final int LAYOUT_ACTIVITYMORE = 22;

  private static final int LAYOUT_ACTIVITYOTA = 23;

  private static final int LAYOUT_ACTIVITYPDFVIEWER = 24;

  private static final int LAYOUT_ACTIVITYPREHEATTIME = 25;

  private static final int LAYOUT_ACTIVITYSCAN = 26;

  private static final int LAYOUT_ACTIVITYSETTING = 27;

  private static final int LAYOUT_ACTIVITYSPLASH = 28;

  private static final int LAYOUT_ACTIVITYTAB = 29;

  private static final int LAYOUT_ACTIVITYTHIRDLOGIN = 30;

  private static final int LAYOUT_ACTIVITYVEHCTRLPWD = 31;

  private static final int LAYOUT_ACTIVITYVEHICLECHECK = 32;

  /**
   * activity_vehicle_status, numbered 33, is a different layout from activity_veh_status, numbered
   * 105. Each has its own constant, lookup entries, tag string and binding class, so changing one
   * leaves the other untouched.
   */
  private static final int LAYOUT_ACTIVITYVEHICLESTATUS = 33;

  /**
   * activity_webview is 34 while activity_webview_test is 102. The tag check keeps them apart:
   * "layout/activity_webview_0" and "layout/activity_webview_test_0" are separate strings, and
   * each case accepts only its own.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 34;

  /**
   * Numbers 1 to 100 follow the layout names in character order, leaving out the six layouts
   * numbered 101 to 106. Only the block a number falls in affects dispatch, not where its name
   * sorts.
   */
  private static final int LAYOUT_CARBANNERITEM = 35;

  private static final int LAYOUT_COMMONCONFIRMPOPUP = 36;

  private static final int LAYOUT_COMMONPOPUP = 37;

  private static final int LAYOUT_DEBUGH5POPUP = 38;

  private static final int LAYOUT_FRAGMENTACTIVITY = 39;

  private static final int LAYOUT_FRAGMENTBELOVEDVEHICLE = 40;

  private static final int LAYOUT_FRAGMENTBOUTIQUE = 41;

  private static final int LAYOUT_FRAGMENTCIRCLE = 42;

  private static final int LAYOUT_FRAGMENTDISCOVERY = 43;

  private static final int LAYOUT_FRAGMENTDYNAMIC = 44;

  private static final int LAYOUT_FRAGMENTMINE = 45;

  private static final int LAYOUT_FRAGMENTPWDFORGETDIALOG = 46;

  private static final int LAYOUT_FRAGMENTSERVICE = 47;

  private static final int LAYOUT_FRAGMENTSPECIALAREA = 48;

  private static final int LAYOUT_FRAGMENTSTORE = 49;

  /**
   * Last number of block 0, because (50 - 1) / 50 = 0. Its case is therefore the final one in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTVEHCTRLPWDSMSVERIFY = 50;

  /**
   * First number of block 1, because (51 - 1) / 50 = 1. Its name sorts right after number 50's,
   * yet its case must sit in internalGetViewDataBinding1, not beside number 50's case.
   */
  private static final int LAYOUT_FRAGMENTVEHCTRLPWDVERIFY = 51;

  private static final int LAYOUT_ITEMBOUTIQUEBANNER = 52;

  private static final int LAYOUT_ITEMBOUTIQUETOPBANNER = 53;

  private static final int LAYOUT_ITEMDRIVEANALYSIS = 54;

  private static final int LAYOUT_LAYOUTACTIVITYITEM = 55;

  private static final int LAYOUT_LAYOUTACTIVITYTAG = 56;

  private static final int LAYOUT_LAYOUTAMOUNTDIFFERDIALOG = 57;

  private static final int LAYOUT_LAYOUTBOUTIQUEBANNER = 58;

  private static final int LAYOUT_LAYOUTBOUTIQUEHOTTOPICS = 59;

  private static final int LAYOUT_LAYOUTBOUTIQUEONLINESERVICE = 60;

  private static final int LAYOUT_LAYOUTBOUTIQUETOPBANNER = 61;

  private static final int LAYOUT_LAYOUTCARAUTHDIALOG = 62;

  private static final int LAYOUT_LAYOUTCARAUTHITEM = 63;

  private static final int LAYOUT_LAYOUTCARSTATUSITEM = 64;

  private static final int LAYOUT_LAYOUTCHECKRESULTITEM = 65;

  private static final int LAYOUT_LAYOUTCIRCLECHILDITEM = 66;

  private static final int LAYOUT_LAYOUTCODEVERIFY = 67;

  private static final int LAYOUT_LAYOUTFENCEITEM = 68;

  private static final int LAYOUT_LAYOUTHUMIDITYWARNINGPOPUP = 69;

  private static final int LAYOUT_LAYOUTITEMCIRCLE = 70;

  private static final int LAYOUT_LAYOUTITEMFUNCTION = 71;

  private static final int LAYOUT_LAYOUTITEMMINEFUN = 72;

  private static final int LAYOUT_LAYOUTITEMVEHICLECONTROL = 73;

  private static final int LAYOUT_LAYOUTITEMVEHICLESWITCH = 74;

  private static final int LAYOUT_LAYOUTKARRYH5ITEM = 75;

  private static final int LAYOUT_LAYOUTKEYBOARDCELL = 76;

  private static final int LAYOUT_LAYOUTOTHERLOGINVIEW = 77;

  private static final int LAYOUT_LAYOUTPROGRESSDIALOG = 78;

  private static final int LAYOUT_LAYOUTRVITEMTHEME = 79;

  private static final int LAYOUT_LAYOUTSERVICECHILDITEM1 = 80;

  private static final int LAYOUT_LAYOUTSERVICECHILDITEM2 = 81;

  private static final int LAYOUT_LAYOUTSERVICEITEM = 82;

  private static final int LAYOUT_LAYOUTSPECIALAREAITEM = 83;

  private static final int LAYOUT_LAYOUTTEMPCONTROLPOPUP = 84;

  private static final int LAYOUT_LAYOUTUPDATEDIALOG = 85;

  private static final int LAYOUT_LAYOUTUSERCARREPORTDIALOG = 86;

  private static final int LAYOUT_LAYOUTUSERPRIVACYCONFIRMDIALOG = 87;

  private static final int LAYOUT_LAYOUTVEHMAINITEM = 88;

  private static final int LAYOUT_LAYOUTVEHSTATUSREFRESH = 89;

  private static final int LAYOUT_LAYOUTXIAOMIUPDATEDIALOG = 90;

  private static final int LAYOUT_OTAUPDATEBOTTOMPOPUP = 91;

  private static final int LAYOUT_POPUPCOUPONGIVEN = 92;

  private static final int LAYOUT_POPUPCREATEFENCE = 93;

  private static final int LAYOUT_POPUPDETAILFENCE = 94;

  private static final int LAYOUT_POPUPEDITFENCE = 95;

  private static final int LAYOUT_POPUPFENCELIST = 96;

  private static final int LAYOUT_RVITEMARTICLE = 97;

  private static final int LAYOUT_TOPMESSAGEPOPUP = 98;

  private static final int LAYOUT_USERGRANTDIALOGLAYOUT = 99;

  /**
   * (100 - 1) / 50 = 1 keeps this number in block 1, and it is the last case of
   * internalGetViewDataBinding1. The next number, 101, already belongs to block 2.
   */
  private static final int LAYOUT_VEHICLELISTBOTTOMPOPUP = 100;

  /**
   * Id 106 is the highest id; 101 to 106 are block 2, since (101 - 1) / 50 = 2. New numbers up
   * to 150 also belong to block 2.
   */
  private static final int LAYOUT_VIEWSERVICEDIALOGLAYOUT = 101;

  /**
   * activity_webview_test is numbered above 100 even though its name sorts next to
   * activity_webview. Its puts in both lookup tables still sit in alphabetical position, and its
   * case is in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEWTEST = 102;

  /**
   * activity_charging gets 103, so (103 - 1) / 50 = 2 sends it to block 2. Its put sits between
   * activity_charge_time and activity_check_result, which does not matter because SparseIntArray
   * lookups ignore insertion order.
   */
  private static final int LAYOUT_ACTIVITYCHARGING = 103;

  /**
   * activity_smart_battery is 104, and (104 - 1) / 50 = 2 sends it to internalGetViewDataBinding2.
   * Adding a case for it in block 0 near the other activity layouts would not be reached.
   */
  private static final int LAYOUT_ACTIVITYSMARTBATTERY = 104;

  /**
   * activity_veh_status is 105, dispatched from block 2 because (105 - 1) / 50 = 2. It must stay
   * separate from activity_vehicle_status, number 33 in block 0.
   */
  private static final int LAYOUT_ACTIVITYVEHSTATUS = 105;

  /**
   * fragment_vehicle_main is dispatched from block 2 rather than near fragment layouts 39 to 51.
   * Any new number placed after it still lands in block 2 while it stays at or below 150.
   */
  private static final int LAYOUT_FRAGMENTVEHICLEMAIN = 106;

  /**
   * Translates R.layout resource ids, which are large and sparse, into the dense numbers the
   * switches use. The initial capacity of 106 equals the number of puts below. Static initializers
   * run in textual order, so this field exists before the static block fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(106);

  static {
    // Each put keys an R.layout id to its internal number. SparseIntArray keeps its keys sorted
    // and finds them by binary search, so the order of these puts does not affect lookups. A
    // repeated key would overwrite the earlier value rather than add a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_save, LAYOUT_ACTIVITYACCOUNTSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_air_control, LAYOUT_ACTIVITYAIRCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_user_check, LAYOUT_ACTIVITYAUTHUSERCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_auth, LAYOUT_ACTIVITYCARAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_auth_confirm, LAYOUT_ACTIVITYCARAUTHCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_location, LAYOUT_ACTIVITYCARLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cargo_box_refrigeration, LAYOUT_ACTIVITYCARGOBOXREFRIGERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pwd, LAYOUT_ACTIVITYCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge_analysis, LAYOUT_ACTIVITYCHARGEANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge_center, LAYOUT_ACTIVITYCHARGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge_time, LAYOUT_ACTIVITYCHARGETIME);
    // activity_charging appears here in name order but maps to 103. A view inflated from it is
    // handled by internalGetViewDataBinding2, since (103 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charging, LAYOUT_ACTIVITYCHARGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_result, LAYOUT_ACTIVITYCHECKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_control, LAYOUT_ACTIVITYCOMMONCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drive_analysis, LAYOUT_ACTIVITYDRIVEANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drive_track, LAYOUT_ACTIVITYDRIVETRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_electronic_fence, LAYOUT_ACTIVITYELECTRONICFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_h5, LAYOUT_ACTIVITYLOCALH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_h5_webview, LAYOUT_ACTIVITYLOCALH5WEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more, LAYOUT_ACTIVITYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ota, LAYOUT_ACTIVITYOTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_viewer, LAYOUT_ACTIVITYPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preheat_time, LAYOUT_ACTIVITYPREHEATTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    // Maps to 104, so this layout sits in name order here while its dispatch happens in block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_battery, LAYOUT_ACTIVITYSMARTBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab, LAYOUT_ACTIVITYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_login, LAYOUT_ACTIVITYTHIRDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_veh_ctrl_pwd, LAYOUT_ACTIVITYVEHCTRLPWD);
    // activity_veh_status maps to 105. The next put, for activity_vehicle_status, maps to 33, and
    // both names must keep their own distinct numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_veh_status, LAYOUT_ACTIVITYVEHSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_check, LAYOUT_ACTIVITYVEHICLECHECK);
    // Maps to 33, within block 0. Its entry in InnerLayoutIdLookup uses the tag
    // "layout/activity_vehicle_status_0", which is the same string its dispatch case compares
    // against.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_status, LAYOUT_ACTIVITYVEHICLESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    // activity_webview_test maps to 102, so it is dispatched from block 2 even though this put
    // follows activity_webview's.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_test, LAYOUT_ACTIVITYWEBVIEWTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_banner_item, LAYOUT_CARBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_confirm_popup, LAYOUT_COMMONCONFIRMPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_popup, LAYOUT_COMMONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_h5_popup, LAYOUT_DEBUGH5POPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity, LAYOUT_FRAGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_beloved_vehicle, LAYOUT_FRAGMENTBELOVEDVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_boutique, LAYOUT_FRAGMENTBOUTIQUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle, LAYOUT_FRAGMENTCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discovery, LAYOUT_FRAGMENTDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    // fragment_pwd_forget_dialog maps to 46, so it resolves to block 0. Its tag string in
    // InnerLayoutIdLookup must match the literal in its case exactly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pwd_forget_dialog, LAYOUT_FRAGMENTPWDFORGETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special_area, LAYOUT_FRAGMENTSPECIALAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_veh_ctrl_pwd_sms_verify, LAYOUT_FRAGMENTVEHCTRLPWDSMSVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_veh_ctrl_pwd_verify, LAYOUT_FRAGMENTVEHCTRLPWDVERIFY);
    // fragment_vehicle_main maps to 106, the highest number, placed among the fragment puts by
    // name. Its binding comes from internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_main, LAYOUT_FRAGMENTVEHICLEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_boutique_banner, LAYOUT_ITEMBOUTIQUEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_boutique_top_banner, LAYOUT_ITEMBOUTIQUETOPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drive_analysis, LAYOUT_ITEMDRIVEANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_item, LAYOUT_LAYOUTACTIVITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_tag, LAYOUT_LAYOUTACTIVITYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_amount_differ_dialog, LAYOUT_LAYOUTAMOUNTDIFFERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_boutique_banner, LAYOUT_LAYOUTBOUTIQUEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_boutique_hot_topics, LAYOUT_LAYOUTBOUTIQUEHOTTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_boutique_online_service, LAYOUT_LAYOUTBOUTIQUEONLINESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_boutique_top_banner, LAYOUT_LAYOUTBOUTIQUETOPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_car_auth_dialog, LAYOUT_LAYOUTCARAUTHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_car_auth_item, LAYOUT_LAYOUTCARAUTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_car_status_item, LAYOUT_LAYOUTCARSTATUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_check_result_item, LAYOUT_LAYOUTCHECKRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_circle_child_item, LAYOUT_LAYOUTCIRCLECHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_code_verify, LAYOUT_LAYOUTCODEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fence_item, LAYOUT_LAYOUTFENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_humidity_warning_popup, LAYOUT_LAYOUTHUMIDITYWARNINGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_circle, LAYOUT_LAYOUTITEMCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_function, LAYOUT_LAYOUTITEMFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_mine_fun, LAYOUT_LAYOUTITEMMINEFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_vehicle_control, LAYOUT_LAYOUTITEMVEHICLECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_vehicle_switch, LAYOUT_LAYOUTITEMVEHICLESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_karry_h5_item, LAYOUT_LAYOUTKARRYH5ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_keyboard_cell, LAYOUT_LAYOUTKEYBOARDCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_other_login_view, LAYOUT_LAYOUTOTHERLOGINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_dialog, LAYOUT_LAYOUTPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rv_item_theme, LAYOUT_LAYOUTRVITEMTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_child_item_1, LAYOUT_LAYOUTSERVICECHILDITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_child_item_2, LAYOUT_LAYOUTSERVICECHILDITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_item, LAYOUT_LAYOUTSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_special_area_item, LAYOUT_LAYOUTSPECIALAREAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_temp_control_popup, LAYOUT_LAYOUTTEMPCONTROLPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_update_dialog, LAYOUT_LAYOUTUPDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_car_report_dialog, LAYOUT_LAYOUTUSERCARREPORTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_privacy_confirm_dialog, LAYOUT_LAYOUTUSERPRIVACYCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_veh_main_item, LAYOUT_LAYOUTVEHMAINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_veh_status_refresh, LAYOUT_LAYOUTVEHSTATUSREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_xiaomi_update_dialog, LAYOUT_LAYOUTXIAOMIUPDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ota_update_bottom_popup, LAYOUT_OTAUPDATEBOTTOMPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_coupon_given, LAYOUT_POPUPCOUPONGIVEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_create_fence, LAYOUT_POPUPCREATEFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_detail_fence, LAYOUT_POPUPDETAILFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_edit_fence, LAYOUT_POPUPEDITFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_fence_list, LAYOUT_POPUPFENCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_article, LAYOUT_RVITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_message_popup, LAYOUT_TOPMESSAGEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_grant_dialog_layout, LAYOUT_USERGRANTDIALOGLAYOUT);
    // vehicle_list_bottom_popup maps to 100, the last number handled by
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_list_bottom_popup, LAYOUT_VEHICLELISTBOTTOMPOPUP);
    // view_service_dialog_layout maps to 101 and is the 106th put, which fills the capacity given
    // in the constructor exactly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_service_dialog_layout, LAYOUT_VIEWSERVICEDIALOGLAYOUT);
  }

  /**
   * Builds bindings for internal numbers 1 to 50. Each case accepts the view only when its tag
   * equals that layout's exact tag string, the same string InnerLayoutIdLookup maps back to the
   * layout. No case falls through to the next, because each one either returns or throws.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch compares against the internal number, not the R.layout id. getDataBinder has
    // already converted the id and checked that the tag is not null.
    switch(internalId) {
      // Worked path: a view tagged "layout/activity_about_us_0" arrives with
      // R.layout.activity_about_us. The lookup gives 1, (1 - 1) / 50 = 0 routes the call here, the
      // tag matches, and an ActivityAboutUsBindingImpl is built around the view.
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The string literal is the receiver of equals, so a tag of another type, such as an
        // Integer, simply fails the test rather than raising ClassCastException. A null tag never
        // arrives here because getDataBinder throws on it first.
        if ("layout/activity_about_us_0".equals(tag)) {
          // A new binding is built on every call; nothing in this class remembers one per view.
          // Repeating the call for the same view gives a second instance.
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // Reached when the layout id and the tag disagree. For example, a view tagged for
        // activity_login passed with R.layout.activity_about_us ends here. The message appends the
        // received tag through string concatenation.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSAVE: {
        if ("layout/activity_account_save_0".equals(tag)) {
          return new ActivityAccountSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_save is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIRCONTROL: {
        if ("layout/activity_air_control_0".equals(tag)) {
          return new ActivityAirControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_air_control is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHUSERCHECK: {
        if ("layout/activity_auth_user_check_0".equals(tag)) {
          return new ActivityAuthUserCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_user_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARAUTH: {
        if ("layout/activity_car_auth_0".equals(tag)) {
          return new ActivityCarAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARAUTHCONFIRM: {
        if ("layout/activity_car_auth_confirm_0".equals(tag)) {
          return new ActivityCarAuthConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_auth_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARLOCATION: {
        if ("layout/activity_car_location_0".equals(tag)) {
          return new ActivityCarLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_location is invalid. Received: " + tag);
      }
      // This layout's tag, binding class and internal number 8 must all belong to the same layout.
      // If any one of them is out of step, the tag test throws or the wrong case is chosen.
      case  LAYOUT_ACTIVITYCARGOBOXREFRIGERATION: {
        if ("layout/activity_cargo_box_refrigeration_0".equals(tag)) {
          return new ActivityCargoBoxRefrigerationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cargo_box_refrigeration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPWD: {
        if ("layout/activity_change_pwd_0".equals(tag)) {
          return new ActivityChangePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARGEANALYSIS: {
        if ("layout/activity_charge_analysis_0".equals(tag)) {
          return new ActivityChargeAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARGECENTER: {
        if ("layout/activity_charge_center_0".equals(tag)) {
          return new ActivityChargeCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARGETIME: {
        if ("layout/activity_charge_time_0".equals(tag)) {
          return new ActivityChargeTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKRESULT: {
        if ("layout/activity_check_result_0".equals(tag)) {
          return new ActivityCheckResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONCONTROL: {
        if ("layout/activity_common_control_0".equals(tag)) {
          return new ActivityCommonControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_control is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVEANALYSIS: {
        if ("layout/activity_drive_analysis_0".equals(tag)) {
          return new ActivityDriveAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drive_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVETRACK: {
        if ("layout/activity_drive_track_0".equals(tag)) {
          return new ActivityDriveTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drive_track is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELECTRONICFENCE: {
        if ("layout/activity_electronic_fence_0".equals(tag)) {
          return new ActivityElectronicFenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_electronic_fence is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPWD: {
        if ("layout/activity_forget_pwd_0".equals(tag)) {
          return new ActivityForgetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCALH5: {
        if ("layout/activity_local_h5_0".equals(tag)) {
          return new ActivityLocalH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCALH5WEBVIEW: {
        if ("layout/activity_local_h5_webview_0".equals(tag)) {
          return new ActivityLocalH5WebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_h5_webview is invalid. Received: " + tag);
      }
      // Number 21 lands here, since (21 - 1) / 50 = 0. A view tagged "layout/activity_login_0"
      // yields an ActivityLoginBindingImpl.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMORE: {
        if ("layout/activity_more_0".equals(tag)) {
          return new ActivityMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTA: {
        if ("layout/activity_ota_0".equals(tag)) {
          return new ActivityOtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ota is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFVIEWER: {
        if ("layout/activity_pdf_viewer_0".equals(tag)) {
          return new ActivityPdfViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREHEATTIME: {
        if ("layout/activity_preheat_time_0".equals(tag)) {
          return new ActivityPreheatTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preheat_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCAN: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAB: {
        if ("layout/activity_tab_0".equals(tag)) {
          return new ActivityTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHIRDLOGIN: {
        if ("layout/activity_third_login_0".equals(tag)) {
          return new ActivityThirdLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_third_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHCTRLPWD: {
        if ("layout/activity_veh_ctrl_pwd_0".equals(tag)) {
          return new ActivityVehCtrlPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_veh_ctrl_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLECHECK: {
        if ("layout/activity_vehicle_check_0".equals(tag)) {
          return new ActivityVehicleCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_check is invalid. Received: " + tag);
      }
      // Only "layout/activity_vehicle_status_0" passes this case. A view tagged for
      // activity_veh_status would carry a different R.layout id, map to 105 and never reach this
      // switch.
      case  LAYOUT_ACTIVITYVEHICLESTATUS: {
        if ("layout/activity_vehicle_status_0".equals(tag)) {
          return new ActivityVehicleStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_status is invalid. Received: " + tag);
      }
      // Matches only activity_webview's own tag. activity_webview_test's tag differs by its
      // suffix, so it would fail this equals even if it were routed here.
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // car_banner_item is number 35, the first layout here whose name does not begin with
      // activity_. It still resolves to block 0.
      case  LAYOUT_CARBANNERITEM: {
        if ("layout/car_banner_item_0".equals(tag)) {
          return new CarBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONCONFIRMPOPUP: {
        if ("layout/common_confirm_popup_0".equals(tag)) {
          return new CommonConfirmPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_confirm_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONPOPUP: {
        if ("layout/common_popup_0".equals(tag)) {
          return new CommonPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_DEBUGH5POPUP: {
        if ("layout/debug_h5_popup_0".equals(tag)) {
          return new DebugH5PopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for debug_h5_popup is invalid. Received: " + tag);
      }
      // The binding class follows the layout name fragment_activity. This case accepts only the
      // tag "layout/fragment_activity_0".
      case  LAYOUT_FRAGMENTACTIVITY: {
        if ("layout/fragment_activity_0".equals(tag)) {
          return new FragmentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBELOVEDVEHICLE: {
        if ("layout/fragment_beloved_vehicle_0".equals(tag)) {
          return new FragmentBelovedVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_beloved_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOUTIQUE: {
        if ("layout/fragment_boutique_0".equals(tag)) {
          return new FragmentBoutiqueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_boutique is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCIRCLE: {
        if ("layout/fragment_circle_0".equals(tag)) {
          return new FragmentCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVERY: {
        if ("layout/fragment_discovery_0".equals(tag)) {
          return new FragmentDiscoveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discovery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMIC: {
        if ("layout/fragment_dynamic_0".equals(tag)) {
          return new FragmentDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPWDFORGETDIALOG: {
        if ("layout/fragment_pwd_forget_dialog_0".equals(tag)) {
          return new FragmentPwdForgetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pwd_forget_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICE: {
        if ("layout/fragment_service_0".equals(tag)) {
          return new FragmentServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPECIALAREA: {
        if ("layout/fragment_special_area_0".equals(tag)) {
          return new FragmentSpecialAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_special_area is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORE: {
        if ("layout/fragment_store_0".equals(tag)) {
          return new FragmentStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
      }
      // Case for number 50, the highest number this method receives. (50 - 1) / 50 = 0 keeps it
      // here, while 51 already belongs to the next method.
      case  LAYOUT_FRAGMENTVEHCTRLPWDSMSVERIFY: {
        if ("layout/fragment_veh_ctrl_pwd_sms_verify_0".equals(tag)) {
          return new FragmentVehCtrlPwdSmsVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_veh_ctrl_pwd_sms_verify is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only numbers 1 to 50 to this method, and each of them has a case above,
    // so this line is not reached from there. It covers a number in this block that has no case.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, but for internal numbers 51 to 100: match the
   * tag exactly, build the binding, or throw IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only numbers with (number - 1) / 50 = 1 arrive, which is 51 through 100. Every one of them
    // has a case below.
    switch(internalId) {
      // Number 51 is the first of this block. Its name sorts next to
      // fragment_veh_ctrl_pwd_sms_verify (50), yet its case has to live here because (51 - 1) / 50
      // = 1.
      case  LAYOUT_FRAGMENTVEHCTRLPWDVERIFY: {
        if ("layout/fragment_veh_ctrl_pwd_verify_0".equals(tag)) {
          return new FragmentVehCtrlPwdVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_veh_ctrl_pwd_verify is invalid. Received: " + tag);
      }
      // Trace: item_boutique_banner maps to 52, and (52 - 1) / 50 = 1 routes it here. The tag
      // "layout/item_boutique_banner_0" then selects ItemBoutiqueBannerBindingImpl.
      case  LAYOUT_ITEMBOUTIQUEBANNER: {
        if ("layout/item_boutique_banner_0".equals(tag)) {
          return new ItemBoutiqueBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_boutique_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOUTIQUETOPBANNER: {
        if ("layout/item_boutique_top_banner_0".equals(tag)) {
          return new ItemBoutiqueTopBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_boutique_top_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRIVEANALYSIS: {
        if ("layout/item_drive_analysis_0".equals(tag)) {
          return new ItemDriveAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drive_analysis is invalid. Received: " + tag);
      }
      // Layout names beginning layout_ run from 55 to 90 in this block. Each one's tag string
      // begins "layout/layout_", so the name appears twice in the tag.
      case  LAYOUT_LAYOUTACTIVITYITEM: {
        if ("layout/layout_activity_item_0".equals(tag)) {
          return new LayoutActivityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACTIVITYTAG: {
        if ("layout/layout_activity_tag_0".equals(tag)) {
          return new LayoutActivityTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAMOUNTDIFFERDIALOG: {
        if ("layout/layout_amount_differ_dialog_0".equals(tag)) {
          return new LayoutAmountDifferDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_amount_differ_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOUTIQUEBANNER: {
        if ("layout/layout_boutique_banner_0".equals(tag)) {
          return new LayoutBoutiqueBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_boutique_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOUTIQUEHOTTOPICS: {
        if ("layout/layout_boutique_hot_topics_0".equals(tag)) {
          return new LayoutBoutiqueHotTopicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_boutique_hot_topics is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOUTIQUEONLINESERVICE: {
        if ("layout/layout_boutique_online_service_0".equals(tag)) {
          return new LayoutBoutiqueOnlineServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_boutique_online_service is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOUTIQUETOPBANNER: {
        if ("layout/layout_boutique_top_banner_0".equals(tag)) {
          return new LayoutBoutiqueTopBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_boutique_top_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARAUTHDIALOG: {
        if ("layout/layout_car_auth_dialog_0".equals(tag)) {
          return new LayoutCarAuthDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_car_auth_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARAUTHITEM: {
        if ("layout/layout_car_auth_item_0".equals(tag)) {
          return new LayoutCarAuthItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_car_auth_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARSTATUSITEM: {
        if ("layout/layout_car_status_item_0".equals(tag)) {
          return new LayoutCarStatusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_car_status_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHECKRESULTITEM: {
        if ("layout/layout_check_result_item_0".equals(tag)) {
          return new LayoutCheckResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_check_result_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCIRCLECHILDITEM: {
        if ("layout/layout_circle_child_item_0".equals(tag)) {
          return new LayoutCircleChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_circle_child_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCODEVERIFY: {
        if ("layout/layout_code_verify_0".equals(tag)) {
          return new LayoutCodeVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_code_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFENCEITEM: {
        if ("layout/layout_fence_item_0".equals(tag)) {
          return new LayoutFenceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fence_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHUMIDITYWARNINGPOPUP: {
        if ("layout/layout_humidity_warning_popup_0".equals(tag)) {
          return new LayoutHumidityWarningPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_humidity_warning_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMCIRCLE: {
        if ("layout/layout_item_circle_0".equals(tag)) {
          return new LayoutItemCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMFUNCTION: {
        if ("layout/layout_item_function_0".equals(tag)) {
          return new LayoutItemFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_function is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMMINEFUN: {
        if ("layout/layout_item_mine_fun_0".equals(tag)) {
          return new LayoutItemMineFunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_mine_fun is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMVEHICLECONTROL: {
        if ("layout/layout_item_vehicle_control_0".equals(tag)) {
          return new LayoutItemVehicleControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_vehicle_control is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMVEHICLESWITCH: {
        if ("layout/layout_item_vehicle_switch_0".equals(tag)) {
          return new LayoutItemVehicleSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_vehicle_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKARRYH5ITEM: {
        if ("layout/layout_karry_h5_item_0".equals(tag)) {
          return new LayoutKarryH5ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_karry_h5_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKEYBOARDCELL: {
        if ("layout/layout_keyboard_cell_0".equals(tag)) {
          return new LayoutKeyboardCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_keyboard_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOTHERLOGINVIEW: {
        if ("layout/layout_other_login_view_0".equals(tag)) {
          return new LayoutOtherLoginViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_other_login_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROGRESSDIALOG: {
        if ("layout/layout_progress_dialog_0".equals(tag)) {
          return new LayoutProgressDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRVITEMTHEME: {
        if ("layout/layout_rv_item_theme_0".equals(tag)) {
          return new LayoutRvItemThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_item_theme is invalid. Received: " + tag);
      }
      // The layout name already ends in _1, so its accepted tag is
      // "layout/layout_service_child_item_1_0". The tag ends in both the name's digit and the
      // trailing suffix.
      case  LAYOUT_LAYOUTSERVICECHILDITEM1: {
        if ("layout/layout_service_child_item_1_0".equals(tag)) {
          return new LayoutServiceChildItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_service_child_item_1 is invalid. Received: " + tag);
      }
      // Differs from the previous case only in the digit inside the name. Swapping either the tag
      // literal or the binding class would give a view the other layout's binding.
      case  LAYOUT_LAYOUTSERVICECHILDITEM2: {
        if ("layout/layout_service_child_item_2_0".equals(tag)) {
          return new LayoutServiceChildItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_service_child_item_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSERVICEITEM: {
        if ("layout/layout_service_item_0".equals(tag)) {
          return new LayoutServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_service_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSPECIALAREAITEM: {
        if ("layout/layout_special_area_item_0".equals(tag)) {
          return new LayoutSpecialAreaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_special_area_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTEMPCONTROLPOPUP: {
        if ("layout/layout_temp_control_popup_0".equals(tag)) {
          return new LayoutTempControlPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_temp_control_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPDATEDIALOG: {
        if ("layout/layout_update_dialog_0".equals(tag)) {
          return new LayoutUpdateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_update_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERCARREPORTDIALOG: {
        if ("layout/layout_user_car_report_dialog_0".equals(tag)) {
          return new LayoutUserCarReportDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_car_report_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERPRIVACYCONFIRMDIALOG: {
        if ("layout/layout_user_privacy_confirm_dialog_0".equals(tag)) {
          return new LayoutUserPrivacyConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_privacy_confirm_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVEHMAINITEM: {
        if ("layout/layout_veh_main_item_0".equals(tag)) {
          return new LayoutVehMainItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_veh_main_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVEHSTATUSREFRESH: {
        if ("layout/layout_veh_status_refresh_0".equals(tag)) {
          return new LayoutVehStatusRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_veh_status_refresh is invalid. Received: " + tag);
      }
      // Number 90. Its tag and binding class follow its layout name just like every other case in
      // this method.
      case  LAYOUT_LAYOUTXIAOMIUPDATEDIALOG: {
        if ("layout/layout_xiaomi_update_dialog_0".equals(tag)) {
          return new LayoutXiaomiUpdateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_xiaomi_update_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_OTAUPDATEBOTTOMPOPUP: {
        if ("layout/ota_update_bottom_popup_0".equals(tag)) {
          return new OtaUpdateBottomPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ota_update_bottom_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCOUPONGIVEN: {
        if ("layout/popup_coupon_given_0".equals(tag)) {
          return new PopupCouponGivenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_coupon_given is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCREATEFENCE: {
        if ("layout/popup_create_fence_0".equals(tag)) {
          return new PopupCreateFenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_create_fence is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDETAILFENCE: {
        if ("layout/popup_detail_fence_0".equals(tag)) {
          return new PopupDetailFenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_detail_fence is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPEDITFENCE: {
        if ("layout/popup_edit_fence_0".equals(tag)) {
          return new PopupEditFenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_edit_fence is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPFENCELIST: {
        if ("layout/popup_fence_list_0".equals(tag)) {
          return new PopupFenceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_fence_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMARTICLE: {
        if ("layout/rv_item_article_0".equals(tag)) {
          return new RvItemArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_article is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPMESSAGEPOPUP: {
        if ("layout/top_message_popup_0".equals(tag)) {
          return new TopMessagePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_message_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_USERGRANTDIALOGLAYOUT: {
        if ("layout/user_grant_dialog_layout_0".equals(tag)) {
          return new UserGrantDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_grant_dialog_layout is invalid. Received: " + tag);
      }
      // Number 100, the last case in this method. (100 - 1) / 50 = 1, whereas 101 would go to
      // internalGetViewDataBinding2.
      case  LAYOUT_VEHICLELISTBOTTOMPOPUP: {
        if ("layout/vehicle_list_bottom_popup_0".equals(tag)) {
          return new VehicleListBottomPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vehicle_list_bottom_popup is invalid. Received: " + tag);
      }
    }
    // Every number from 51 to 100 has a case above, so calls from getDataBinder do not reach this
    // line. It returns null for any other number in this block.
    return null;
  }

  /**
   * Holds ids 101 to 106. A new layout numbered 107 through 150 needs its case added here, since (150
   * - 1) / 50 = 2. A number above 150 would give block 3, which getDataBinder does not dispatch,
   * so it would always yield null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only numbers from 101 up to 150 can route here. Six of them have cases, and the rest fall
    // out of the switch.
    switch(internalId) {
      // Its tag rule matches the other blocks: anything other than a case's own
      // "layout/<name>_0" tag throws IllegalArgumentException.
      case  LAYOUT_VIEWSERVICEDIALOGLAYOUT: {
        // Number 101, the first of block 2 because (101 - 1) / 50 = 2. Its put in
        // INTERNAL_LAYOUT_ID_LOOKUP is the last one in the static block.
        if ("layout/view_service_dialog_layout_0".equals(tag)) {
          return new ViewServiceDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_service_dialog_layout is invalid. Received: " + tag);
      }
      // activity_webview_test (102) is built here, not next to activity_webview's case in block 0,
      // because its number is above 100.
      case  LAYOUT_ACTIVITYWEBVIEWTEST: {
        if ("layout/activity_webview_test_0".equals(tag)) {
          return new ActivityWebviewTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_test is invalid. Received: " + tag);
      }
      // Trace: a view tagged "layout/activity_charging_0" arrives with R.layout.activity_charging.
      // The lookup gives 103, (103 - 1) / 50 = 2 routes it here, and an
      // ActivityChargingBindingImpl is returned.
      case  LAYOUT_ACTIVITYCHARGING: {
        if ("layout/activity_charging_0".equals(tag)) {
          return new ActivityChargingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charging is invalid. Received: " + tag);
      }
      // Number 104. Moving this case into another dispatch method without renumbering would make
      // getDataBinder return null for this layout.
      case  LAYOUT_ACTIVITYSMARTBATTERY: {
        if ("layout/activity_smart_battery_0".equals(tag)) {
          return new ActivitySmartBatteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_battery is invalid. Received: " + tag);
      }
      // Number 105 for activity_veh_status. It is kept apart from activity_vehicle_status (33),
      // whose case is in block 0.
      case  LAYOUT_ACTIVITYVEHSTATUS: {
        if ("layout/activity_veh_status_0".equals(tag)) {
          return new ActivityVehStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_veh_status is invalid. Received: " + tag);
      }
      // Number 106, the highest internal number and the last case of this method. It builds a
      // FragmentVehicleMainBindingImpl when the tag matches.
      case  LAYOUT_FRAGMENTVEHICLEMAIN: {
        if ("layout/fragment_vehicle_main_0".equals(tag)) {
          return new FragmentVehicleMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_main is invalid. Received: " + tag);
      }
    }
    // Any id in block 2 above 106 ends here with null.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It converts the R.layout id to an internal
   * number, rejects a null tag, and hands off to the method that owns the number's block. An
   * unknown id returns null without ever reading the view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any key not put in the static block. An id from another
    // module or a made-up int therefore yields 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test is > 0, not != 0, but every value put is between 1 and 106, so only absent keys
    // fail it.
    if(internalId > 0) {
      // The tag is read only after the id is known to belong here. A view whose layout this mapper
      // does not handle is never inspected.
      Object tag = view.getTag();
      // A null tag throws a plain RuntimeException before any dispatch, so the dispatch methods
      // never see null. A non-null tag with the wrong value is left for the matching case to
      // reject with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the internal ids into blocks of 50, with one dispatch method per block. Ids 1–50 go
      // to block 0, ids 51–100 to block 1, and ids 101–106 to block 2. For example, id 50 gives (50 -
      // 1) / 50 = 0, id 51 gives 50 / 50 = 1, and id 101 gives 100 / 50 = 2. Subtracting 1 first
      // is what keeps id 50 in block 0. Without it, 50 / 50 = 1 would send that id to a method
      // with no case for it, and that method returns null. A layout whose case sits in a different
      // method than its id selects gets null here, not an exception.
      switch((internalId - 1) / 50) {
        // Numbers 1 to 50, where integer division of 0 to 49 by 50 gives 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Numbers 51 to 100, where 50 to 99 divided by 50 gives 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          // Block 2 currently covers ids 101–106; (internalId - 1) / 50 never reaches 3 while ids
          // stop at 150.
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached for an unknown layout id. A block number outside 0 to 2 would also fall out of the
    // switch to here, but the lookup holds no number above 106.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. It returns null for a null or empty array
   * and reads the tag only from the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guarding the length first keeps views[0] from throwing ArrayIndexOutOfBoundsException on an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same SparseIntArray as the single-view method, so an unknown id again gives 0 and
    // skips the tag check.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is read. The rest of the array is never examined.
      Object tag = views[0].getTag();
      // Same rule as the single-view method: a known layout with an untagged first view throws
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check, every path returns null, whether or not the layout id is known. No
    // binding is built through this method.
    return null;
  }

  /**
   * Inverse of the tag check. It turns a tag string into the R.layout id that getDataBinder
   * expects, and returns 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map is touched also means InnerLayoutIdLookup is not initialized by a
    // call with a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys initializes InnerLayoutIdLookup and runs its static block. The
    // map's get returns null for an unknown key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so absence becomes 0. For example,
    // "layout/activity_login_0" gives R.layout.activity_login, while "layout/activity_login_1"
    // gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Ids 0 to 43 have names; any
   * other id returns null because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup, so that table is filled on demand rather than when
    // the outer class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with new instances of three other mappers on each call. Their order is
   * fixed: the one under androidx.databinding.library.baseAdapters, then com.chad.library, then
   * com.common.aac.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 equals the number of adds below, so the list does not grow while
    // it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.common.aac.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for variable-id names, kept in a nested class so that, under Java's class
   * initialization rules, its static block runs only when sKeys is first read.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 44 matches the keys 0 through 43 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(44);

    static {
      // Id 0 is named "_all" and is placed before every per-screen name. Ids 1 to 43 follow the
      // names in character-code order.
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutUsVm");
      // Character-code order puts uppercase before lowercase, so "acVm" (whose third character is
      // 'V') precedes "accountSafeVm" (whose third character is 'c').
      sKeys.put(2, "acVm");
      sKeys.put(3, "accountSafeVm");
      sKeys.put(4, "activityVm");
      sKeys.put(5, "authUserCheckVm");
      sKeys.put(6, "belovedVehicleVm");
      sKeys.put(7, "boutiqueVm");
      sKeys.put(8, "carAuthConfirmVm");
      // "carAuthConfirmVm" comes before "carAuthVm" for the same reason: 'C' sorts before 'V' at
      // the first position where the two names differ.
      sKeys.put(9, "carAuthVm");
      sKeys.put(10, "carLocationVm");
      // "cargoBoxRefrigerationVm" follows "carLocationVm" because 'L' has a lower code than 'g' at
      // the fourth character.
      sKeys.put(11, "cargoBoxRefrigerationVm");
      sKeys.put(12, "changePwdVm");
      sKeys.put(13, "chargeAnalysisVm");
      sKeys.put(14, "chargeTimeVm");
      sKeys.put(15, "chargeVm");
      sKeys.put(16, "checkResultVm");
      sKeys.put(17, "circleVm");
      sKeys.put(18, "commonVm");
      sKeys.put(19, "discoveryVm");
      sKeys.put(20, "driveAnalysisVm");
      sKeys.put(21, "driveTrackVm");
      sKeys.put(22, "dynamicVm");
      sKeys.put(23, "electronicFenceVm");
      sKeys.put(24, "forgetPwdVm");
      sKeys.put(25, "homeVm");
      sKeys.put(26, "localH5Vm");
      sKeys.put(27, "loginVm");
      sKeys.put(28, "mineVm");
      sKeys.put(29, "moreVm");
      sKeys.put(30, "otaVm");
      sKeys.put(31, "pdfViewerVm");
      sKeys.put(32, "preHeatTimeVm");
      sKeys.put(33, "pwdVerifyVm");
      sKeys.put(34, "serviceVm");
      sKeys.put(35, "settingVm");
      sKeys.put(36, "smsVerifyVm");
      sKeys.put(37, "specialAreaVm");
      sKeys.put(38, "splashVm");
      sKeys.put(39, "storeVm");
      sKeys.put(40, "vehCtrlPwdVm");
      sKeys.put(41, "vehicleCheckVm");
      sKeys.put(42, "vehicleStatusVm");
      // Key 43 is the highest, which is why the SparseArray was sized for 44 entries.
      sKeys.put(43, "webViewVm");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. Because it is nested, it is filled on the first
   * getLayoutId call whose tag is not null.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 106 rounds up to a 128-slot table, whose threshold at the default 0.75 load
     * factor is 96. Putting all 106 entries therefore grows the table once during this static
     * block.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(106);

    static {
      // Keys are the exact strings the dispatch cases compare against. Values are the R.layout ids
      // the outer static block keys on, so getLayoutId's result can go straight into
      // getDataBinder.
      sKeys.put("layout/activity_about_us_0", com.evberex.karry.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_save_0", com.evberex.karry.R.layout.activity_account_save);
      sKeys.put("layout/activity_air_control_0", com.evberex.karry.R.layout.activity_air_control);
      sKeys.put("layout/activity_auth_user_check_0", com.evberex.karry.R.layout.activity_auth_user_check);
      sKeys.put("layout/activity_car_auth_0", com.evberex.karry.R.layout.activity_car_auth);
      sKeys.put("layout/activity_car_auth_confirm_0", com.evberex.karry.R.layout.activity_car_auth_confirm);
      sKeys.put("layout/activity_car_location_0", com.evberex.karry.R.layout.activity_car_location);
      sKeys.put("layout/activity_cargo_box_refrigeration_0", com.evberex.karry.R.layout.activity_cargo_box_refrigeration);
      sKeys.put("layout/activity_change_pwd_0", com.evberex.karry.R.layout.activity_change_pwd);
      sKeys.put("layout/activity_charge_analysis_0", com.evberex.karry.R.layout.activity_charge_analysis);
      sKeys.put("layout/activity_charge_center_0", com.evberex.karry.R.layout.activity_charge_center);
      sKeys.put("layout/activity_charge_time_0", com.evberex.karry.R.layout.activity_charge_time);
      // activity_charging's tag sits here in name order. Its value goes through
      // INTERNAL_LAYOUT_ID_LOOKUP to 103, which is handled in block 2.
      sKeys.put("layout/activity_charging_0", com.evberex.karry.R.layout.activity_charging);
      sKeys.put("layout/activity_check_result_0", com.evberex.karry.R.layout.activity_check_result);
      sKeys.put("layout/activity_common_control_0", com.evberex.karry.R.layout.activity_common_control);
      sKeys.put("layout/activity_drive_analysis_0", com.evberex.karry.R.layout.activity_drive_analysis);
      sKeys.put("layout/activity_drive_track_0", com.evberex.karry.R.layout.activity_drive_track);
      sKeys.put("layout/activity_electronic_fence_0", com.evberex.karry.R.layout.activity_electronic_fence);
      sKeys.put("layout/activity_forget_pwd_0", com.evberex.karry.R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_local_h5_0", com.evberex.karry.R.layout.activity_local_h5);
      sKeys.put("layout/activity_local_h5_webview_0", com.evberex.karry.R.layout.activity_local_h5_webview);
      sKeys.put("layout/activity_login_0", com.evberex.karry.R.layout.activity_login);
      sKeys.put("layout/activity_more_0", com.evberex.karry.R.layout.activity_more);
      sKeys.put("layout/activity_ota_0", com.evberex.karry.R.layout.activity_ota);
      sKeys.put("layout/activity_pdf_viewer_0", com.evberex.karry.R.layout.activity_pdf_viewer);
      sKeys.put("layout/activity_preheat_time_0", com.evberex.karry.R.layout.activity_preheat_time);
      sKeys.put("layout/activity_scan_0", com.evberex.karry.R.layout.activity_scan);
      sKeys.put("layout/activity_setting_0", com.evberex.karry.R.layout.activity_setting);
      sKeys.put("layout/activity_smart_battery_0", com.evberex.karry.R.layout.activity_smart_battery);
      sKeys.put("layout/activity_splash_0", com.evberex.karry.R.layout.activity_splash);
      sKeys.put("layout/activity_tab_0", com.evberex.karry.R.layout.activity_tab);
      sKeys.put("layout/activity_third_login_0", com.evberex.karry.R.layout.activity_third_login);
      sKeys.put("layout/activity_veh_ctrl_pwd_0", com.evberex.karry.R.layout.activity_veh_ctrl_pwd);
      // Tag for activity_veh_status. If this string differed from the literal in that layout's
      // case, getLayoutId would still return the id but getDataBinder would throw.
      sKeys.put("layout/activity_veh_status_0", com.evberex.karry.R.layout.activity_veh_status);
      sKeys.put("layout/activity_vehicle_check_0", com.evberex.karry.R.layout.activity_vehicle_check);
      sKeys.put("layout/activity_vehicle_status_0", com.evberex.karry.R.layout.activity_vehicle_status);
      sKeys.put("layout/activity_webview_0", com.evberex.karry.R.layout.activity_webview);
      sKeys.put("layout/activity_webview_test_0", com.evberex.karry.R.layout.activity_webview_test);
      sKeys.put("layout/car_banner_item_0", com.evberex.karry.R.layout.car_banner_item);
      sKeys.put("layout/common_confirm_popup_0", com.evberex.karry.R.layout.common_confirm_popup);
      sKeys.put("layout/common_popup_0", com.evberex.karry.R.layout.common_popup);
      sKeys.put("layout/debug_h5_popup_0", com.evberex.karry.R.layout.debug_h5_popup);
      sKeys.put("layout/fragment_activity_0", com.evberex.karry.R.layout.fragment_activity);
      sKeys.put("layout/fragment_beloved_vehicle_0", com.evberex.karry.R.layout.fragment_beloved_vehicle);
      sKeys.put("layout/fragment_boutique_0", com.evberex.karry.R.layout.fragment_boutique);
      sKeys.put("layout/fragment_circle_0", com.evberex.karry.R.layout.fragment_circle);
      sKeys.put("layout/fragment_discovery_0", com.evberex.karry.R.layout.fragment_discovery);
      sKeys.put("layout/fragment_dynamic_0", com.evberex.karry.R.layout.fragment_dynamic);
      sKeys.put("layout/fragment_mine_0", com.evberex.karry.R.layout.fragment_mine);
      sKeys.put("layout/fragment_pwd_forget_dialog_0", com.evberex.karry.R.layout.fragment_pwd_forget_dialog);
      sKeys.put("layout/fragment_service_0", com.evberex.karry.R.layout.fragment_service);
      sKeys.put("layout/fragment_special_area_0", com.evberex.karry.R.layout.fragment_special_area);
      sKeys.put("layout/fragment_store_0", com.evberex.karry.R.layout.fragment_store);
      sKeys.put("layout/fragment_veh_ctrl_pwd_sms_verify_0", com.evberex.karry.R.layout.fragment_veh_ctrl_pwd_sms_verify);
      sKeys.put("layout/fragment_veh_ctrl_pwd_verify_0", com.evberex.karry.R.layout.fragment_veh_ctrl_pwd_verify);
      // fragment_vehicle_main's tag maps to its R.layout id. That id then resolves to 106 and is
      // dispatched from internalGetViewDataBinding2.
      sKeys.put("layout/fragment_vehicle_main_0", com.evberex.karry.R.layout.fragment_vehicle_main);
      sKeys.put("layout/item_boutique_banner_0", com.evberex.karry.R.layout.item_boutique_banner);
      sKeys.put("layout/item_boutique_top_banner_0", com.evberex.karry.R.layout.item_boutique_top_banner);
      sKeys.put("layout/item_drive_analysis_0", com.evberex.karry.R.layout.item_drive_analysis);
      sKeys.put("layout/layout_activity_item_0", com.evberex.karry.R.layout.layout_activity_item);
      sKeys.put("layout/layout_activity_tag_0", com.evberex.karry.R.layout.layout_activity_tag);
      sKeys.put("layout/layout_amount_differ_dialog_0", com.evberex.karry.R.layout.layout_amount_differ_dialog);
      sKeys.put("layout/layout_boutique_banner_0", com.evberex.karry.R.layout.layout_boutique_banner);
      sKeys.put("layout/layout_boutique_hot_topics_0", com.evberex.karry.R.layout.layout_boutique_hot_topics);
      sKeys.put("layout/layout_boutique_online_service_0", com.evberex.karry.R.layout.layout_boutique_online_service);
      sKeys.put("layout/layout_boutique_top_banner_0", com.evberex.karry.R.layout.layout_boutique_top_banner);
      sKeys.put("layout/layout_car_auth_dialog_0", com.evberex.karry.R.layout.layout_car_auth_dialog);
      sKeys.put("layout/layout_car_auth_item_0", com.evberex.karry.R.layout.layout_car_auth_item);
      sKeys.put("layout/layout_car_status_item_0", com.evberex.karry.R.layout.layout_car_status_item);
      sKeys.put("layout/layout_check_result_item_0", com.evberex.karry.R.layout.layout_check_result_item);
      sKeys.put("layout/layout_circle_child_item_0", com.evberex.karry.R.layout.layout_circle_child_item);
      sKeys.put("layout/layout_code_verify_0", com.evberex.karry.R.layout.layout_code_verify);
      sKeys.put("layout/layout_fence_item_0", com.evberex.karry.R.layout.layout_fence_item);
      sKeys.put("layout/layout_humidity_warning_popup_0", com.evberex.karry.R.layout.layout_humidity_warning_popup);
      sKeys.put("layout/layout_item_circle_0", com.evberex.karry.R.layout.layout_item_circle);
      sKeys.put("layout/layout_item_function_0", com.evberex.karry.R.layout.layout_item_function);
      sKeys.put("layout/layout_item_mine_fun_0", com.evberex.karry.R.layout.layout_item_mine_fun);
      sKeys.put("layout/layout_item_vehicle_control_0", com.evberex.karry.R.layout.layout_item_vehicle_control);
      sKeys.put("layout/layout_item_vehicle_switch_0", com.evberex.karry.R.layout.layout_item_vehicle_switch);
      sKeys.put("layout/layout_karry_h5_item_0", com.evberex.karry.R.layout.layout_karry_h5_item);
      sKeys.put("layout/layout_keyboard_cell_0", com.evberex.karry.R.layout.layout_keyboard_cell);
      sKeys.put("layout/layout_other_login_view_0", com.evberex.karry.R.layout.layout_other_login_view);
      sKeys.put("layout/layout_progress_dialog_0", com.evberex.karry.R.layout.layout_progress_dialog);
      sKeys.put("layout/layout_rv_item_theme_0", com.evberex.karry.R.layout.layout_rv_item_theme);
      // The key repeats the name's own _1 before the trailing suffix, matching the literal in that
      // layout's dispatch case character for character.
      sKeys.put("layout/layout_service_child_item_1_0", com.evberex.karry.R.layout.layout_service_child_item_1);
      sKeys.put("layout/layout_service_child_item_2_0", com.evberex.karry.R.layout.layout_service_child_item_2);
      sKeys.put("layout/layout_service_item_0", com.evberex.karry.R.layout.layout_service_item);
      sKeys.put("layout/layout_special_area_item_0", com.evberex.karry.R.layout.layout_special_area_item);
      sKeys.put("layout/layout_temp_control_popup_0", com.evberex.karry.R.layout.layout_temp_control_popup);
      sKeys.put("layout/layout_update_dialog_0", com.evberex.karry.R.layout.layout_update_dialog);
      sKeys.put("layout/layout_user_car_report_dialog_0", com.evberex.karry.R.layout.layout_user_car_report_dialog);
      sKeys.put("layout/layout_user_privacy_confirm_dialog_0", com.evberex.karry.R.layout.layout_user_privacy_confirm_dialog);
      sKeys.put("layout/layout_veh_main_item_0", com.evberex.karry.R.layout.layout_veh_main_item);
      sKeys.put("layout/layout_veh_status_refresh_0", com.evberex.karry.R.layout.layout_veh_status_refresh);
      sKeys.put("layout/layout_xiaomi_update_dialog_0", com.evberex.karry.R.layout.layout_xiaomi_update_dialog);
      sKeys.put("layout/ota_update_bottom_popup_0", com.evberex.karry.R.layout.ota_update_bottom_popup);
      sKeys.put("layout/popup_coupon_given_0", com.evberex.karry.R.layout.popup_coupon_given);
      sKeys.put("layout/popup_create_fence_0", com.evberex.karry.R.layout.popup_create_fence);
      sKeys.put("layout/popup_detail_fence_0", com.evberex.karry.R.layout.popup_detail_fence);
      sKeys.put("layout/popup_edit_fence_0", com.evberex.karry.R.layout.popup_edit_fence);
      sKeys.put("layout/popup_fence_list_0", com.evberex.karry.R.layout.popup_fence_list);
      sKeys.put("layout/rv_item_article_0", com.evberex.karry.R.layout.rv_item_article);
      sKeys.put("layout/top_message_popup_0", com.evberex.karry.R.layout.top_message_popup);
      sKeys.put("layout/user_grant_dialog_layout_0", com.evberex.karry.R.layout.user_grant_dialog_layout);
      // vehicle_list_bottom_popup's tag. Its layout resolves to 100, the last number handled in
      // block 1.
      sKeys.put("layout/vehicle_list_bottom_popup_0", com.evberex.karry.R.layout.vehicle_list_bottom_popup);
      // The 106th key, one for each entry in INTERNAL_LAYOUT_ID_LOOKUP. Each tag here has a
      // matching layout there and a case in one of the three dispatch methods.
      sKeys.put("layout/view_service_dialog_layout_0", com.evberex.karry.R.layout.view_service_dialog_layout);
    }
  }
}
