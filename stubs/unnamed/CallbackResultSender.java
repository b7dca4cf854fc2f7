package unnamed;

/** Stand-in for a measurement internal type: hands results back to remote callbacks. */
public final class CallbackResultSender {
    public void deliver(EventCallback callback, Object result) {
    }

    public void deliverAppInstanceId(EventCallback callback, String appInstanceId) {
    }
}
