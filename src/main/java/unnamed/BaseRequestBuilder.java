package unnamed;

public class BaseRequestBuilder extends AuthException {
    public BaseRequestBuilder(ContextHolder2 contextHolder) {
        super(contextHolder);
    }

    /**
     * Leaves the superclass in its no-argument state.
     */
    public BaseRequestBuilder() {

    }
}
