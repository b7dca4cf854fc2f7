/*
 * Drives a target object through reflection, calling its declared methods close, init, lcs, he and
 * xss, and turns xss output into URL-safe Base64 strings. The three query builders start from a
 * parameter map supplied by the SignalContext. Each tags the map with a function code (q, v or c)
 * and the caller's context and views, passes it to signPayload, and wraps the returned bytes in a
 * SignalProto of type DG. Every instance method is synchronized, so calls into the target never
 * overlap. Failures in close, init, lcs and he become SignalExceptions with distinct codes, while
 * an xss failure is reported and turned into null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class ReflectiveSignalRunner implements SignalRunner {
    public final Object target;
    public final SignalConfig config;
    public final SignalContext contextProvider;
    public final EventReporter reporter;

    public ReflectiveSignalRunner(
            Object target,
            SignalConfig config,
            SignalContext contextProvider,
            EventReporter reporter) {
        this.target = target;
        this.config = config;
        this.contextProvider = contextProvider;
        this.reporter = reporter;
    }

    /**
     * Timing covers looking up and invoking close. The elapsed milliseconds are reported under
     * 3001 only when the call succeeds.
     */
    public final synchronized void closeTarget() throws SignalException {
        try {
            long start = System.currentTimeMillis();
            Method closeMethod = target.getClass().getDeclaredMethod("close");
            closeMethod.invoke(target);
            reporter.report(3001, System.currentTimeMillis() - start);
        } catch (Exception e) {
            // Any failure becomes SignalException 2003, whether the method is missing,
            // inaccessible or throws. An exception thrown inside the target arrives wrapped in
            // InvocationTargetException.
            throw new SignalException(2003, e);
        }
    }

    public final synchronized boolean initTarget() throws SignalException {
        try {
            Method initMethod = target.getClass().getDeclaredMethod("init");
            // The result is unboxed to boolean. A null return throws NullPointerException, which
            // the catch also turns into SignalException 2001.
            return (Boolean) initMethod.invoke(target);
        } catch (Exception e) {
            throw new SignalException(2001, e);
        }
    }

    public final synchronized int queryLcs() throws SignalException {
        try {
            Method lcsMethod = target.getClass().getDeclaredMethod("lcs");
            // As with init, a null or non-Integer result fails the cast or unboxing and surfaces
            // as SignalException 2006.
            return (Integer) lcsMethod.invoke(target);
        } catch (Exception e) {
            throw new SignalException(2006, e);
        }
    }

    public final synchronized String buildQuery(Context ctx, String slot) {
        Map<String, Object> params = contextProvider.createQueryParams();
        // Function code q marks a plain query. aid is put with an explicit null value.
        params.put("f", "q");
        params.put("ctx", ctx);
        params.put("aid", null);
        return encodeBase64Proto(signPayload(params));
    }

    /**
     * Like buildQuery, but starts from the view parameter map, uses code v and adds the view and
     * activity.
     */
    public final synchronized String buildViewQuery(Context ctx, String slot,
                                                    View view, Activity activity) {
        Map<String, Object> params = contextProvider.createViewParams();
        params.put("f", "v");
        params.put("ctx", ctx);
        params.put("aid", null);
        params.put("view", view);
        params.put("act", activity);
        return encodeBase64Proto(signPayload(params));
    }

    public final synchronized String buildClickQuery(Context ctx, String slot, String type,
                                                     View view, Activity activity) {
        Map<String, Object> params = contextProvider.createViewParams();
        // Click queries also carry lts, the latest value from the context's timestamps source, and
        // the click type under cs.
        params.put("lts", contextProvider.timestamps.lastTimestamp());
        params.put("f", "c");
        params.put("ctx", ctx);
        params.put("cs", type);
        params.put("aid", null);
        params.put("view", view);
        params.put("act", activity);
        return encodeBase64Proto(signPayload(params));
    }

    public final synchronized void sendTouchEvent(String slot, MotionEvent event)
            throws SignalException {
        try {
            long start = System.currentTimeMillis();
            Map<String, Object> params = new HashMap<>();
            params.put("aid", null);
            params.put("evt", event);
            // Touch events go to he in a fresh map holding only aid and evt, and nothing is
            // returned. Elapsed time is reported under 3003 on success, and any failure becomes
            // SignalException 2005.
            Method heMethod = target.getClass().getDeclaredMethod("he", Map.class);
            heMethod.invoke(target, params);
            reporter.report(3003, System.currentTimeMillis() - start);
        } catch (Exception e) {
            throw new SignalException(2005, e);
        }
    }

    /**
     * A null payload, as returned by a failed signPayload, gives null.
     */
    public static String encodeBase64Proto(byte[] data) {
        if (data == null) {
            return null;
        }
        SignalProto.Builder builder = SignalProto.newBuilder();
        // The payload is wrapped in a SignalProto of type DG, and it is the serialized proto, not
        // the raw bytes, that gets encoded.
        SignalType type = SignalType.DG;
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        SignalProto.setType(builder.instance, type);
        builder.setPayload(ByteString.copyFrom(data, 0, data.length));
        // URL_SAFE uses - and _ instead of + and /, NO_WRAP omits line breaks, and NO_PADDING
        // drops trailing = signs. For example, 4 serialized bytes encode to 6 characters instead
        // of 8.
        return Base64.encodeToString(builder.build().toByteArray(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    public final synchronized byte[] signPayload(Map params) {
        long start = System.currentTimeMillis();
        try {
            Method xssMethod = target.getClass().getDeclaredMethod("xss", Map.class, Map.class);
            // xss is called with null as its first map and the parameter map as its second.
            return (byte[]) xssMethod.invoke(target, null, params);
        } catch (Exception e) {
            // The failure is reported with code 2007, the elapsed time and the exception. Callers
            // see null, which encodeBase64Proto passes through as null.
            reporter.report(2007, System.currentTimeMillis() - start, e);
            return null;
        }
    }
}
