package unnamed;

/**
 * This class represents the various HTTP methods that the API can utilize.
 */
public enum HttpMethod {
  GET,
  POST,
  PUT,
  DELETE
}
