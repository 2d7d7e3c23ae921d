package app.channel;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelReaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File apk(String... entries) throws Exception {
        File f = folder.newFile();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(f))) {
            for (String name : entries) {
                zip.putNextEntry(new ZipEntry(name));
                zip.closeEntry();
            }
        }
        return f;
    }

    @Test
    public void missingChannelGivesDefaultThenApkChannelIsReadAndKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().sourceDir = apk("classes.dex", "META-INF/MANIFEST.MF").getPath();
        assertEquals("none", ChannelReader.getChannelWithDefault(app, "none"));

        app.getApplicationInfo().sourceDir = apk("classes.dex", "META-INF/cztchannel_shop_2", "META-INF/cztchannel_other").getPath();
        assertEquals("shop_2", ChannelReader.getChannel(app));

        // Saved with the version code: an apk without the entry still gives the found channel.
        app.getApplicationInfo().sourceDir = apk("classes.dex").getPath();
        assertEquals("shop_2", ChannelReader.getChannel(app));
    }
}
