package androidx.core.view;

import android.view.View;

/**
 * Stand-in for androidx.core (not on Maven Central): the one member that the served
 * com.google.android:flexbox 3.0.0 (FlexboxLayout, used by TabNovelFragment) calls.
 */
public final class ViewCompat {
    private ViewCompat() {
    }

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
