package com.evmevan.bc8sp0a8d.ui;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Reads what the search, vault and category screens show. */
final class SearchViews {
    private SearchViews() {
    }

    /** Runs the main looper 50 ms on, so that posted work and layout passes run. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The texts of the visible TextViews under root, in layout order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, 0);
        return out;
    }

    /** The texts of the visible TextViews with this id under root. */
    static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, out, id);
        return out;
    }

    /** The first visible TextView under root showing this text, or null. */
    static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static void collect(View v, List<String> out, int id) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && (id == 0 || v.getId() == id) && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out, id);
        }
    }
}
