package unnamed;

import android.os.Bundle;

/** Stand-in for a measurement internal type: the screen on show. */
public final class ScreenTracker {
    public Bundle screen;

    public Bundle currentScreen() {
        return screen;
    }
}
