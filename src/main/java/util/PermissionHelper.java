package util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permissions the app needs at start (phone state for the device id, storage for
 * downloads and saved pictures). When all are granted the listener runs; when the user refuses,
 * the app's settings page is opened, and on return the check starts again.
 */
public class PermissionHelper {
    private static final int REQUEST_PERMISSIONS = 0x501;
    private static final int REQUEST_SETTINGS = 0x502;
    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    private final Activity mActivity;
    private OnAfterApplyListener mListener;

    public interface OnAfterApplyListener {
        void onAfterApplyAllPermission();
    }

    public PermissionHelper(Activity activity) {
        mActivity = activity;
    }

    public void setOnAfterApplyListener(OnAfterApplyListener listener) {
        mListener = listener;
    }

    public boolean hasAllPermissions() {
        return missingPermissions().isEmpty();
    }

    private List<String> missingPermissions() {
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    /** Asks for the permissions not yet granted; with none missing the listener runs at once. */
    public void requestPermissions() {
        List<String> missing = missingPermissions();
        if (missing.isEmpty()) {
            afterAllGranted();
        } else {
            ActivityCompat.requestPermissions(mActivity, missing.toArray(new String[0]), REQUEST_PERMISSIONS);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_PERMISSIONS) {
            return;
        }
        if (hasAllPermissions()) {
            afterAllGranted();
        } else {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", mActivity.getPackageName(), null));
            mActivity.startActivityForResult(intent, REQUEST_SETTINGS);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SETTINGS) {
            requestPermissions();
        }
    }

    private void afterAllGranted() {
        if (mListener != null) {
            mListener.onAfterApplyAllPermission();
        }
    }
}
