package app.pay.sign;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs the web pay orders and makes the random texts of the recharge screen.
 */
public class PaySigner {

    private static final String ALPHANUMERIC = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private PaySigner() {
    }

    /**
     * count random letters and digits.
     */
    public static String randomAlphanumeric(int count) {
        StringBuilder sb = new StringBuilder(count);
        for (int i = 0; i < count; i++) {
            sb.append(ALPHANUMERIC.charAt(RANDOM.nextInt(ALPHANUMERIC.length())));
        }
        return sb.toString();
    }

    /**
     * The query of a web pay order: the order fields, pay_md5sign (the upper-case MD5 of the signed
     * fields sorted by name as k=v joined by &amp;, followed by &amp;key=appKey), the product name and
     * the gateway the order goes to. Values are URL-encoded.
     *
     * @param gateway     the channel's pay gateway (pcdohttp)
     * @param memberId    the channel's app id
     * @param orderId     the order number
     * @param applyDate   yyyy-MM-dd HH:mm:ss
     * @param bankCode    the channel's pay type code
     * @param notifyUrl   the channel's callback
     * @param callbackUrl the page shown after paying
     * @param amount      the amount in yuan
     * @param productName the product's description
     * @param appKey      the channel's key, used only for the signature
     */
    public static String signBwOrder(String gateway, String memberId, String orderId, String applyDate, String bankCode,
                                     String notifyUrl, String callbackUrl, String amount, String productName, String appKey) {
        Map<String, String> signed = new TreeMap<>();
        signed.put("pay_memberid", memberId);
        signed.put("pay_orderid", orderId);
        signed.put("pay_applydate", applyDate);
        signed.put("pay_bankcode", bankCode);
        signed.put("pay_notifyurl", notifyUrl);
        signed.put("pay_callbackurl", callbackUrl);
        signed.put("pay_amount", amount);

        String sign = md5(signText(signed, appKey)).toUpperCase();

        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> e : signed.entrySet()) {
            append(query, e.getKey(), e.getValue());
        }
        append(query, "pay_md5sign", sign);
        append(query, "pay_productname", productName);
        append(query, "pay_gateway", gateway);
        return query.toString();
    }

    /**
     * The text that is signed: the non-empty fields in name order as k=v&amp;..., then key=appKey.
     */
    private static String signText(Map<String, String> fields, String appKey) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(fields).entrySet()) {
            if (e.getValue() != null && e.getValue().length() > 0) {
                sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        return sb.append("key=").append(appKey).toString();
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void append(StringBuilder query, String name, String value) {
        if (query.length() > 0) {
            query.append('&');
        }
        try {
            query.append(name).append('=').append(URLEncoder.encode(value == null ? "" : value, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
