/*
 * Each round launches one activity from an Intent, lets it settle, prints and captures its screen,
 * and takes the activity it started as the next Intent. If it started none, the first button found
 * by PRESS is clicked and the screen is settled again. The walk ends when no next activity
 * appears, when a class is not found, or after MAX_SCREENS rounds.
 */
package dranomex.vedicrishiastro.astrosage.freekundli;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, run with Robolectric as the host (README): creates the application, launches
 * the launcher activity and follows each activity that a screen starts, printing each screen's
 * visible text and writing a PNG of it under target/screens. It starts the stand-in server first.
 * Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Read from the system property "screens", with a default of 6.
     */
    private static final int MAX_SCREENS = Integer.getInteger("screens", 6);
    /** Buttons pressed, by id name, on a screen that opens nothing by itself (-Dpress=a,b). */
    private static final String[] PRESS = System.getProperty("press", "startBtn").split(",");

    @Test
    public void start() throws Exception {
        stubserver.StubServer.ensureStarted();
        File dir = new File("target/screens");
        dir.mkdirs();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // A null intent, from a screen that started nothing even after a press, ends the walk.
        for (int n = 1; intent != null && n <= MAX_SCREENS; n++) {
            Class<? extends Activity> type;
            try {
                // The class comes from the intent's component; if it cannot be loaded, the walk
                // prints its name and stops.
                type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("=== " + n + ". " + intent.getComponent().getClassName() + ": not in the build yet");
                return;
            }
            // setup drives the activity through create, start and resume before anything is read.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Settled before printing, so text and layouts filled by timers or network answers are
            // included.
            Intent next = settle(activity);
            View button = findPressable(activity);
            // The press is announced here, ahead of the screen's text, but it is done only after
            // the screenshot.
            if (next == null && button != null) {
                System.out.println("  (pressing " + activity.getResources().getResourceEntryName(button.getId()) + ")");
            }
            String name = type.getSimpleName();
            System.out.println("=== " + n + ". " + name);
            print(activity.getWindow().getDecorView());
            View root = activity.getWindow().getDecorView();
            // A view not yet laid out reports 0 by 0, and createBitmap rejects zero sizes, so each
            // side is at least 1.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Files are named by round and class, for example 3-AstrologyScreen.png.
            try (FileOutputStream out = new FileOutputStream(new File(dir, n + "-" + name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            if (next == null && button != null) {
                button.performClick();
                // If the press starts nothing, next stays null and the loop ends.
                next = settle(activity);
            }
            intent = next;
        }
    }

    /** Lets the screen's timers and network answers arrive; returns the activity it started, if any. */
    private static Intent settle(Activity activity) throws InterruptedException {
        // At most 30 rounds. Each sleeps 100 ms of real time so background threads can answer,
        // then advances the main looper by 200 ms. A 2 s timer on the screen therefore fires in
        // round 10, and the whole wait is capped at 3 s of real time and 6 s of looper time.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Started intents without a component are consumed and skipped; the next round checks
            // the next one.
            if (next != null && next.getComponent() != null) {
                return next;
            }
        }
        return null;
    }

    private static View findPressable(Activity activity) {
        for (String name : PRESS) {
            // getIdentifier gives 0 for an unknown name. Names are tried in PRESS order, so the
            // first one present on the screen wins.
            int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
            if (id != 0 && activity.findViewById(id) != null) {
                return activity.findViewById(id);
            }
        }
        return null;
    }

    private static void print(View view) {
        // isShown is false if the view or any ancestor is hidden, so a hidden subtree is skipped
        // entirely.
        if (!view.isShown()) {
            return;
        }
        // Text is printed depth first in child order; empty text views add no line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
