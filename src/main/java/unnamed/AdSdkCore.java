/*
 * Gathers the SDK's shared helpers into one process-wide object that is reached through INSTANCE.
 * The constructor builds each part once: a signal collector fed by eight signal sources, error
 * stats, a signal cache, a query generator, the version string and fixed version info. The two
 * static getters read through INSTANCE, so they return the parts of whatever object INSTANCE holds
 * when they are called.
 */
package unnamed;

import com.google.android.gms.ads.query.QueryInfo;

import java.util.Random;
import java.util.WeakHashMap;

public final class AdSdkCore {

  public static AdSdkCore INSTANCE = new AdSdkCore();
  public final AdUtils adUtils;
  public final AdManager signalCollector;
  public final ErrorStats errorStats;
  public final SignalCache deviceSignals;
  public final QueryInfoGenerator queryGenerator;
  public final String sdkVersion;
  public final AdSdkVersionInfo versionInfo;

  public final Random random;
  public final WeakHashMap<QueryInfo, String> queryInfoMap;

  public AdSdkCore() {
    adUtils = new AdUtils();
    signalCollector =
        new AdManager(
            new DeviceSignals(),
            new AppSignals(),
            new SdkSignals(),
            new NetworkSignals(),
            new LocationSignals(),
            new TimeSignals(),
            new BatterySignals(),
            new ConnectionSignals());
    errorStats = new ErrorStats();
    deviceSignals = new SignalCache();
    queryGenerator = new QueryInfoGenerator();
    // The version string is computed once, when the object is built, not on each read.
    sdkVersion = AdUtils.getVersionString();
    versionInfo = new AdSdkVersionInfo(0, 201004000, true);
    random = new Random();
    queryInfoMap = new WeakHashMap<>();
  }

  public static QueryInfoGenerator getQueryInfoGenerator() {
    return INSTANCE.queryGenerator;
  }

  public static AdSdkVersionInfo getVersionInfo() {
    return INSTANCE.versionInfo;
  }
}
