package com.evmevan.bc8sp0a8d.custom.video;

import android.app.Application;
import android.content.Intent;

import com.app.core.service.DownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class X5AutoPlayWebViewTest {

    @Test
    public void aDownloadIsHandedToTheDownloadService() {
        Application app = RuntimeEnvironment.getApplication();
        X5AutoPlayWebView view = new X5AutoPlayWebView(app, Robolectric.buildAttributeSet().build());
        // Without the X5 core the view runs on the system web view, which holds the listener.
        android.webkit.WebView system = (android.webkit.WebView) view.getView();
        shadowOf(system).getDownloadListener().onDownloadStart("http://files.example/app.apk", "ua", "", "application/vnd.android.package-archive", 10);

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
        assertEquals("http://files.example/app.apk", started.getStringExtra("url"));
        assertTrue(started.getStringExtra("name").endsWith(".apk"));
    }
}
