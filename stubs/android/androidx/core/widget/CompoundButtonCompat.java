package androidx.core.widget;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.CompoundButton;

/**
 * Stand-in for androidx.core (not on Maven Central): the member that the served
 * com.google.android:flexbox 3.0.0 (FlexboxHelper, measuring a CompoundButton child) calls.
 */
public final class CompoundButtonCompat {
    private CompoundButtonCompat() {
    }

    public static Drawable getButtonDrawable(CompoundButton button) {
        return Build.VERSION.SDK_INT >= 23 ? button.getButtonDrawable() : null;
    }
}
