/*
 * doInBackground sends the body as an OkHttp POST and reads the whole reply as one string,
 * returning null on an IOException. onPostExecute treats that null as the signal to skip the
 * callback.
 */
package unnamed;

import android.os.AsyncTask;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Posts the given JSON object to the URL on a background thread and hands the response body to
 * the callback on the main thread. A failed request is only logged.
 */
public class JsonRequest extends AsyncTask<JSONObject, Void, String> {

    public interface Callback {
        void onResponse(String data);
    }

    public final String url;
    public final Callback callback;

    public JsonRequest(String url, Callback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(JSONObject... bodies) {
        // Only the first argument is posted; execute must be given at least one JSONObject or this
        // line throws.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodies[0].toString());
        try {
            // An HTTP error status does not throw here, so its body still reaches the callback;
            // only an IOException yields null.
            return new OkHttpClient().newCall(new Request.Builder().url(url).post(body).build()).execute().body().string();
        } catch (IOException e) {
            DebugLog.log("Request : ", e.toString(), "JsonRequest");
            return null;
        }
    }

    @Override
    protected void onPostExecute(String data) {
        if (data != null) {
            callback.onResponse(data);
        }
    }
}
