/*
 * Immutable HTTP result holding a status code, a header list and an optional body stream with its
 * length.
 */
package unnamed;

import java.io.InputStream;
import java.util.List;

public final class HttpResponse {

  public final int statusCode;
  public final List<Header> headers;
  public final int contentLength;
  public final InputStream stream;

  /**
   * This constructor sets contentLength to -1 and stream to null, so a reader checks stream for
   * null before reading.
   */
  public HttpResponse(int statusCode, List<Header> headers) {
    this.statusCode = statusCode;
    this.headers = headers;
    this.contentLength = -1;
    this.stream = null;
  }

  public HttpResponse(int statusCode, List<Header> headers, int contentLength, InputStream stream) {
    this.statusCode = statusCode;
    this.headers = headers;
    this.contentLength = contentLength;
    this.stream = stream;
  }
}
