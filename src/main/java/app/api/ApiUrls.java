/*
 * Holds the server endpoint paths the client calls, as string constants grouped by service prefix
 * such as api_recommd, api_vsource, api_order or api_novel. Most entries are relative paths with
 * no scheme or host of their own. The two entries that begin with http are complete addresses. The
 * class keeps no state and has no methods, so its constants are read directly as ApiUrls fields.
 */
package app.api;

/**
 * 方法描述：API地址统一管理
 *
 */
public final class ApiUrls {

    /**
     * Private and empty so the class cannot be constructed from outside; only its static constants
     * matter.
     */
    private ApiUrls() {
    }

    /**
     * A relative path with no leading slash, like every entry here without http, so joining it to
     * a base address needs a separator on one side.
     */
    public static final String appInstallStaticUrl = "api_static/appinstallstatic";

    public static final String recommendListUrl = "api_recommd/recommdlist";

    /**
     * Defined alongside recommendListUrl and differing only by the trailing v2, so which version
     * is requested depends on the constant a caller references.
     */
    public static final String recommendListV2Url = "api_recommd/recommdlistv2";

    /**
     * The special detail and source list paths share the api_recommd prefix with the hot film
     * entry below.
     */
    public static final String specialDetailListUrl = "api_recommd/specialdetaillist";
    public static final String specialSourceListUrl = "api_recommd/specialsourcelist";
    public static final String hotFilmUrl = "api_recommd/hotfilm";

    /**
     * The search category and video source lists sit under api_search, the same prefix as
     * searchKeywordNewUrl further down.
     */
    public static final String searchCateListUrl = "api_search/searchcatelist";
    public static final String searchVSourceListUrl = "api_search/searchvsourcelist";

    public static final String topStaticCateListUrl = "api_recommd/topstaticcatelist";
    public static final String topStaticSourceListUrl = "api_recommd/topstaticsourcelist";


    public static final String revisionWelfareShopListUrl = "api_welfare/revisionwelfareshoplist";

    public static final String welfareDetailsUrl = "api_welfare/welfaredetails";

    /**
     * The path segment is spelled membervaild, not as the field name reads; editing the string to
     * match the name would change the request path. orderStatusValidUrl has the same spelling,
     * orderstatusvaild.
     */
    public static final String memberValidUrl = "api_member/membervaild";

    public static final String vipVSourceListV2Url = "api_vip/vipvsourcelistv2";

    //小鸟界面
    public static final String xiaoniaoJieMianUrl = "api_vip/getxiaoniaojiemian";

    public static final String vioDePageUrl = "api_vip/getviodepage";

    public static final String vSourceListUrl = "api_vsource/getvsourcelist";

    /**
     * Keeps its upper-case VR suffix as written; 46 and 48 are the plain and vip forms of the same
     * detail path.
     */
    public static final String vSourceDetailVipVrUrl = "api_vsource/vsourcedetailvipVR";
    public static final String vSourceDetailUrl = "api_vsource/vsourcedetail";

    public static final String vSourceDetailVipUrl = "api_vsource/vsourcedetailvip";

    public static final String searchKeywordNewUrl = "api_search/searchkeywordnew";

    /**
     * The api_other group below gives each action its own path: seek, myself, demo list add,
     * remove and list, and video record add, clear and list.
     */
    public static final String otherSeekUrl = "api_other/other_seek";

    public static final String otherMyselfUrl = "api_other/other_myself";

    // 加入演示清单
    public static final String otherSeeSingleUrl = "api_other/other_seesingle";
    // 移除演示清单
    public static final String otherSeeSingleDelUrl = "api_other/other_seesingledel";
    // 演示清单列表
    public static final String otherMySingleListUrl = "api_other/other_mysinglelist";

    // 视频记录
    public static final String videoRecordUrl = "api_other/other_videorecord";
    // 清除视频记录
    public static final String videoRecordDelUrl = "api_other/other_videorecorddel";
    // 视频记录列表
    public static final String videoRecordListUrl = "api_other/other_videorecordlist";


    /**
     * Two order-logic pay paths; the one at 73 differs only by its neworderlogic segment.
     */
    public static final String orderLogicProductPayUrl = "api_orderlogic/orderlogicproductpay";

    public static final String newOrderLogicProductPayUrl = "api_orderlogic/neworderlogicproductpay";



    /**
     * Three create-order paths under api_order, plain, new client and server client; the ICU
     * entries near the end extend the server client path with _icu, _icu2 and _icu3.
     */
    public static final String createOrderUrl = "api_order/create_order";

    public static final String newClientCreateOrderUrl = "api_order/new_clientcreate_order";

    public static final String serverClientCreateOrderUrl = "api_order/server_clientcreate_order";

    public static final String orderStatusValidUrl = "api_order/orderstatusvaild";

    /**
     * A complete address with its own scheme and host, unlike the relative paths around it;
     * joining it to another base would produce a malformed address.
     */
    public static final String appUpdateUrl = "http://update.example/api/api_other/other_appupdate";

    /**
     * Ends in a literal /null segment, as do guessLikeListUrl, alertMsgUrl, payToolUrl and
     * vipTrialCountUrl; the segment is part of the fixed string and nothing here fills it in.
     */
    public static final String universalCouponUrl = "api_order/getuniversalcoupon/null";

    public static final String universalCouponOnePayUrl = "api_order/getuniversalcoupon_onepay";

    public static final String adStaticUrl = "api_static/adstatic";

    /**
     * Kept next to adStaticUrl with both defined, so which ad path is hit depends on the
     * referencing caller.
     */
    public static final String adStaticNewUrl = "api_static/adstaticnew";

    //猜你喜欢
    public static final String guessLikeListUrl = "api_recommd/alertguesslikelist/null";

    //小说首页
    public static final String novelIndexUrl = "api_novel/novelindex";
    //小说搜索
    public static final String novelSearchUrl = "api_novel/novelsearch";
    /**
     * The api_novel group also covers index, search, shelf list, add and delete, catalog, full
     * catalog, content and details.
     */
    public static final String novelCateListUrl = "api_novel/novelcatelist";
    //我的书架(书籍列表)
    public static final String myBookListUrl = "api_novel/mybooklist";
    //我的书架(添加书籍)
    public static final String myBookAddUrl = "api_novel/mybookadd";
    //我的书架(删除书籍)
    public static final String myBookDelUrl = "api_novel/mybookdel";
    //小说目录
    public static final String novelCatalogListUrl = "api_novel/novelcateloglist";
    //小说目录(全)
    public static final String novelCatalogListAllUrl = "api_novel/novelcateloglist_all";
    //小说内容
    public static final String novelContentUrl = "api_novel/novelcontent";
    //小说详情(简介)
    public static final String novelDetailsUrl = "api_novel/noveldetails";


    public static final String showUrlListUrl = "api_other/show_urllist";
    public static final String alertMsgUrl = "api_other/alert_msg/null";

    public static final String morePaggerUrl = "api_morepagger/morepagger";

    /**
     * The statistics paths use separate prefixes, api_paystatics and api_allstatics, rather than
     * one shared prefix.
     */
    public static final String gameOrderStatusUrl = "api_game/gameorderstatus";
    public static final String payStaticsUrl = "api_paystatics/paystatics";
    public static final String statsPlayerUrl = "api_allstatics/statics_player";
    /**
     * A complete address on a public service with a query string already attached, so any further
     * parameter must be added with an ampersand, not a question mark.
     */
    public static final String sohuCityJsonUrl = "http://pv.sohu.com/cityjson?ie=utf-8";

    public static final String currencyOrderUrl = "api_currencyorder/currencyorder";

    // 客户端错误上传
    public static final String clientErrorAddUrl = "new_apierror/clienterroradd";
    //素材错误上传
    public static final String materialErrorAddUrl = "new_apierror/materialerroradd";
    //客户端异常上传
    public static final String clientApplicationErrorUrl = "new_apierror/clientapplicationerror";


    /**
     * Unlike the error upload paths just above, which use new_apierror, this one is under api_ad.
     */
    public static final String getAbUrl = "api_ad/get_ab";

    /**
     * Client create paths for named payment channels under api_order; the kaka, qupay and ICU
     * entries below follow the same prefix.
     */
    public static final String clientCreateBeiweiUrl = "api_order/clientcreate_beiwei";

    public static final String clientCreateJuheUrl = "api_order/clientcreate_juhe";

    /**
     * The member info, fund log and withdraw paths keep camel-case segments such as memberInfo,
     * while most other segments here are lower case.
     */
    public static final String memberInfoUrl = "api_member/memberInfo";

    public static final String inquiryFundLogUrl = "api_member/inquiryFundLog";

    public static final String addWithdrawUrl = "api_member/addWithdraw";

    // 卡卡：支付宝h5订单
    public static final String orderKakaAlipayWapUrl = "api_order/order_kaka_alipaywap";

    // 卡卡：微信h5订单
    public static final String orderKakaWxWapUrl = "api_order/order_kaka_wxwap";

    // 趣支付
    public static final String clientCreateQupayUrl = "api_order/clientcreate_qupay";

    // ICU
    public static final String serverClientCreateOrderIcuUrl = "api_order/server_clientcreate_order_icu";

    // ICU2
    public static final String serverClientCreateOrderIcu2Url = "api_order/server_clientcreate_order_icu2";

    // ICU3
    public static final String serverClientCreateOrderIcu3Url = "api_order/server_clientcreate_order_icu3";

    /**
     * The pay tool path sits under api_orderlogic and ends in the fixed /null segment.
     */
    public static final String payToolUrl = "api_orderlogic/getpaytool/null";

    // vip试看次数
    public static final String vipTrialCountUrl = "api_vip/getvipshikancishu/null";
}
