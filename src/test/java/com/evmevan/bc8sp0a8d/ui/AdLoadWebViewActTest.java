package com.evmevan.bc8sp0a8d.ui;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.core.R;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;

public class AdLoadWebViewActTest extends AppTest {

    @Test
    public void showsTitleAndLoadsUrl() {
        String url = server.baseUrl() + "/img/main_exit_ad.png";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdLoadWebViewAct.class)
                .putExtra("url", url).putExtra("title", "活动页").putExtra("is", true);
        AdLoadWebViewAct act = Robolectric.buildActivity(AdLoadWebViewAct.class, intent).setup().get();
        assertEquals("活动页", ((TextView) act.findViewById(R.id.tv_actionbar_title)).getText().toString());
        WebView web = (WebView) ((LinearLayout) act.findViewById(R.id.ll_record_container)).getChildAt(0);
        assertEquals(url, web.getUrl());
    }
}
