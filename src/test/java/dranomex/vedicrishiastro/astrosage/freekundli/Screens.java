/*
 * Shared by the screen tests: startServer makes sure StubServer is running before a screen sends
 * requests, and waitFor and settle give those requests real time to answer while the main looper
 * is stepped so their callbacks run.
 */
package dranomex.vedicrishiastro.astrosage.freekundli;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** What the job tests share: the stand-in server, and time for the screens' requests to answer. */
public final class Screens {
    private Screens() {
    }

    public static void startServer() {
        StubServer.ensureStarted();
    }

    /** Lets 1.5 s of request time pass while the main looper handles what arrives. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /**
     * Runs the main looper in steps while request threads work, until done holds (true) or 40 s
     * have passed (false).
     */
    public static boolean waitFor(BooleanSupplier done) {
        // Each of the 400 rounds idles the looper's clock by 100 ms and then sleeps 100 ms of real
        // time so background request threads can progress.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }
}
