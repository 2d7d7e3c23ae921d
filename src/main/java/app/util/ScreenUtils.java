package app.util;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.app.core.AppUtils;

/**
 * Screen sizes in pixels. saveScreenInfo keeps the real size of the screen the splash runs on;
 * before that the system's display metrics stand in.
 */
public final class ScreenUtils {
    public static final String SCREEN_WIDTH_KEY = "screen_width";
    public static final String SCREEN_HEIGHT_KEY = "screen_height";
    /** Width in px that the getScaled sizes are designed for. */
    private static final float DESIGN_WIDTH = 720f;

    private ScreenUtils() {
    }

    public static void saveScreenInfo(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        AppUtils.putInt(SCREEN_WIDTH_KEY, dm.widthPixels);
        AppUtils.putInt(SCREEN_HEIGHT_KEY, dm.heightPixels);
    }

    private static DisplayMetrics metrics() {
        return AppUtils.getContext() != null ? AppUtils.getResources().getDisplayMetrics()
                : Resources.getSystem().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        int width = AppUtils.getContext() != null ? AppUtils.getInt2(SCREEN_WIDTH_KEY, 0) : 0;
        return width > 0 ? width : metrics().widthPixels;
    }

    public static int getScreenHeight() {
        int height = AppUtils.getContext() != null ? AppUtils.getInt2(SCREEN_HEIGHT_KEY, 0) : 0;
        return height > 0 ? height : metrics().heightPixels;
    }

    /** dp to px, rounded to the nearest pixel. */
    public static int dpToPx(float dp) {
        return (int) (dp * metrics().density + 0.5f);
    }

    /** dp to px, cut to whole pixels. */
    public static int dpToPxInt(float dp) {
        return (int) (dp * metrics().density);
    }

    public static int getDensityPx100() {
        return dpToPx(100);
    }

    /** 180 px of the design width, scaled to this screen's width. */
    public static int getScaled180() {
        return scaled(180);
    }

    /** 320 px of the design width, scaled to this screen's width. */
    public static int getScaled320() {
        return scaled(320);
    }

    private static int scaled(int designPx) {
        return Math.max(1, Math.round(designPx * getScreenWidth() / DESIGN_WIDTH));
    }

    /** Size to load a grid image at: a third of the screen width. */
    public static int getImageSize() {
        return Math.max(1, getScreenWidth() / 3);
    }

    /** Size to load a list image at: half the screen width. */
    public static int getListImageSize() {
        return Math.max(1, getScreenWidth() / 2);
    }

    /** Size to load a full-screen photo at: the screen width. */
    public static int getPhotoImageSize() {
        return Math.max(1, getScreenWidth());
    }

    /** Size to load a banner at: the screen width. */
    public static int getBannerImageSize() {
        return Math.max(1, getScreenWidth());
    }
}
