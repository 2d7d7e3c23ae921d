package crypto;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Decoding of a response body that isn't plain JSON (ParamsRequest). The app names no
 * cipher and passes no key, so this is the smallest form its one caller implies: the body is
 * taken as Base64 text of the UTF-8 JSON. The key is not used.
 */
public final class CryptoUtils {

    private CryptoUtils() {
    }

    public static final class Decryptor {

        private Decryptor() {
        }

        /** Throws IllegalArgumentException when the body is not Base64. */
        public static String decrypt(String body, String key) {
            byte[] bytes = Base64.decode(body.trim(), Base64.DEFAULT);
            return new String(bytes, Charset.forName("UTF-8"));
        }
    }
}
