package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import com.app.core.AppUtils;
import com.app.core.BuildConfig;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import app.log.LogUtils;

/**
 * Device facts sent with requests and reports (DeviceInfo) and small text helpers (TextUtil).
 */
public final class CommonUtil2 {

    private CommonUtil2() {
    }

    public static final class DeviceInfo {
        /** Preference under which a generated device token is kept when the system has none. */
        private static final String DEVICE_TOKEN_KEY = "device_token";
        private static final Random RANDOM = new Random();

        private DeviceInfo() {
        }

        private static Context context() {
            return AppUtils.getContext();
        }

        /** versionCode of the installed package, or the build's when the package can't be read. */
        public static int getAppVersionCode() {
            PackageInfo info = packageInfo();
            return info != null ? info.versionCode : BuildConfig.VERSION_CODE;
        }

        public static String getAppVersionName() {
            PackageInfo info = packageInfo();
            return info != null && info.versionName != null ? info.versionName : BuildConfig.VERSION_NAME;
        }

        private static PackageInfo packageInfo() {
            try {
                Context c = context();
                return c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
            } catch (Exception e) {
                LogUtils.error(e);
                return null;
            }
        }

        /** The application meta-data value under key (e.g. "UMENG_CHANNEL"), "" when absent. */
        public static String getChannelCode(String key) {
            try {
                Context c = context();
                ApplicationInfo info = c.getPackageManager().getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null && info.metaData.get(key) != null) {
                    return String.valueOf(info.metaData.get(key));
                }
            } catch (Exception e) {
                LogUtils.error(e);
            }
            return "";
        }

        public static String getDeviceModel() {
            return Build.MODEL;
        }

        public static String getOsVersion() {
            return Build.VERSION.RELEASE;
        }

        /**
         * Stable id of this device: the system's ANDROID_ID, else a random id generated once and
         * kept in the preferences.
         */
        public static String getDeviceToken() {
            String token = AppUtils.getString2(DEVICE_TOKEN_KEY, null);
            if (!TextUtils.isEmpty(token)) {
                return token;
            }
            try {
                token = Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                LogUtils.error(e);
            }
            if (TextUtils.isEmpty(token)) {
                token = UUID.randomUUID().toString().replace("-", "");
            }
            AppUtils.putString(DEVICE_TOKEN_KEY, token);
            return token;
        }

        /** The device's IPv4 address, or its MAC address when it has none. */
        public static String getIpAndMacInfo(Context context) {
            try {
                for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                        if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                            return address.getHostAddress();
                        }
                    }
                }
            } catch (Exception e) {
                LogUtils.error(e);
            }
            return getMacAddress(context);
        }

        public static String getMacAddress(Context context) {
            try {
                WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
                if (info != null && !TextUtils.isEmpty(info.getMacAddress())) {
                    return info.getMacAddress();
                }
            } catch (Exception e) {
                LogUtils.error(e);
            }
            return "";
        }

        public static boolean isPackageInstalled(String packageName) {
            if (TextUtils.isEmpty(packageName)) {
                return false;
            }
            try {
                context().getPackageManager().getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        /** Name of the process this code runs in, "" when it can't be found. */
        public static String getCurrentProcessName(Context context) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
            if (processes != null) {
                int pid = Process.myPid();
                for (ActivityManager.RunningAppProcessInfo p : processes) {
                    if (p.pid == pid) {
                        return p.processName;
                    }
                }
            }
            return "";
        }

        /** A new random id (32 hex digits) on each call. */
        public static String getRandomId(Context context) {
            return UUID.randomUUID().toString().replace("-", "");
        }

        /** A random IPv4 address in dotted form, each part 1..254. */
        public static String getRandomIpAddress() {
            return (RANDOM.nextInt(254) + 1) + "." + (RANDOM.nextInt(254) + 1) + "."
                    + (RANDOM.nextInt(254) + 1) + "." + (RANDOM.nextInt(254) + 1);
        }
    }

    public static final class TextUtil {

        private TextUtil() {
        }

        /** The text without its bracket characters ([ ] 【 】); null stays null. */
        public static String cleanBracketsText(String text) {
            if (text == null) {
                return null;
            }
            return text.replaceAll("[\\[\\]【】]", "");
        }

        /**
         * Whether the current local time lies in [begin, end); a range whose end is before its
         * begin runs over midnight.
         */
        public static boolean isInTimeRange(int beginHour, int beginMinute, int endHour, int endMinute) {
            Calendar now = Calendar.getInstance();
            int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
            int begin = beginHour * 60 + beginMinute;
            int end = endHour * 60 + endMinute;
            if (begin <= end) {
                return minutes >= begin && minutes < end;
            }
            return minutes >= begin || minutes < end;
        }
    }
}
