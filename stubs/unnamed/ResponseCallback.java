package unnamed;

import java.util.List;
import java.util.Map;

/** Stand-in for a measurement internal type: receives the result of a network call. */
public interface ResponseCallback {
    void onResponse(String path, int resultCode, Throwable exception, byte[] responseBody, Map<String, List<String>> headers);
}
