package app.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.log.LogUtils;

/**
 * Data that ships with the app, read by name from its assets (e.g. the vault filters
 * "vault_film", the sample danmaku "danmu_data").
 */
public final class DataStore {

    private DataStore() {
    }

    /** The UTF-8 text of the asset called name, or null when there is none. */
    public static String readFile(Context context, String name) {
        InputStream in = null;
        try {
            in = context.getAssets().open(name);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            LogUtils.error(e);
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** The text stored under key, or null when there is none. */
    public static String getString(Context context, String key) {
        return readFile(context, key);
    }
}
