/*
 * Central list of string constants shared across the app: keys for preferences, caches and intent
 * extras; broadcast action names; fixed URLs; ad placement identifiers; and payment configuration
 * keys. The class also computes three external-storage directory paths from the application's
 * package name. These paths are built in static initializers that call
 * AppApplication.getInstance(), so Constants must not be loaded before AppApplication.onCreate has
 * run. The private constructor keeps the class from being instantiated.
 */
package com.app.core;

import android.os.Environment;

import java.io.File;

public class Constants {
    /**
     * Each of the following *_KEY values is a lookup name, not data, so changing one makes values
     * saved under the old name unreachable.
     */
    public final static String APP_ADS_KEY = "app_ads";
    public final static String NOVEL_KEY = "novel";
    public final static String VIP_ALIPAY_KEY = "vip_alipay";
    public final static String VIP_WECHAT_KEY = "vip_wechat";
    public final static String PC_SELECTED_KEY = "pc_selected";
    public final static String IP_ADDRESS_KEY = "ipAddress";
    public final static String UMENG_CHANNEL_KEY = "UMENG_CHANNEL";
    public final static String UTF8_CHARSET_NAME = "utf-8";
    public final static String API_URL_KEY = "api_url";
    public final static String HISTORY_KEY = "history";
    public final static String SET_DOWN_KEY = "set_down";
    public final static String SET_PUSH_KEY = "set_push";
    public final static String IMAGE_KEY = "image";
    public final static String SYSTEM_CONFIG_KEY = "system_config";
    public final static String VIP_TIME_KEY = "vip_time";
    public final static String VIP_RECHARGE_BG_KEY = "vip_recharge_bg";
    public final static String IS_VIP_KEY = "is_vip";
    public final static String IS_SVIP_KEY = "is_svip";
    public final static String IS_FIRST_INTO_DATA_KEY = "IS_FIRST_INTO_DATA";
    public final static String IS_FIRST_LIMIT_NUMBER_KEY = "IS_FIRST_LIMITE_NUMBER";
    public final static String REMAINING_DAYS_KEY = "REMAINING_NUMBER_OF_DAYS";
    /**
     * The *_ACTION and NOTIFY_* values are plain strings, so any sender and receiver must use the
     * same text exactly.
     */
    public final static String VIP_SUCCESS_ACTION_KEY = "VIP_SUCCESS_ACTION";
    public final static String SVIP_SUCCESS_ACTION_KEY = "SVIP_SUCCESS_ACTION";
    public final static String RECORD_ADD_DELETE_KEY = "RECORE_ADD_DELETE";
    public final static String SEE_ADD_DELETE_KEY = "SEE_ADD_DELETE";
    public final static String WITHDRAW_APPLY_SUCCESS_KEY = "WITHDRAW_APLLLY_SUCCESS";
    public final static String WX_APP_ID = "WX_APP_ID";
    public final static String EXIT_AD_ADDRESS_KEY = "EXIT_AD_ADDRESS";
    public final static String EXIT_AD_IMAGE_KEY = "EXIT_AD_IMAGE_ADDRESS";
    public final static String NOTIFY_CANCEL_CHECK_DIALOG_KEY = "NOTIFY_CANCLE_CHECK_DIALOG";
    public final static String NOTIFY_CANCEL_CHECK_DIALOG_VIP_KEY = "NOTIFY_CANCLE_CHECK_DIALOG_VIP";
    public final static String VIP_LIMIT_NUMBER_KEY = "VIP_LIMITE_NUMBER";
    public final static String NOVEL_BOOKSHELF_LIST_KEY = "NOVEL_BOOKSHELF_LIST";
    public final static String NOVEL_DETAILS_DATA_KEY = "NOVEL_DETAILS_DATA";
    public final static String UPDATE_BOOKSHELF_DATA_KEY = "UPDATA_BOOLSHELF_DATA";
    /**
     * These two URLs are fixed at compile time and do not follow BuildConfig.BASE_URL.
     */
    public final static String API_DOC_URL = "http://api.service.example/index.html";
    public final static String H5_PLAYER_URL = "http://player.example/";
    public final static String CACHE_DATA_KEY = "CacheData";
    public final static String QQ_PACKAGE_NAME = "com.tencent.mobileqq";
    /**
     * This is a prefix ending in "uin=", so the target account number must be appended before the
     * URI is used.
     */
    public final static String QQ_CHAT_URL = "mqqwpa://im/chat?chat_type=wpa&uin=";
    /**
     * The four *_HEADER constants hold short name strings kept apart from the storage keys above.
     */
    public final static String USER_SESSION_HEADER = "User-Session";
    public final static String VERSION_HEADER = "v";
    public final static String DEVICE_ID_HEADER = "device-id";
    public final static String USER_SCREEN_HEADER = "user-screen";
    public final static String CHANNEL_KEY = "channel";
    public final static String SMS_ACTION = "android.yemeiapp.appsms.action";
    public final static String APP_PACKAGE_STORAGE_KEY = "APP_PACKAGE_STORAGE_ADFAF";
    public final static String WX_PAY_SUCCESS_VIP = "WX_PAY_SUCCESS_VIP";
    public final static String WX_PAY_SUCCESS_DIALOG = "WX_PAY_SUCCESS_DIALOG";
    public final static String WX_PAY_IS_FROM = "WX_PAY_IS_FROM";
    public final static String PROMO_APP_KEY = "seseyingyuan";
    /**
     * These placement identifiers are opaque values and must be copied exactly as issued.
     */
    public final static String AD_GDT_POS_FEED = "gdtssyykp405062";
    public final static String AD_GDT_POS_SPLASH = "gdtssyykp709053";
    public final static String AD_GDT_POS_BANNER = "gdtssyybanner801042";
    public final static String AD_ID_KEY = "ad_id";
    public final static String AD_SPLASH_ID_KEY = "ad_splash_id";
    public final static String AD_SPLASH_NEW_ID_KEY = "ad_splash_new_id";
    public final static String AD_BANNER_ID_KEY = "ad_banner_id";

    /**
     * The payment entries come in pairs: a key for a payment URL and a key for its notify URL.
     */
    public final static String PAY_SUPER_URL = "pay_super_url";
    public final static String PAY_SUPER_NOTIFY_URL = "pay_super_notify_url";

    public final static String PAY_SUN_URL = "pay_sun_url";
    public final static String PAY_SUN_NOTIFY_URL = "pay_sun_notify_url";

    public final static String PAY_XHGM_URL = "pay_xhgm_url";
    public final static String PAY_XHGM_NOTIFY_URL = "pay_xhgm_notify_url";

    public final static String PAY_TYPE_WX = "pay_type_wx";
    public final static String PAY_TYPE_ALIPAY = "pay_type_alipay";
    public final static String PAY_ZFB_NOTIFY_URL = "pay_zfb_notify_url";



    public final static String UPDATE_TIME_KEY = "update_time";
    /**
     * 最新
     */
    public final static String LATEST_TIME_KEY = "latest_time";
    public final static String SHOW_NAME_KEY = "show_name";

    /**
     * 弹幕
     */
    public final static String DANMU_KEY = "danmu";
    /**
     * 充值
     */
    public final static String VIP_RECHARGE_KEY = "vip_recharge";
    /**
     * Reads the package name during class initialization; if the Application instance is still
     * null, this throws and Constants fails to load.
     */
    private static String PACKAGE_NAME = AppApplication.getInstance().getPackageName();
    /**
     * Each directory path ends with a separator, so file names can be appended directly; on a
     * device whose external storage is "/storage/emulated/0", this gives
     * "/storage/emulated/0/<package>/apk2/".
     */
    public static final String APK_DIR = Environment.getExternalStorageDirectory() + File.separator + PACKAGE_NAME + File.separator + "apk2" + File.separator;
    public static final String FILE_DIR = Environment.getExternalStorageDirectory() + File.separator + PACKAGE_NAME + File.separator + "file" + File.separator;
    public static final String IMAGES_DIR = Environment.getExternalStorageDirectory() + File.separator + PACKAGE_NAME + File.separator + "Images" + File.separator;

    private Constants() {

    }
}
