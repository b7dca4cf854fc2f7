package unnamed;

import android.util.Base64;

/** Stand-in for an ads SDK internal type: encodes a signal message for an ad request (web-safe Base64; the native hasher is not in the app). */
public final class SignalHasher {
    public static void init() {
    }

    public static String hash(SignalProto message, String inputSignatureString) {
        return Base64.encodeToString(message.toByteArray(), Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
    }
}
