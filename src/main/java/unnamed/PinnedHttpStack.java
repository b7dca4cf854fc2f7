/*
 * Builds NetworkRequest objects for four HTTP methods. For HTTPS URLs, while a pinning config is
 * set, it also installs an SSLSocketFactory built from the pinned certificates. That factory is
 * built lazily once and then cached. A failed build is remembered so it is not retried until reset
 * clears both the cache and the failure flag. getSocketFactory, validatePinnedCerts and reset
 * share these fields under the instance lock.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Creates HTTP requests and applies the pinned {@link SSLSocketFactory}
 * to HTTPS requests when a pinning config is set.
 */
public class PinnedHttpStack implements RequestProvider {

    public final LogLevelChecker logger;
    public CertificatePinning pinningConfig;
    public SSLSocketFactory socketFactory;
    /**
     * Set to true at the start of every build attempt and cleared only by reset. After a failed
     * attempt, getSocketFactory therefore keeps returning null instead of trying again.
     */
    public boolean pinningFailed;

    public PinnedHttpStack() {
        this(new LogLevelChecker());
    }

    public PinnedHttpStack(LogLevelChecker logger) {
        this.logger = logger;
    }

    public NetworkRequest createRequest(HttpMethod method, String url, Map<String, String> params) {

        NetworkRequest httpRequest;

        // Constants in declaration order: GET, POST, PUT, DELETE
        switch (method.ordinal()) {
            case 0:
                // GET and POST append the params to the URL and then encode it. PUT and DELETE use
                // the URL exactly as given and ignore the params.
                httpRequest = new NetworkRequest(NetworkRequest.encodeUrl(NetworkRequest.appendParams(url, params)), "GET");
                break;
            case 1:
                httpRequest = new NetworkRequest(NetworkRequest.encodeUrl(NetworkRequest.appendParams(url, params)), "POST");
                break;
            case 2:
                httpRequest = new NetworkRequest(url, "PUT");
                break;
            case 3:
                httpRequest = new NetworkRequest(url, "DELETE");
                break;
            default:
                // Unknown state
                throw new IllegalArgumentException("Unsupported HTTP method!");
        }

        if (url != null && url.toLowerCase(Locale.US).startsWith("https") && pinningConfig != null) {
            SSLSocketFactory socketFactory = getSocketFactory();

            if (socketFactory != null) {
                HttpsURLConnection connection = (HttpsURLConnection) httpRequest.getConnection();
                connection.setSSLSocketFactory(socketFactory);
            }
        }

        return httpRequest;
    }

    public final synchronized SSLSocketFactory getSocketFactory() {
        if (socketFactory == null && !pinningFailed) {
            socketFactory = validatePinnedCerts();
        }
        return socketFactory;
    }

    public final SSLSocketFactory validatePinnedCerts() {

        synchronized (this) {
            pinningFailed = true;
            try {
                CertificatePinning pinning = pinningConfig;
                SSLContext context = SSLContext.getInstance("TLS");
                // loadPinnedCerts supplies the trust managers. Passing null key managers and a
                // null random source makes SSLContext use its defaults.
                context.init(null, pinning.loadPinnedCerts(), null);
                return context.getSocketFactory();
            } catch (Exception e) {
                if (logger.isLoggable("Fabric", Log.ERROR)) {
                    Log.e("Fabric", "Exception while validating pinned certs", e);
                }
                return null;
            }
        }
    }

    public final synchronized void reset() {
        pinningFailed = false;
        socketFactory = null;
    }
}
