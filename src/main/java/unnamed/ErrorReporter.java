package unnamed;

/**
 * Reports a throwable with a message. reportWithValue also attaches a float; the int overload
 * reports an exception under a numeric code with a long value.
 */
public interface ErrorReporter {
  void report(Throwable throwable, String message);
  void reportWithValue(Throwable throwable, String message, float value);
  void report(int code, long value, Exception exception);
}
