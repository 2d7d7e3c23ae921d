package androidx.core.view;

import android.view.ViewGroup;

/**
 * Stand-in for androidx.core (not on Maven Central): the members that the served
 * com.google.android:flexbox 3.0.0 (FlexboxHelper) calls.
 */
public final class MarginLayoutParamsCompat {
    private MarginLayoutParamsCompat() {
    }

    public static int getMarginStart(ViewGroup.MarginLayoutParams lp) {
        return lp.getMarginStart();
    }

    public static int getMarginEnd(ViewGroup.MarginLayoutParams lp) {
        return lp.getMarginEnd();
    }
}
