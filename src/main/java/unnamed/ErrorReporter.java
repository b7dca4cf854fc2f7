package unnamed;

/**
 * Reports a throwable with a message. reportWithValue also attaches a float.
 */
public interface ErrorReporter {
  void report(Throwable throwable, String message);
  void reportWithValue(Throwable throwable, String message, float value);
}
