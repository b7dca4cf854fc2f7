/*
 * Extends AuthException with only pass-through constructors, with or without an AuthConnection.
 */
package unnamed;

public class BaseRequestBuilder extends AuthException {
    public BaseRequestBuilder(AuthConnection contextHolder) {
        super(contextHolder);
    }

    public BaseRequestBuilder() {

    }
}
