/*
 * Captures every argument of one EventLogger.logEvent call so that the call can run later, on
 * whichever thread executes this task. run forwards the fields in the same order the constructor
 * took them.
 */
package unnamed;

import android.os.Bundle;

/**
 * Hands an event to the logger when run.
 */
public final class DelayedEventTask implements Runnable {

    public final String source;
    public final boolean isLogged;
    public final boolean isRealtime;
    public final Bundle params;
    public final boolean isInternal;
    public final String origin;
    public final String eventName;
    public final long timestamp;
    public final EventLogger dispatcher;

    public DelayedEventTask(EventLogger dispatcher, String eventName, String origin, long timestamp, Bundle params, boolean isInternal, boolean isRealtime, boolean isLogged, String source) {
        this.dispatcher = dispatcher;
        this.eventName = eventName;
        this.origin = origin;
        this.timestamp = timestamp;
        // Only the Bundle reference is stored. Changes made to that Bundle before run executes are
        // therefore seen by the logger.
        this.params = params;
        this.isInternal = isInternal;
        this.isRealtime = isRealtime;
        this.isLogged = isLogged;
        this.source = source;
    }

    @Override
    public final void run() {
        dispatcher.logEvent(eventName, origin, timestamp, params, isInternal, isRealtime, isLogged, source);
    }
}
