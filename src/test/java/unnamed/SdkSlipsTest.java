/*
 * Robolectric tests of three SDK behaviours: a task failure listener that reports only failed
 * tasks, an HTTP stack that uses its pinned socket factory only once a pinning config is set, and
 * a signal collector whose held touch event survives a simulated touch.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK-internal slips that were mended: a failed task's listener, certificate pinning, a held touch event. */
@RunWith(RobolectricTestRunner.class)
public class SdkSlipsTest {
    @Test
    public void failureListenerHearsFailedTasksOnly() {
        // Runnable::run runs each callback inside onComplete, so heard can be checked right after
        // the call.
        List<Exception> heard = new ArrayList<>();
        TaskFailureListener<String> listener = new TaskFailureListener<>(Runnable::run, heard::add);
        CompletedTask<String> failed = new CompletedTask<>();
        IllegalStateException error = new IllegalStateException("no fill");
        failed.setException(error);
        CompletedTask<String> succeeded = new CompletedTask<>();
        succeeded.setResult("ok");

        listener.onComplete(succeeded);
        assertEquals(List.of(), heard);
        listener.onComplete(failed);
        // The exact exception set on the task must arrive, and only once.
        assertEquals(List.of(error), heard);
    }

    @Test
    public void pinnedHttpsRequestsGetThePinnedSocketFactory() {
        PinnedHttpStack stack = new PinnedHttpStack();
        HttpsURLConnection unpinned = (HttpsURLConnection) stack.createRequest(HttpMethod.GET, "https://example.invalid/a",
                Collections.emptyMap()).getConnection();
        assertSame(HttpsURLConnection.getDefaultSSLSocketFactory(), unpinned.getSSLSocketFactory());
        // The next createRequest is expected to pick up this field with no other call.
        stack.pinningConfig = new CertificatePinning(Collections.singleton("00"));
        HttpsURLConnection pinned = (HttpsURLConnection) stack.createRequest(HttpMethod.GET, "https://example.invalid/a",
                Collections.emptyMap()).getConnection();
        assertSame(stack.getSocketFactory(), pinned.getSSLSocketFactory());
    }

    @Test
    public void simulatedTouchKeepsTheHeldUpEvent() {
        // The overrides fix the stack signature at 0 and return no touch snapshot, so the test
        // does not depend on real stack traces or snapshots.
        SignalCollector collector = new SignalCollectorImpl(RuntimeEnvironment.getApplication()) {
            @Override
            public long computeStackSignature(StackTraceElement[] trace) {
                return 0;
            }

            @Override
            public TouchData touchSnapshot(MotionEvent event) {
                return null;
            }
        };
        collector.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 20, 0));
        collector.simulateTouch(1, 2, 5);
        // The ACTION_UP at (10, 20) must still head recentEvents after simulateTouch.
        assertEquals(10f, collector.recentEvents.getFirst().getX(), 0f);
        // These two calls carry no assertion; the test only needs them not to throw.
        collector.onTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 30, 40, 0));
        collector.reset();
    }
}
