/*
 * Top-level string constants naming stored values such as login state, tokens, the current
 * vehicle, user profile fields, avatar locations, a code with its time and location data. Being
 * const val, each value is inlined at every use, so changing one changes the name that all callers
 * read and write under.
 */
package com.evberex.karry.constant

const val SP_IS_JETOURER = "karry.owner" //是否捷途车主
const val SP_LOGIN_STATUS = "karry.login.status" //登录状态
const val SP_ONLINE_TOKEN = "karry.online.user.token"
const val SP_CURRENT_VIN = "jt_vin"
const val SP_CURRENT_MODEL_CODE = "jt_model_code"
const val SP_USER_ID = "jt_user_id"
const val SP_ONLINE_REFRESH_TOKEN = "karry.online.refresh.token"
const val SP_SDK_UID = "karry.sdk.uid"
const val SP_SDK_TOKEN = "karry.sdk.token"
const val SP_ACCESS_TOKEN = "karry.accesstoken"
const val SP_USER_SET_TAG = "jt_user_set_tag"
const val SP_USER_CAR_AUTH_TAG = "jt_user_car_auth"
const val SP_USER_PHONE = "jt_user_phone"
const val SP_USER_SEX = "jt_user_sex"
const val SP_USER_NAME = "jt_user_name"
const val SP_USER_AREA = "jt_user_area"
const val SP_TAG_COUNT = "karry.tag.count"

/**
 * Avatar data has both a remote URL and a local path or file URL, each stored under its own name.
 */
const val SP_ICON_URL = "jt_icon_url"
const val SP_AVATAR_URL = "jt_avatar_url"
const val SP_LOCAL_AVATAR_PATH = "jt_avatar_local_path"
const val SP_LOCAL_AVATAR_FILE_URL = "jt_avatar_local_file_url"
const val SP_PCODE = "jt_pcode"
const val SP_PCODE_TIME = "jt_pcode_time"
const val SP_AUTO_LINK_TOKEN = "karry.autolink.token"
const val SP_LBS_ADDRESS = "jt_lbs_address"
const val SP_CITY_CODE = "jt_lbs_city_code"
/**
 * Latitude and longitude have their own keys, separate from the full location JSON under
 * SP_LBS_JSON.
 */
const val SP_LBS_LAT = "jt_lbs_lat"
const val SP_LBS_LON = "jt_lbs_lon"
const val SP_LBS_POI = "jt_lbs_poi"
const val SP_LBS_JSON = "jt_location_json"
