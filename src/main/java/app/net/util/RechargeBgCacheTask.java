/*
 * Caches the image at the first string argument through Glide on a background thread. On the main
 * thread it then saves the local file's path under "recharge_bg_vip_file" with AppUtils.putString,
 * so later code can use the cached copy. A failed download yields null, and nothing is stored.
 */
package app.net.util;

import android.content.Context;
import android.os.AsyncTask;

import com.app.core.AppUtils;
import com.bumptech.glide.Glide;

import java.io.File;

public class RechargeBgCacheTask extends AsyncTask {
    private Context context;

    public RechargeBgCacheTask(Context context) {
        this.context = context;
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return downloadFile((String[]) objects);
    }

    protected File downloadFile(String... strings) {
        String url = strings[0];
        File file = null;
        try {
            // Integer.MIN_VALUE requests the original size; get() blocks, so this must stay off
            // the main thread.
            file = (File) Glide.with(context).load(url).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        } catch (Exception e) {

        }
        return file;
    }

    @Override
    protected void onPostExecute(Object o) {
        onFileLoaded((File) o);
    }

    protected void onFileLoaded(File file){
        if (file != null) {
            String path = file.getPath();
            // Nothing is written when the download failed, since this runs only for a non-null
            // file.
            AppUtils.putString("recharge_bg_vip_file",path);
        }
    }
}
