/*
 * Two callbacks: onSuccess gets the response text, and onFailure gets a message.
 */
package unnamed;

/** Receives the answer of an ApiRequestTask, on the request's own thread. */
public interface ResponseListener {
    void onSuccess(String response);

    void onFailure(String message);
}
