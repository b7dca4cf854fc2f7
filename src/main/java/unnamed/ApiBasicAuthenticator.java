/*
 * Answers an HTTP authentication challenge for an ApiRequestTask. OkHttp calls authenticate after
 * a challenge response, and this rebuilds the failed request with Basic credentials from the task
 * and an Accept-language header. Proxy challenges are declined.
 */
package unnamed;

import com.squareup.okhttp.Authenticator;
import com.squareup.okhttp.Credentials;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.net.Proxy;
import java.util.Locale;

public class ApiBasicAuthenticator implements Authenticator {
  public final ApiRequestTask requestTask;
  /**
   * ISO 639 language code of the default locale.
   */
  public String language;

  public ApiBasicAuthenticator(ApiRequestTask requestTask) {
    this.requestTask = requestTask;
    // Taken once at construction, so a later Locale.setDefault does not change the header this
    // instance sends.
    this.language = Locale.getDefault().getLanguage();
  }

  @Override
  public Request authenticate(Proxy proxy, Response response) {
    // Starts from the request that was challenged, so its URL and body are kept and only the two
    // headers are set.
    return response.request().newBuilder()
        .header("Authorization",
            Credentials.basic(requestTask.username, requestTask.password))
        .header("Accept-language", language)
        .build();
  }

  @Override
  public Request authenticateProxy(Proxy proxy, Response response) {
    return null; // null indicates no attempt to authenticate
  }
}
