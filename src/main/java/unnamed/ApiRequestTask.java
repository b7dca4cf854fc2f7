/*
 * A Runnable whose run() makes one blocking form POST and reports to its ResponseListener. Success
 * gives the body text, failure gives an error string. Both callbacks run on whatever thread ran
 * the task, not the UI thread, so listeners that touch views must hand the result to the main
 * thread themselves.
 */
package unnamed;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * Posts a form to the astrology API on the thread that runs it. The first request goes without
 * credentials; ApiBasicAuthenticator answers the server's Basic challenge with username and password.
 */
public class ApiRequestTask implements Runnable {
    public final String url;
    public final String username;
    public final String password;
    public final RequestBody body;
    public final ResponseListener listener;

    public ApiRequestTask(String url, String username, String password, RequestBody body, ResponseListener listener) {
        this.url = url;
        this.username = username;
        this.password = password;
        this.body = body;
        this.listener = listener;
    }

    @Override
    public void run() {
        // A new client per run; the authenticator below holds this task, so it sends this task's
        // username and password.
        OkHttpClient client = new OkHttpClient();
        client.setAuthenticator(new ApiBasicAuthenticator(this));
        Request request = new Request.Builder().url(url).post(body).build();
        try {
            Response response = client.newCall(request).execute();
            // Only 2xx codes count as success; any other status goes to onFailure.
            if (response.isSuccessful()) {
                listener.onSuccess(response.body().string());
            } else {
                // The failure text is the code and the reason phrase, such as "404 Not Found".
                listener.onFailure(response.code() + " " + response.message());
            }
        } catch (IOException e) {
            // String.valueOf turns an exception without a message into the text "null" rather than
            // passing null.
            listener.onFailure(String.valueOf(e.getMessage()));
        }
    }
}
