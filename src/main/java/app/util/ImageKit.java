package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.app.core.Constants;
import com.app.core.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.log.LogUtils;
import app.toast.MainThreadToast;

/**
 * Saves a picture shown in the app into the pictures folder (Constants.IMAGES_DIR), through
 * Glide's download, and tells the gallery and the user.
 */
public class ImageKit {
    private final Context context;

    public ImageKit(Context context) {
        this.context = context.getApplicationContext();
    }

    public void downloadImage(final String url) {
        if (TextUtils.isEmpty(url)) {
            MainThreadToast.showToastById(R.string.util_image_save_failed);
            return;
        }
        new AsyncTask<Void, Void, File>() {
            @Override
            protected File doInBackground(Void... voids) {
                try {
                    File source = Glide.with(context).load(url)
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                    File dir = new File(Constants.IMAGES_DIR);
                    if (!dir.exists() && !dir.mkdirs()) {
                        return null;
                    }
                    File target = new File(dir, fileName(url));
                    copy(source, target);
                    return target;
                } catch (Exception e) {
                    LogUtils.error(e);
                    return null;
                }
            }

            @Override
            protected void onPostExecute(File file) {
                if (file == null) {
                    MainThreadToast.showToastById(R.string.util_image_save_failed);
                    return;
                }
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                MainThreadToast.showToastById(R.string.util_image_saved);
            }
        }.execute();
    }

    /** The last path segment of the url without its query, or a time stamp name. */
    static String fileName(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = System.currentTimeMillis() + ".jpg";
        } else if (!name.contains(".")) {
            name = name + ".jpg";
        }
        return name;
    }

    private static void copy(File from, File to) throws Exception {
        InputStream in = new FileInputStream(from);
        try {
            OutputStream out = new FileOutputStream(to);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
