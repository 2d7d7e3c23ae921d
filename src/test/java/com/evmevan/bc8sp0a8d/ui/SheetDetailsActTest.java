package com.evmevan.bc8sp0a8d.ui;

import android.content.Intent;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import testsupport.AppTest;

import static com.evmevan.bc8sp0a8d.ui.HomeViews.settle;
import static com.evmevan.bc8sp0a8d.ui.HomeViews.started;
import static com.evmevan.bc8sp0a8d.ui.HomeViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h6000dp")
public class SheetDetailsActTest extends AppTest {

    private static SheetDetailsAct open(String id) {
        return Robolectric.buildActivity(SheetDetailsAct.class, new Intent().putExtra("id", id).putExtra("title", "热播榜")).setup().get();
    }

    @Test
    public void showsTheHotListOfTheChosenSheet() {
        SheetDetailsAct sheet = open("2");
        waitFor("the sheet", () -> {
            settle();
            return texts(sheet.getWindow().getDecorView()).contains("本月新片");
        });
        assertEquals("2", server.callsTo("api_recommd/hotfilm").get(0).params.get("id"));
        List<String> shown = texts(sheet.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("热播榜", "云上草原", "星空露营", "全集")));
        sheet.findViewById(R.id.rl_sheet_item1).performClick();
        Intent details = started(sheet);
        assertEquals(VideoDetailsAct.class.getName(), details.getComponent().getClassName());
        assertEquals("1012", details.getStringExtra("mVid"));
    }

    @Test
    public void anUnknownSheetShowsTheFailureState() {
        SheetDetailsAct sheet = open("99");
        MultipleStatusView status = sheet.findViewById(R.id.sv_sheet_details_container);
        waitFor("the failure", () -> {
            settle();
            return status.getStatus() == MultipleStatusView.STATUS_NO_NETWORK;
        });
    }
}
