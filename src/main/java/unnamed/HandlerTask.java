/*
 * When run, passes the stored request to the handler of owner's target, which must be a
 * RequestHandler or the cast throws.
 */
package unnamed;

public final class HandlerTask implements Runnable {
    public final RequestDispatcher owner;
    public final AdRequestHolder request;

    public HandlerTask(RequestDispatcher requestDispatcher, AdRequestHolder adRequestHolder) {
        owner = requestDispatcher;
        request = adRequestHolder;
    }

    @Override
    public final void run() {
        ((RequestHandler) owner.target.handler).handleRequest(request);
    }
}
