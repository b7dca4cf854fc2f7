package unnamed;

/** Stand-in for a crash-report kit internal type: a call to one endpoint of a web service. */
public class ServiceCall {
    public final ServiceKit kit;
    public final String urlPrefix;
    public final String url;
    public final RequestFactory requestFactory;
    public final HttpMethod method;

    public ServiceCall(ServiceKit kit, String urlPrefix, String url, RequestFactory requestFactory, HttpMethod method) {
        this.kit = kit;
        this.urlPrefix = urlPrefix;
        this.url = url;
        this.requestFactory = requestFactory;
        this.method = method;
    }
}
