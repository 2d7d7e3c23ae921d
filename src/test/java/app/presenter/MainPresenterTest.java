package app.presenter;

import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.app.core.AppUtils;
import com.app.core.R;
import com.app.core.service.DownloadService;
import com.evmevan.bc8sp0a8d.ui.MainAct;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsNewAct;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's server jobs: update check, guess-you-like, city and show list. */
public class MainPresenterTest extends AppTest {

    private static MainAct startMain() {
        return Robolectric.buildActivity(MainAct.class).setup().get();
    }

    /** The installed version; the server's latest is 6100, the manifest's 6020. */
    public static void setVersionCode(int code) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = code;
    }

    /** The dialog on screen if it holds the view, else null. */
    public static Dialog shownDialogWith(int viewId) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(viewId) != null ? d : null;
    }

    public static void idleFor(long ms) {
        long until = System.currentTimeMillis() + ms;
        waitFor("time", () -> System.currentTimeMillis() >= until);
    }

    @Test
    public void newerVersionShowsUpdateDialogAndStartsDownload() throws Exception {
        AppUtils.putLong("latest_time", System.currentTimeMillis());
        startMain();
        waitFor("update dialog", () -> shownDialogWith(R.id.tv_download_content) != null);
        Dialog d = shownDialogWith(R.id.tv_download_content);
        java.util.List<stubs.server.ApiServer.Call> checks = server.callsTo("api_other/other_appupdate");
        assertEquals("6020", checks.get(checks.size() - 1).param("v", ""));
        assertTrue(((TextView) d.findViewById(R.id.tv_download_content)).getText().toString().contains("修复了已知问题"));

        d.findViewById(R.id.iv_update_update).performClick();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/update/app-release.apk", service.getStringExtra("url"));
        assertFalse(d.isShowing());

        // The service fetches the package into the device's download folder.
        bindFileDownloaderServices();
        Robolectric.buildService(DownloadService.class, service).create().startCommand(0, 1);
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "app-release.apk");
        waitFor("downloaded package", () -> apk.length() == 34);
        assertEquals("placeholder of the new app package", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    /** What the system does when FileDownloader binds its download service: hands over its binder. */
    private static void bindFileDownloaderServices() {
        Application app = RuntimeEnvironment.getApplication();
        for (Class<? extends Service> c : Arrays.asList(FileDownloadService.SeparateProcessService.class, FileDownloadService.SharedMainProcessService.class)) {
            IBinder binder = Robolectric.buildService(c).create().get().onBind(new Intent(app, c));
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, c), binder);
        }
    }

    @Test
    public void latestVersionShowsNoUpdate() {
        setVersionCode(6100);
        AppUtils.putLong("latest_time", System.currentTimeMillis());
        startMain();
        waitFor("update check", () -> !server.callsTo("api_other/other_appupdate").isEmpty());
        idleFor(1000);
        assertNull(shownDialogWith(R.id.tv_download_content));
    }

    @Test
    public void guessYouLikeShowsServerItemsAndOpensDetails() {
        setVersionCode(6100);
        MainAct main = startMain();
        waitFor("guess-you-like dialog", () -> shownDialogWith(R.id.tv_lately_title) != null);
        Dialog d = shownDialogWith(R.id.tv_lately_title);
        assertEquals("山间小路", ((TextView) d.findViewById(R.id.tv_lately_title)).getText().toString());
        assertEquals(4, ((RecyclerView) d.findViewById(R.id.rv_lately_container)).getAdapter().getItemCount());

        // A free video opens the details that count free plays, for the catalogue's video of that name.
        d.findViewById(R.id.iv_lately_video).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoDetailsNewAct.class.getName(), next.getComponent().getClassName());
        String vid = next.getStringExtra("mVid");
        for (com.google.gson.JsonElement v : server.data("video").getAsJsonArray("videos")) {
            if (vid.equals(v.getAsJsonObject().get("vid").getAsString())) {
                assertEquals("山间小路", v.getAsJsonObject().get("vname").getAsString());
                return;
            }
        }
        throw new AssertionError("no video " + vid);
    }

    @Test
    public void mainScreenStoresCityAndShowList() {
        setVersionCode(6100);
        AppUtils.putLong("latest_time", System.currentTimeMillis());
        startMain();
        waitFor("stored answers", () -> AppUtils.getString2("ipAddress", null) != null && AppUtils.getString2("show_name", null) != null);
        assertEquals("127.0.0.1", AppUtils.getString2("ipAddress", null));
        assertTrue(AppUtils.getString2("show_name", "").contains("活动"));
    }
}
