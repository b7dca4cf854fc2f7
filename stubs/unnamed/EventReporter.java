package unnamed;

/** Stand-in for an ads SDK internal type: reports signal events (an id and the elapsed milliseconds). */
public interface EventReporter {
    void report(int eventId, long elapsedMillis);

    void report(int eventId, long elapsedMillis, Exception error);
}
