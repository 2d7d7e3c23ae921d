package app.channel;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import app.log.LogUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads the channel name from the apk and caches it.
 */
public class ChannelReader {

    /**
     * 渠道key
     */
    private final static String CHANNEL_KEY = "cztchannel";

    /**
     * 版本key
     */
    private final static String VERSION_KEY = "cztchannel_version";

    /**
     * Cache the channel value
     */
    private static String cachedChannel;

    public ChannelReader() {

    }

    /**
     * Read channel name.
     *
     * @param context The context.
     * @return The channel name.
     */
    public static String getChannel(Context context) {
        return getChannelWithDefault(context, "");
    }

    /**
     * Read channel name.
     *
     * @param context        The context.
     * @param defaultChannel The default value.
     * @return The channel name.
     */
    public static String getChannelWithDefault(Context context, String defaultChannel) {
        // The lookup order is the memory cache, then preferences, then the apk. defaultChannel is
        // returned only when all three give an empty value.
        String channel = defaultChannel;
        if (!TextUtils.isEmpty(cachedChannel)) {
            channel = cachedChannel;
        } else {
            // An empty result is stored here too, so a failed lookup is tried again on the next
            // call instead of being kept.
            cachedChannel = readSavedChannel(context);
            if (!TextUtils.isEmpty(cachedChannel)) {
                channel = cachedChannel;
            } else {
                cachedChannel = readChannelFromApk(context, CHANNEL_KEY);
                if (!TextUtils.isEmpty(cachedChannel)) {
                    // The channel is saved so later cold starts skip the zip scan until the
                    // version code changes.
                    saveChannel(context, cachedChannel);
                    channel = cachedChannel;
                }
            }

        }
        return channel;
    }

    /**
     * Read channel from channel file in apk.
     *
     * @param context The context.
     * @param key     The channel key.
     * @return The channel.
     */
    private static String readChannelFromApk(Context context, String key) {
        ApplicationInfo appinfo = context.getApplicationInfo();
        String sourceDir = appinfo.sourceDir;
        String ret = "";
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                // The first entry whose name starts with this prefix wins, and later matches are
                // ignored.
                if (entryName.startsWith("META-INF/" + key)) {
                    ret = entryName;
                    break;
                }
            }
        } catch (IOException e) {
            LogUtils.printStackTrace(e);
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    LogUtils.printStackTrace(e);
                }
            }
        }

        // The channel is everything after the first underscore, so "META-INF/cztchannel_abc_1"
        // gives "abc_1". With no match, ret is "" and split has one element. A name ending in a
        // lone underscore also splits to one element, so "" is returned in both cases.
        String[] split = ret.split("_");
        String channel = "";
        if (split != null && split.length >= 2) {
            channel = ret.substring(split[0].length() + 1);
        }

        return channel;
    }

    /**
     * Save channel in sharedpreferences.
     *
     * @param context The context.
     * @param channel The channel name.
     */
    private static void saveChannel(Context context, String channel) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(CHANNEL_KEY, channel);
        // The version code is saved with the channel so an app update makes the saved value stale.
        editor.putInt(VERSION_KEY, getVersionCode(context));
        editor.commit();
    }

    /**
     * Read saved channel.
     *
     * @param context The context.
     * @return The channel name.
     */
    private static String readSavedChannel(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        int currentVersionCode = getVersionCode(context);
        String channel;
        // Returns "" when the current version is unknown, nothing was saved, or the value was
        // saved by a different version.
        if (currentVersionCode == -1) {
            channel = "";
        } else {
            int savedVersionCode = sharedPreferences.getInt(VERSION_KEY, -1);
            if (savedVersionCode == -1) {
                channel = "";
            } else if (currentVersionCode != savedVersionCode) {
                channel = "";
            } else {
                channel = sharedPreferences.getString(CHANNEL_KEY, "");
            }
        }
        return channel;
    }

    /**
     * Get version code.
     *
     * @param context The context.
     * @return The version code.
     */
    private static int getVersionCode(Context context) {
        // -1 marks a failed lookup, and readSavedChannel then treats the saved value as absent.
        int versioncode = -1;
        try {
            versioncode = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.printStackTrace(e);
        }
        return versioncode;
    }
}
