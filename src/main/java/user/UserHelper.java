package user;

import app.util.CommonUtil2;

/**
 * The app's user. There is no sign-in: the user is the device, identified by its device token,
 * which is also what the other requests send as "uid".
 */
public final class UserHelper {

    private UserHelper() {
    }

    public static final class Session {

        private Session() {
        }

        public static String getUid() {
            return CommonUtil2.DeviceInfo.getDeviceToken();
        }
    }
}
