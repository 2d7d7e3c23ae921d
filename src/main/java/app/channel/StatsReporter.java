/*
 * Sends analytics and error reports to the backend. Each static report method puts its arguments
 * and device details from CommonUtil2.DeviceInfo into a JsonParams, turns it into a JSONObject and
 * posts it with HttpClient to a fixed relative endpoint. The methods share no mutable state and
 * can be called in any order. Most callbacks are empty, so a failed upload is simply dropped.
 * reportMaterialError and reportClientError parse the success response into a PublicEntity and,
 * when its status matches, delete preference entries through AppUtils, so that stored data is
 * cleared only after the server accepts the report.
 */
package app.channel;

import android.content.Context;

import app.api.JsonParams;
import app.log.LogUtils;
import app.net.HttpClient;
import app.net.ResponseCallback;
import app.util.CommonUtil2;

import com.app.core.AppUtils;
import com.evmevan.bc8sp0a8d.model.entity.PublicEntity;

import org.json.JSONObject;

/**
 * 数据统计帮助类
 */
public class StatsReporter {

    /**
     * 单实例
     *
     * @return
     */
    public static StatsReporter getInstance() {
        // The holder class is initialized only on the first call here, so the shared instance is
        // created lazily, and JVM class-initialization locking makes that creation happen once
        // even under concurrent calls.
        return InstanceHolder.instance;
    }

    /**
     * 单实例持有者
     */
    private static class InstanceHolder {
        public static StatsReporter instance = new StatsReporter();
    }

    /**
     * 实例化
     */
    public StatsReporter() {

    }

    //--------------------------------- 网络接口调用错误日志 ---------------------------

    /**
     * 上报网络接口请求，出现异常
     *
     * @param context  上下文
     * @param apiURI   接口URI（不包含域名）
     * @param apiParam http参数（JSONString）
     * @param msg      错误信息
     */
    public static void reportApiError(Context context, String apiURI, String apiParam, String msg) {
        // Every value except the caller's URI, parameters and message is read from
        // CommonUtil2.DeviceInfo at call time, so the report reflects the device state when it is
        // sent.
        JsonParams params = new JsonParams();
        params.put("euser", CommonUtil2.DeviceInfo.getDeviceToken());
        params.put("eip", CommonUtil2.DeviceInfo.getIpAndMacInfo(context));
        // The version code is appended to an empty string, so this endpoint receives it as text,
        // while the other reports pass it as returned.
        params.put("eversion", CommonUtil2.DeviceInfo.getAppVersionCode() + "");
        // apiURI must be relative because it is appended to a fixed host prefix; passing a full
        // URL would put a second scheme and host inside the value.
        params.put("eapi", "http://api.example/" + apiURI);
        params.put("eparam", apiParam);
        // The channel code is looked up under the key UMENG_CHANNEL, the same key used by every
        // report here that includes a channel.
        params.put("echannel", CommonUtil2.DeviceInfo.getChannelCode("UMENG_CHANNEL"));
        params.put("emodel", CommonUtil2.DeviceInfo.getDeviceModel());
        params.put("esys", CommonUtil2.DeviceInfo.getOsVersion());
        params.put("eerrormsg", msg);

        JSONObject jsonParams = params.getJsonObject();
        // The third argument is the simple class name of the passed context, for example
        // MainActivity for an activity; both callbacks are empty, so the outcome is never checked.
        HttpClient.post("new_apierror/clienterroradd", jsonParams, context.getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String msg) {

            }

            @Override
            public void onFailured(String msg) {

            }
        });
    }

    //----------------------支付统计------------------------

    /**
     * 错误类型
     */
    public static final String ERROR_TYPE_VIDEO = "0";
    /**
     * These codes are plain strings sent as errortype unchanged; reportMaterialError also compares
     * mtype against the first three of them.
     */
    public static final String ERROR_TYPE_NOVEL = "1";
    public static final String ERROR_TYPE_WELFARE = "2";
    public static final String ERROR_TYPE_OTHER = "6";


    /**
     * 上报支付统计
     *
     * @param errortype —上报类型
     * @param errordesc
     * @param orderid
     * @param paytype
     * @param payname
     * @param oprice
     */
    public static void reportPayStatistics(Context context, String errortype, String errordesc, String orderid, String paytype, String payname, String oprice) {
        // The caller's order fields are sent exactly as given; no checks are made on null or empty
        // values.
        JsonParams params = new JsonParams();
        params.put("errortype", errortype);             // 错误类型
        params.put("errordesc", errordesc);             // 错误描述
        params.put("orderid", orderid);                 // 订单号
        params.put("paytype", paytype);                 // 支付类型
        params.put("payname", payname);                 // 支付名称
        params.put("oprice", oprice);                   // 付款的金额
        params.put("sys", CommonUtil2.DeviceInfo.getOsVersion());  // sys - 系统版本
        params.put("model", CommonUtil2.DeviceInfo.getDeviceModel());// model - 手机型号
        // The version code goes in as returned here, not converted to a string as in
        // reportApiError.
        params.put("v", CommonUtil2.DeviceInfo.getAppVersionCode());       // v - app版本
        params.put("channelcode", CommonUtil2.DeviceInfo.getChannelCode("UMENG_CHANNEL"));
        params.put("usertoken", CommonUtil2.DeviceInfo.getDeviceToken());

        JSONObject jsonParams = params.getJsonObject();
        // The response is ignored in both callbacks.
        HttpClient.post("api_paystatics/paystatics", jsonParams, context.getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String msg) {

            }

            @Override
            public void onFailured(String msg) {

            }
        });
    }

    //---------------------播放器统计----------------------------

    /**
     * 上报统计播放类型
     */
    public static final String PAGE_TYPE_HOME = "0";
    public static final String PAGE_TYPE_LIST = "1";
    public static final String PAGE_TYPE_DETAIL = "2";


    /**
     * 上报播放记录
     *
     * @param videoId   视频ID
     * @param videoName 视频名称
     * @param playType  播放类型
     */
    public static void reportPlayerStatistics(Context context, String videoId, String videoName, String playType) {
        // Unlike the error reports, the playback report carries a MAC address field but no channel
        // code.
        JsonParams params = new JsonParams();
        params.put("pid", videoId);                   // 视频id
        params.put("pname", videoName);               // 视频名称
        params.put("pt", playType);                   // 播放类型
        params.put("puser", CommonUtil2.DeviceInfo.getDeviceToken());            // 用户
        params.put("pmodel", CommonUtil2.DeviceInfo.getDeviceModel());             // 手机
        params.put("psys", CommonUtil2.DeviceInfo.getOsVersion());           // 系统版本
        params.put("pip", CommonUtil2.DeviceInfo.getIpAndMacInfo(context));// IP
        params.put("pmac", CommonUtil2.DeviceInfo.getMacAddress(context));           // mac地址
        params.put("pv", CommonUtil2.DeviceInfo.getAppVersionCode());          // 版本号

        JSONObject jsonParams = params.getJsonObject();
        // Posted without acting on the result.
        HttpClient.post("api_allstatics/statics_player", jsonParams, context.getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String msg) {

            }

            @Override
            public void onFailured(String msg) {

            }
        });
    }

    // ---------------------广告统计----------------------------

    /**
     * 上报广告统计
     *
     * @param adkey      获取广告的key值
     * @param ad_source  广告来源
     * @param ad_class   广告分类
     * @param ad_service 服务商
     */
    public static void reportAdStatistics(Context context, String adkey, String ad_source, String ad_class, String ad_service) {
        // A null or empty adkey skips the report entirely and no request is made; the other ad
        // fields are not checked.
        if (adkey != null && adkey.length() > 0) {
            JsonParams params = new JsonParams();
            // The keys do not follow the parameter order: ad_source goes under at, ad_service
            // under as and ad_class under ac.
            params.put("aid", adkey);
            params.put("at", ad_source); // 广告来源
            params.put("as", ad_service); //广告服务商
            params.put("ac", ad_class); // 广告类别
            params.put("uid", CommonUtil2.DeviceInfo.getDeviceToken());//用户id
            params.put("asys", CommonUtil2.DeviceInfo.getOsVersion());//系统版本
            params.put("amodel", CommonUtil2.DeviceInfo.getDeviceModel());//设备型号
            params.put("aip", CommonUtil2.DeviceInfo.getIpAndMacInfo(context));//ip或mac地址

            JSONObject jsonParams = params.getJsonObject();
            HttpClient.post("api_static/adstaticnew", jsonParams, context.getClass().getSimpleName(), new ResponseCallback() {
                @Override
                public void onSucceed(String msg) {

                }

                @Override
                public void onFailured(String msg) {

                }
            });

        }
    }


    // --------------------- 素材错误类型数据 ----------------------------

    /**
     * 素材错误类型
     */
    public static final String MATERIAL_TYPE_VIDEO = "0";
    /**
     * Material type codes sent as mtype. After a successful upload only the values 0 to 3 map to a
     * preference key to clear, so 4 clears nothing.
     */
    public static final String MATERIAL_TYPE_NOVEL = "1";
    public static final String MATERIAL_TYPE_WELFARE = "2";
    public static final String MATERIAL_TYPE_OTHER = "3";
    public static final String MATERIAL_TYPE_EXTRA = "4";

    /**
     * mtype must not be null, because the success callback calls equalsIgnoreCase on it.
     */
    public static void reportMaterialError(Context context, final String merroemsg, final String mtype){
        JsonParams params = new JsonParams();
        params.put("merrormsg", merroemsg);
        params.put("mtype", mtype);
        params.put("muser", CommonUtil2.DeviceInfo.getDeviceToken());
        params.put("mip",CommonUtil2.DeviceInfo.getIpAndMacInfo(context));
        params.put("mversion", CommonUtil2.DeviceInfo.getAppVersionCode());
        params.put("mchannel", CommonUtil2.DeviceInfo.getChannelCode("UMENG_CHANNEL"));
        params.put("mmodel", CommonUtil2.DeviceInfo.getDeviceModel());
        params.put("msys", CommonUtil2.DeviceInfo.getOsVersion());

        JSONObject jsonParams = params.getJsonObject();
        HttpClient.post("new_apierror/materialerroradd", jsonParams, context.getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String response) {
                // A parse exception is logged and leaves entity null, which skips the cleanup
                // below.
                PublicEntity entity = null;
                JsonParser jsonParser = null;
                try {
                    jsonParser = new JsonParser();
                    entity = jsonParser.fromJson(response, PublicEntity.class);
                } catch (Exception e) {
                    LogUtils.printStackTrace(e);
                }
                // Cleanup runs only when the parsed status reports succeed equal to 1.
                if (entity != null && entity.getStatus().getSucceed()==1){
                    // The comparison ignores case. 0 removes error_video_image, 1 removes
                    // error_noval_image, 2 removes error_weal_image and 3 removes
                    // error_other_image; any other value removes nothing.
                    if (mtype.equalsIgnoreCase(ERROR_TYPE_VIDEO)){
                        AppUtils.removePreference("error_video_image");
                    } else if (mtype.equalsIgnoreCase(ERROR_TYPE_NOVEL)){
                        AppUtils.removePreference("error_noval_image");
                    } else if (mtype.equalsIgnoreCase(ERROR_TYPE_WELFARE)){
                        AppUtils.removePreference("error_weal_image");
                    } else if (mtype.equalsIgnoreCase(MATERIAL_TYPE_OTHER)){
                        AppUtils.removePreference("error_other_image");
                    }
                }
            }

            @Override
            public void onFailured(String msg) {

            }
        });
    }

    //-------------------客户端应用错误日志--------------------------------

    /**
     * 客户端应用错误日志
     *
     * @param context  上下文
     * @param eclass   所在类
     * @param emsg     错误信息
     */
    public static void reportClientError(Context context, String eclass, String emsg) {
        // The same device fields as reportApiError, followed by the class and message supplied by
        // the caller.
        JsonParams params = new JsonParams();
        params.put("euser", CommonUtil2.DeviceInfo.getDeviceToken());
        params.put("eip",CommonUtil2.DeviceInfo.getIpAndMacInfo(context));
        params.put("eversion", CommonUtil2.DeviceInfo.getAppVersionCode());
        params.put("echannel", CommonUtil2.DeviceInfo.getChannelCode("UMENG_CHANNEL"));
        params.put("emodel", CommonUtil2.DeviceInfo.getDeviceModel());
        params.put("esys", CommonUtil2.DeviceInfo.getOsVersion());

        params.put("eclass", eclass);
        params.put("emsg", emsg);

        JSONObject jsonParams = params.getJsonObject();
        HttpClient.post("new_apierror/clientapplicationerror", jsonParams, context.getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String response) {
                PublicEntity entity = null;
                JsonParser jsonParser = null;
                try {
                    jsonParser = new JsonParser();
                    entity = jsonParser.fromJson(response, PublicEntity.class);
                } catch (Exception e) {
                    LogUtils.printStackTrace(e);
                }
                // Here the server's acceptance is judged by the status error code being 1, and
                // only then are the eclass and emsg preference entries removed.
                if (entity != null && entity.getStatus().getErrorCode()==1){
                    AppUtils.removePreference("eclass");
                    AppUtils.removePreference("emsg");
                }
            }
            @Override
            public void onFailured(String msg) {

            }
        });
    }

}
