/*
 * Reaches the measurement library only through reflection, so the app runs whether or not that
 * library is present. create loads the class, gets its instance through getInstance(Context) and
 * looks up logEventInternal. logEvent then invokes that method on the stored instance. Any failure
 * during create yields null, so callers must check for it, and any failure while logging is
 * swallowed.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.Method;

/**
 * Event logger for analytics library.
 */
public class AnalyticsEventLogger
{

    public final Object target;
    public final Method logMethod;

    public AnalyticsEventLogger(final Object target, final Method logMethod)
    {
        this.target = target;
        this.logMethod = logMethod;
    }
    /**
     * Creates an AnalyticsEventLogger using reflection.
     *
     * @return {@code null} if analytics library is not available, an
     * AnalyticsEventLogger instance otherwise.
     */
    public static AnalyticsEventLogger create(final Context context)
    {
        try
        {
            // loadClass throws rather than returning null when the class is absent, and that
            // exception ends in the empty catch below.
            final Class<?> analyticsClass = context.getClassLoader().loadClass("com.google.android.gms.measurement.AppMeasurement");
            if (analyticsClass == null)
            {
                return null;
            }
        
            // getInstance is called as a static method, so the receiver argument passed to invoke
            // is ignored.
            final Object target = analyticsClass.getDeclaredMethod("getInstance", Context.class).invoke(analyticsClass, context);
            if (target == null)
            {
                return null;
            }
        
            final Method logMethod = analyticsClass.getDeclaredMethod("logEventInternal", String.class, String.class, Bundle.class);
            if (logMethod == null)
            {
                return null;
            }
        
            return new AnalyticsEventLogger(target, logMethod);
        }
        catch (final Exception ignored) {}

        return null;
    }

    /**
     * Log an event in the analytics.
     */
    public void logEvent(final String appId, final String event, final Bundle params)
    {
        try
        {
            // Exceptions, including those thrown inside the invoked method, are discarded so that
            // logging never interrupts the caller.
            logMethod.invoke(target, appId, event, params);
        }
        catch (final Exception ignored) {}
    }
}
