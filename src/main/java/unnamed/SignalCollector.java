package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedList;

/**
 * Builds signal strings from touch statistics and views. It keeps counters between calls until
 * reset.
 */
public abstract class SignalCollector implements SignalListener {
	public DisplayMetrics displayMetrics;
	public static volatile AdConfig sharedConfig;
	public LinkedList<MotionEvent> recentEvents = new LinkedList<MotionEvent>();
	public MotionEvent lastEvent = null;
	public long downCount = 0;
	public long moveCount = 0;
	public long upCount = 0;
	public long cancelCount = 0;
	public long stackSignature = 0;
	public long sumX = 0;
	public long sumY = 0;
	public float downX;
	public float downY;
	public float downRawX;
	public float downRawY;
	public boolean needsReset = false;
	public boolean hasEvent = false;
	public double totalDistance;
	public double lastRawX;
	public double lastRawY;

	/**
	 * Any failure here is swallowed. displayMetrics can stay null, and then simulateTouch stores
	 * no event.
	 */
	public SignalCollector(Context context) {
		try {
			boolean useSignalHasher = AdSdkCore.INSTANCE.queryGenerator.get(ConfigFlags.USE_SIGNAL_HASHER).booleanValue();

			if (!useSignalHasher) {
				ConfigApplier.apply(sharedConfig);
			}
			else {
				SignalHasher.init();
			}

			displayMetrics = context.getResources().getDisplayMetrics();
		}
		catch (Throwable ignored) {}
	}

	/**
	 * @param context              The context.
	 * @param inputSignatureString App-specified input used in constructing the signal.
	 * @param customView           The View used to calculate the signal.
	 * @return A String containing the signal.
	 */
	@Override
	public final String getSignalsWithHint(final Context context, final String inputSignatureString, final View customView) {
		return getSignalsWithHint(context, inputSignatureString, customView, null);
	}

	/**
	 * @param context              The context.
	 * @param inputSignatureString App-specified input used in constructing the signal.
	 * @param customView           The View used to calculate the signal.
	 * @param callerActivity       Caller's activity that contains customView
	 * @return A String containing the signal.
	 */
	@Override
	public String getSignalsWithHint(final Context context, final String inputSignatureString, final View customView, Activity callerActivity) {
		return collectSignals(context, inputSignatureString, SignalMode.VIEW, customView, callerActivity);
	}

	/**
	 * @param context        The context.
	 * @param customView     The View used to calculate the signal.
	 * @param callerActivity Caller's activity that contains customView
	 * @return A String containing the signal.
	 */
	@Override
	public String getSignals(final Context context, final View customView, Activity callerActivity) {
		return collectSignals(context, null, SignalMode.TOUCH, customView, callerActivity);
	}

	/**
	 * Returns the signal without a view. Must not be called from the UI thread when the flag requires it.
	 *
	 * @param context The {@link Context} to use when generating the signal.
	 * @return A String containing the signal.
	 */
	@Override
	public String getSignalsNoView(final Context context) {
		// Throws only when both hold: the caller is on the main thread and the flag requires a
		// background thread.
		if (MainThreadChecker.isMainThread()) {
			if (AdSdkCore.INSTANCE.queryGenerator.get(ConfigFlags.REQUIRE_BACKGROUND_THREAD).booleanValue()) {
				throw new IllegalStateException("The caller must not be called from the UI thread.");
			}
		}

		return collectSignals(context, null, SignalMode.ASYNC, null, null);
	}

	/**
	 * Simulate a touch event.
	 */
	@Override
	public void simulateTouch(int x, int y, int eventTime) {
		// The previous event is released before it is replaced, unless the recent list still holds
		// it. Reset releases every stored event, not just the last one.
		if (lastEvent != null) {
			if (AdSdkCore.INSTANCE.queryGenerator.get(ConfigFlags.RESET_ON_TOUCH_SIMULATION).booleanValue()) {
				reset();
			}
			else if (!recentEvents.contains(lastEvent)) {
				lastEvent.recycle();
			}
		}
		DisplayMetrics metrics = this.displayMetrics;
		if (metrics != null) {
			float density = metrics.density;
			// Coordinates are scaled by density. For example, x = 100 at density 2.0 gives 200.
			lastEvent = MotionEvent.obtain(0L, eventTime, MotionEvent.ACTION_UP, x * density, y * density, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, 0);
		} else {
			lastEvent = null;
		}
		hasEvent = false;
	}

	/**
	 * Reset the counters and recycle the stored events.
	 */
	public final void reset() {
		stackSignature = 0;
		downCount = 0;
		moveCount = 0;
		upCount = 0;
		cancelCount = 0;
		sumX = 0;
		sumY = 0;
		if (recentEvents.size() > 0) {
			for (MotionEvent ev: recentEvents) {
				ev.recycle();
			}
			recentEvents.clear();
		}
		else {
			if (lastEvent != null) {
				lastEvent.recycle();
			}
		}
		lastEvent = null;
	}

	/**
	 * Collect the signals.
	 *
	 * @param context              The context.
	 * @param inputSignatureString App-specified input used in constructing the signal.
	 * @param mode                 The mode of the signal.
	 * @param customView           The View used to calculate the signal.
	 * @param callerActivity       Caller's activity that contains customView
	 * @return A String containing the signal, or an error code.
	 */
	public final String collectSignals(final Context context, final String inputSignatureString, int mode, final View customView, Activity callerActivity) {
		// Returns the hash, "5" when nothing was collected, or "7" when hashing throws. Only
		// subclasses of SignalCollectorImpl work, because of the cast below.
		long startMillis = System.currentTimeMillis();
		boolean loggingEnabled = AdSdkCore.INSTANCE.queryGenerator.get(ConfigFlags.SIGNAL_LOGGING_ENABLED).booleanValue();
		ProtoMessage.Builder builder = null;
		EventLogger logger = null;
		String configString = null;
		// configString and logger are set only when logging is on. Every log call checks both.
		if (loggingEnabled) {
			if (sharedConfig != null) {
				logger = sharedConfig.logger;
			}

			if (AdSdkCore.INSTANCE.queryGenerator.get(ConfigFlags.USE_SIGNAL_HASHER).booleanValue()) {
				configString = "be";
			}
			else {
				configString = "te";
			}
		}
		try {
			int logEvent;
			SignalCollectorImpl impl = (SignalCollectorImpl) this;
			SignalProto.Builder protoBuilder = SignalProto.newBuilder();
			// Event codes per mode: VIEW uses 1002, 1003, 1006 and 1007. TOUCH uses 1008, 1009,
			// 1010 and 1011. ASYNC uses 1000, 1001, 1004 and 1005.
			if (mode == SignalMode.VIEW) {
				logEvent = 1002;
				if (!TextUtils.isEmpty(impl.tag)) {
					protoBuilder.setTag(impl.tag);
				}
				AdConfig config = SignalCollectorImpl.loadConfig(context, impl.configKey);
				impl.addViewSignals(config, protoBuilder, customView, callerActivity, true);
				// After a view signal, the next touch event clears the counters first.
				needsReset = true;
				// builder is assigned only after a branch succeeds. A collection exception leaves
				// it null and gives "5".
				builder = protoBuilder;
			}
			else if (mode == SignalMode.TOUCH) {
				logEvent = 1008;
				protoBuilder.setTag(impl.tag);
				AdConfig config = SignalCollectorImpl.loadConfig(context, impl.configKey);
				impl.addViewSignals(config, protoBuilder, customView, callerActivity, false);
				builder = protoBuilder;
			}
			else {
				if (!TextUtils.isEmpty(impl.tag)) {
					protoBuilder.setTag(impl.tag);
				}
				AdConfig config = SignalCollectorImpl.loadConfig(context, impl.configKey);
				// Async tasks run only when the config has an async section, and this call blocks
				// until they finish.
				if (config.asyncConfig != null) {
					SignalCollectorImpl.waitForTasks(impl.collectAsyncSignals(config, context, protoBuilder, null));
				}
				builder = protoBuilder;
				logEvent = 1000;
			}
			if (loggingEnabled && logger != null) {
				logger.log(logEvent, -1, System.currentTimeMillis() - startMillis, configString, null);
			}
		}
		catch (Exception collectException) {
			if (loggingEnabled && logger != null) {
				int logEvent = -1;
				if (mode == SignalMode.VIEW) {
					logEvent = 1003;
				}
				else if (mode == SignalMode.TOUCH) {
					logEvent = 1009;
				}
				else if (mode == SignalMode.ASYNC) {
					logEvent = 1001;
				}

				logger.log(logEvent, -1, System.currentTimeMillis() - startMillis, configString, collectException);
			}
		}
		long hashStartMillis = System.currentTimeMillis();
		String result;
		try {
			if (builder != null && ((SignalProto) builder.build()).getSize() != 0) {
				result = SignalHasher.hash((SignalProto) builder.build(), inputSignatureString);

				if (loggingEnabled && logger != null) {
					int logEvent = -1;
					if (mode == SignalMode.VIEW) {
						logEvent = 1006;
					}
					else if (mode == SignalMode.TOUCH) {
						logEvent = 1010;
					}
					else if (mode == SignalMode.ASYNC) {
						logEvent = 1004;
					}

					logger.log(logEvent, -1, System.currentTimeMillis() - hashStartMillis, configString, null);
				}
			}
			else {
				result = Integer.toString(5);
			}
		}
		catch (Exception hashException) {
			result = Integer.toString(7);
			if (loggingEnabled && logger != null) {
				int logEvent = -1;
				if (mode == SignalMode.VIEW) {
					logEvent = 1007;
				}
				else if (mode == SignalMode.TOUCH) {
					logEvent = 1011;
				}
				else if (mode == SignalMode.ASYNC) {
					logEvent = 1005;
				}

				logger.log(logEvent, -1, System.currentTimeMillis() - hashStartMillis, configString, hashException);
			}
		}
		return result;
	}

	/**
	 * Add a raw MotionEvent to the local store so that signals can be calculated later on.
	 */
	@Override
	public void onTouchEvent(final MotionEvent motionEvent) {
		// The deferred reset runs before this event is counted.
		if (needsReset) {
			reset();
			needsReset = false;
		}
		switch (motionEvent.getAction()) {
			case MotionEvent.ACTION_DOWN:
				totalDistance = 0;
				lastRawX = motionEvent.getRawX();
				lastRawY = motionEvent.getRawY();
				break;
			case MotionEvent.ACTION_MOVE:
			case MotionEvent.ACTION_UP:
				double rawX = motionEvent.getRawX();
				double rawY = motionEvent.getRawY();
				double xdiff = rawX - lastRawX;
				double ydiff = rawY - lastRawY;
				// Adds the straight-line step. For example, a move from (0,0) to (3,4) adds 5.
				totalDistance += Math.sqrt(xdiff * xdiff + ydiff * ydiff);
				lastRawX = rawX;
				lastRawY = rawY;
		}

		switch (motionEvent.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = motionEvent.getX();
			downY = motionEvent.getY();
			downRawX = motionEvent.getRawX();
			downRawY = motionEvent.getRawY();
			++downCount;
			break;

		case MotionEvent.ACTION_MOVE:
			// Batched history samples count too. An event with a history size of 3 adds 4.
			moveCount += 1 + motionEvent.getHistorySize();
			try {
				TouchData snapshot = touchSnapshot(motionEvent);
				if (snapshot.x != null && snapshot.xDelta != null) {
					sumX += (snapshot.x + snapshot.xDelta);
				}
				if (displayMetrics != null && snapshot.y != null && snapshot.yDelta != null) {
					sumY += (snapshot.y + snapshot.yDelta);
				}
			}
			catch (SignalException adSignalException) {
			}

			break;

		case MotionEvent.ACTION_CANCEL:
			++cancelCount;
			break;

		case MotionEvent.ACTION_UP:
			// The event is copied because the caller keeps ownership of the original.
			lastEvent = MotionEvent.obtain(motionEvent);
			recentEvents.add(lastEvent);
			// Only the last six up events are kept. The oldest is recycled when it is dropped.
			if (recentEvents.size() > 6) {
				recentEvents.remove().recycle();				
			}
			++upCount;

			try {
				stackSignature = computeStackSignature(new Throwable().getStackTrace());
			}
			catch (SignalException adSignalException2) {
			}

			break;
		}
		// Set for every action, including ones that match no case.
		hasEvent = true;
	}

	/**
	 * Compute the signal from a stack trace. Implemented in concrete derived classes.
	 *
	 * @return the 64bit signal.
	 */
	public abstract long computeStackSignature(StackTraceElement[] trace) throws SignalException;

	public abstract TouchData touchSnapshot(MotionEvent event) throws SignalException ;
}
