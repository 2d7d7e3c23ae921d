/*
 * Builds a TLS SSLSocketFactory from optional trusted certificate streams and an optional client
 * key store. When certificates load, createSslSocketFactory wraps their trust manager in
 * PinnedTrustManager, so a server chain passes if either the system store or the supplied
 * certificates accept it; otherwise only the system store is used. Loading failures are logged and
 * yield null, which means falling back to system trust or sending no client keys. Algorithm and
 * key-management failures surface as AssertionError.
 */
package app.net.util;

import android.annotation.SuppressLint;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.log.LogUtils;

public final class SslUtil {

    private class AnyHostnameVerifier implements HostnameVerifier {
        @SuppressLint("BadHostnameVerifier")
        @Override
        public boolean verify(String s, SSLSession sslSession) {
            return true;
        }
    }

    /**
     * Combines the platform's default trust manager with one built from the supplied certificates.
     * A TrustManagerFactory initialised with a null KeyStore selects the default store, and the
     * system manager is looked up once at construction.
     */
    private static class PinnedTrustManager implements X509TrustManager {
        private X509TrustManager systemTrustManager;
        private X509TrustManager delegate;

        public PinnedTrustManager(X509TrustManager delegate) throws NoSuchAlgorithmException, KeyStoreException {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            systemTrustManager = findX509TrustManager(factory.getTrustManagers());

            this.delegate = delegate;
        }

        @SuppressLint("TrustAllX509TrustManager")
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // We don't care about clients.
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // Only the fallback's CertificateException reaches the caller; the system manager's
            // rejection is discarded.
            try {
                // If the system trust manager accepts the certificate chain, it's fine.
                systemTrustManager.checkServerTrusted(chain, authType);
            } catch (CertificateException e) {
                // Otherwise, ensure that the certificate was issued by one of our trusted CA.
                delegate.checkServerTrusted(chain, authType);
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Reports no accepted issuers, whatever either wrapped manager holds.
            return new X509Certificate[0];
        }
    }

    /**
     * The certificate array may be null or empty. The key store stream and password must both be
     * present for client keys; otherwise the key managers are null.
     */
    public static SSLSocketFactory createSslSocketFactory(InputStream[] trustedCertificatesInputStream, InputStream bksFile,
                                                          String password) {

        try {
            TrustManager[] trustManagers = loadTrustManagers(trustedCertificatesInputStream);
            KeyManager[] keyManagers = loadKeyManagers(bksFile, password);

            SSLContext sslContext = SSLContext.getInstance("TLS");

            X509TrustManager trustManager;
            if (trustManagers != null) {
                trustManager = new PinnedTrustManager(findX509TrustManager(trustManagers));
            } else {
                // No custom certificates: use the system trust store
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                trustManager = findX509TrustManager(factory.getTrustManagers());
            }
            // Only one trust manager is installed, so the wrapper, or the system manager alone,
            // decides server trust.
            sslContext.init(keyManagers, new TrustManager[]{trustManager},
                    new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException e) {
            // Checked setup exceptions are rethrown as AssertionError, an Error, so callers
            // catching Exception will not see them.
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
    }

    /**
     *  认证证书，不过滤证书所有者
     */
    private static TrustManager[] loadTrustManagers(InputStream... trustedCertificatesInputStream) {
        // Null or empty input returns null, which makes createSslSocketFactory use system trust.
        if (trustedCertificatesInputStream == null || trustedCertificatesInputStream.length <= 0) return null;

        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : trustedCertificatesInputStream) {
                // The alias is the stream's position: three streams get "0", "1" and "2", so each
                // certificate has its own entry.
                String certificateAlias = Integer.toString(index++);
                keyStore.setCertificateEntry(certificateAlias, certificateFactory.generateCertificate(certificate));

                // Each stream is closed once its certificate has been read; a close failure is
                // only logged.
                try {
                    if (certificate != null) {
                        certificate.close();
                    }
                } catch (IOException e) {
                    LogUtils.error(e);
                }
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            return trustManagerFactory.getTrustManagers();
        } catch (NoSuchAlgorithmException e) {
            LogUtils.error(e);
        } catch (CertificateException e) {
            LogUtils.error(e);
        } catch (KeyStoreException e) {
            LogUtils.error(e);
        } catch (Exception e) {
            LogUtils.error(e);
        }
        return null;
    }

    /**
     * 双向认证
     */
    private static KeyManager[] loadKeyManagers(InputStream bksFile, String password){
        // Both the key store stream and the password are required; if either is null, no client
        // certificate is used.
        if (bksFile == null || password == null) return null;

        try {
            KeyStore clientKeyStore = KeyStore.getInstance("");
            // The same password both opens the store and recovers its keys, so the two must match.
            clientKeyStore.load(bksFile, password.toCharArray());
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(clientKeyStore, password.toCharArray());

            return keyManagerFactory.getKeyManagers();
        } catch (KeyStoreException e) {
            LogUtils.error(e);
        } catch (NoSuchAlgorithmException e) {
            LogUtils.error(e);
        } catch (UnrecoverableKeyException e) {
            LogUtils.error(e);
        } catch (CertificateException e) {
            LogUtils.error(e);
        } catch (IOException e) {
            LogUtils.error(e);
        } catch (Exception e) {
            LogUtils.error(e);
        }
        return null;
    }


    /**
     * Returns the first X509TrustManager in array order, or null when there is none.
     */
    private static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }

        return null;
    }

}
