/*
 * A ServiceCall with its HTTP method fixed to PUT; all other arguments pass through.
 */
package unnamed;

public class PutRequest extends ServiceCall {
    public PutRequest(ServiceKit endPoint, String urlPrefix, String url, RequestFactory requestFactory) {
        super(endPoint, urlPrefix, url, requestFactory, HttpMethod.PUT);
    }
}
