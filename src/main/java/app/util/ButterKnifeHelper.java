package app.util;

import android.app.Activity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Binds a target's views through its generated *_ViewBinding class (ButterKnife at run time).
 */
public final class ButterKnifeHelper {

    private ButterKnifeHelper() {
    }

    public static Unbinder bind(Activity target) {
        return ButterKnife.bind(target);
    }

    public static Unbinder bind(Object target, View source) {
        return ButterKnife.bind(target, source);
    }

    /** Releases a binding; a binding already released is left alone. */
    public static void unbind(Unbinder unbinder) {
        try {
            unbinder.unbind();
        } catch (IllegalStateException e) {
            // "Bindings already cleared."
        }
    }
}
