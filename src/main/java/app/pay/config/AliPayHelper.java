package app.pay.config;

import android.app.Activity;
import android.util.Log;

import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Hands a signed Alipay order (the order text the server made) to the Alipay SDK. The SDK opens
 * the Alipay app or its web page; whether the order is paid is asked of the server afterwards.
 */
public class AliPayHelper {

    private static final String TAG = "AliPayHelper";

    private final Activity activity;

    /**
     * @param sandbox true sends the orders to Alipay's sandbox
     */
    public AliPayHelper(Activity activity, boolean sandbox) {
        this.activity = activity;
        if (sandbox) {
            EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
        }
    }

    /**
     * Pays on a worker thread, since the SDK blocks until the payment page closes.
     */
    public void pay(final String orderInfo, final String price, final String orderId) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                Log.i(TAG, "order " + orderId + " (" + price + "): " + result);
            }
        }, "alipay-" + orderId);
        thread.setDaemon(true);
        thread.start();
    }
}
