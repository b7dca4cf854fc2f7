package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/** Stand-in for an ads SDK internal type: collects click and view signals for ad requests. */
public interface SignalListener {
    String getSignalsWithHint(Context context, String inputSignatureString, View customView);

    String getSignalsWithHint(Context context, String inputSignatureString, View customView, Activity callerActivity);

    String getSignals(Context context, View customView, Activity callerActivity);

    String getSignalsNoView(Context context);

    void simulateTouch(int x, int y, int eventTime);

    void onTouchEvent(MotionEvent motionEvent);
}
