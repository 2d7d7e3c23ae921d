package com.evmevan.bc8sp0a8d.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Reads what the home screens show and open. */
public final class HomeViews {
    private HomeViews() {
    }

    /** Runs the main looper 50 ms on, so that posted work and layout passes run. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The texts of the visible TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** The next activity that the screen started (null if none). */
    public static Intent started(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The class name of the next activity that the screen started. */
    public static String startedClass(Activity screen) {
        Intent next = started(screen);
        return next == null ? null : next.getComponent().getClassName();
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
