/*
 * Adapts ResponseCallback by passing every response to AppMeasurementInstance.handleResponse, with
 * all five arguments unchanged and in the same order.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ResultForwarder implements ResponseCallback {
    public final AppMeasurementInstance delegate;

    public ResultForwarder(AppMeasurementInstance appMeasurementInstance) {
        this.delegate = appMeasurementInstance;
    }

    @Override
    public final void onResponse(String path, int resultCode, Throwable exception, byte[] responseBody, Map<String, List<String>> headers) {
        this.delegate.handleResponse(path, resultCode, exception, responseBody, headers);
    }
}
