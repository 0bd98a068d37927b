/*
 * Integer ids of the data-binding variables used in the app's layouts, one per screen ViewModel
 * numbered from 1 in alphabetical order, with 0 kept for _all. Screens return these numbers from
 * getViewModelId: TabActivity returns 25, LocalH5Activity 26 and LocalH5WebViewActivity 43.
 */
package com.evberex.karry;

/**
 * Binding variable ids of the app's layouts, as listed by DataBinderMapperImpl's InnerBrLookup.
 */
public class BR {
  /**
   * Data binding uses zero to mean every variable at once, for example when it reports that all
   * properties changed.
   */
  public static final int _all = 0;

  public static final int aboutUsVm = 1;

  public static final int acVm = 2;

  public static final int accountSafeVm = 3;

  public static final int activityVm = 4;

  public static final int authUserCheckVm = 5;

  public static final int belovedVehicleVm = 6;

  public static final int boutiqueVm = 7;

  public static final int carAuthConfirmVm = 8;

  public static final int carAuthVm = 9;

  public static final int carLocationVm = 10;

  public static final int cargoBoxRefrigerationVm = 11;

  public static final int changePwdVm = 12;

  public static final int chargeAnalysisVm = 13;

  public static final int chargeTimeVm = 14;

  public static final int chargeVm = 15;

  public static final int checkResultVm = 16;

  public static final int circleVm = 17;

  public static final int commonVm = 18;

  public static final int discoveryVm = 19;

  public static final int driveAnalysisVm = 20;

  public static final int driveTrackVm = 21;

  public static final int dynamicVm = 22;

  public static final int electronicFenceVm = 23;

  public static final int forgetPwdVm = 24;

  /**
   * TabActivity returns 25 as a literal rather than this field, so renumbering here would not
   * reach it.
   */
  public static final int homeVm = 25;

  public static final int localH5Vm = 26;

  public static final int loginVm = 27;

  public static final int mineVm = 28;

  public static final int moreVm = 29;

  public static final int otaVm = 30;

  public static final int pdfViewerVm = 31;

  public static final int preHeatTimeVm = 32;

  public static final int pwdVerifyVm = 33;

  public static final int serviceVm = 34;

  public static final int settingVm = 35;

  public static final int smsVerifyVm = 36;

  public static final int specialAreaVm = 37;

  public static final int splashVm = 38;

  public static final int storeVm = 39;

  public static final int vehCtrlPwdVm = 40;

  public static final int vehicleCheckVm = 41;

  public static final int vehicleStatusVm = 42;

  public static final int webViewVm = 43;
}
