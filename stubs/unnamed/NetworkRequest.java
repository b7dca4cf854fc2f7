package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/** Stand-in for a crash-report kit internal type: an HTTP request on HttpURLConnection. */
public class NetworkRequest {
    public final String url;
    public final String method;
    public HttpURLConnection connection;

    public NetworkRequest(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public static String encodeUrl(String url) {
        return url.replace(" ", "%20");
    }

    public static String appendParams(String url, Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder builder = new StringBuilder(url).append(url.contains("?") ? '&' : '?');
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (builder.charAt(builder.length() - 1) != '?' && builder.charAt(builder.length() - 1) != '&') {
                    builder.append('&');
                }
                builder.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return builder.toString();
    }

    public synchronized HttpURLConnection getConnection() {
        if (connection == null) {
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod(method);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return connection;
    }
}
