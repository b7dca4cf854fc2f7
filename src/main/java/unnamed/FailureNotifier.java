/*
 * A Consumer that reports a stored request's failure, with its error, to whatever result consumer
 * it is given.
 */
package unnamed;

public final class FailureNotifier implements Consumer {
    public final AdRequestHolder request;
    public final Throwable error;

    public FailureNotifier(AdRequestHolder request, Throwable t){
        this.request = request;
        this.error = t;
    }

    @Override
    public final void accept(Object o) {
        ((AdResultConsumer)o).onAdFailure((AdRequestInfo) request.requestInfo,request.requestParams,error);
    }
}
