package testsupport;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost shadow keeps tabs in a list of its own and never puts their
 * indicators into the TabWidget, so MainAct's bottom bar would stay empty. This shadow replaces
 * it (and the one of TabSpec, which keeps the indicator to itself) and implements nothing, so the
 * real classes run. Listed in robolectric.properties.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
