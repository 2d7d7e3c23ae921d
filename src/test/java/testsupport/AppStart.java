package testsupport;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.ui.MainAct;
import com.evmevan.bc8sp0a8d.ui.SplashAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: `mvn -B test -Dtest=AppStart` (README). It starts the API server
 * stand-in, points the app at it, grants the permissions a user would, launches SplashAct (the
 * manifest's launcher, through the manifest's Application), lets the splash run into MainAct,
 * prints the texts the screen shows and saves a PNG of it as app/target/start-main.png. It asserts
 * that the splash opens MainAct and that MainAct shows the bottom bar's four tabs.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        SplashAct splash = Robolectric.buildActivity(SplashAct.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            next = shadowOf(splash).getNextStartedActivity();
        }
        System.out.println("START splash calls: " + server.calls.size() + ", next screen: " + (next == null ? "none" : next.getComponent().getClassName()));
        save(splash.getWindow().getDecorView(), "start-splash.png");
        assertNotNull("the splash opened no screen", next);
        assertEquals(MainAct.class.getName(), next.getComponent().getClassName());
        MainAct main = Robolectric.buildActivity(MainAct.class, next).setup().get();
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        View root = main.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("START screen " + main.getClass().getSimpleName() + " shows: " + texts);
        synchronized (server.calls) {
            for (stubs.server.ApiServer.Call c : server.calls) System.out.println("START server call: " + c.path + " " + c.params);
        }
        save(root, "start-main.png");
        assertTrue("the bottom bar shows its four tabs", texts.containsAll(Arrays.asList(main.getResources().getStringArray(R.array.main_tabs_yk))));
    }

    private static void collectTexts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static void save(View root, String name) throws Exception {
        if (root.getWidth() <= 0 || root.getHeight() <= 0) return;
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        new File("target").mkdirs();
        try (FileOutputStream o = new FileOutputStream(new File("target", name))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("START saved " + new File("target", name).getAbsolutePath());
    }
}
