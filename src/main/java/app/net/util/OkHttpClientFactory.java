/*
 * Builds an OkHttp client whose TLS socket factory comes from SslUtil, using the given certificate
 * streams and no client key store. With no streams, SslUtil falls back to the system trust store.
 */
package app.net.util;

import java.io.InputStream;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;

public class OkHttpClientFactory {
    public static OkHttpClient createClient(InputStream... certificates) {
        SSLSocketFactory sslSocketFactory = SslUtil.createSslSocketFactory(certificates, null, null);
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                .sslSocketFactory(sslSocketFactory);
        return builder.build();
    }
}
