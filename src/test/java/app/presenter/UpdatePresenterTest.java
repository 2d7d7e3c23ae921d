package app.presenter;

import android.app.Dialog;
import android.content.Intent;

import com.app.core.R;
import com.app.core.service.DownloadService;
import com.evmevan.bc8sp0a8d.ui.MineSetAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen's update check. */
public class UpdatePresenterTest extends AppTest {

    @Test
    public void newerVersionShowsUpdateTipAndItsButtonStartsDownload() {
        MineSetAct set = Robolectric.buildActivity(MineSetAct.class).setup().get();
        set.findViewById(R.id.ll_set_check).performClick();
        waitFor("update tip", () -> MainPresenterTest.shownDialogWith(R.id.tv_update_update) != null);
        Dialog d = MainPresenterTest.shownDialogWith(R.id.tv_update_update);

        d.findViewById(R.id.tv_update_update).performClick();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/update/app-release.apk", service.getStringExtra("url"));
        assertFalse(d.isShowing());
    }
}
