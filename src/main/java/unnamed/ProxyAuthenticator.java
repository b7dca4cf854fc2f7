package unnamed;

import com.squareup.okhttp.Authenticator;
import com.squareup.okhttp.Credentials;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.net.Proxy;
import java.util.Locale;

public class ProxyAuthenticator implements Authenticator {
  public final ApiRequestTask settings;
  /**
   * ISO 639 language code of the default locale.
   */
  public String locale;

  public ProxyAuthenticator(ApiRequestTask settings) {
    this.settings = settings;
    this.locale = Locale.getDefault().getLanguage();
  }

  @Override
  public Request authenticate(Proxy proxy, Response response) {
    return response.request().newBuilder()
        .header("Authorization",
            Credentials.basic(settings.username, settings.password))
        .header("Accept-language", locale)
        .build();
  }

  @Override
  public Request authenticateProxy(Proxy proxy, Response response) {
    return null; // null indicates no attempt to authenticate
  }
}
