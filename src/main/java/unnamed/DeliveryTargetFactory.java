/*
 * Builds DeliveryTarget objects on demand: it holds one provider per DeliveryTarget constructor
 * argument and, on every get, asks each of them for a value and passes the ten values straight to
 * that constructor. Nothing is cached between calls. Whether two targets share an executor,
 * storage or session therefore depends only on what the providers return. create and the
 * constructor are interchangeable ways to wire it up.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Provider that builds a new DeliveryTarget from ten injected providers each time get is called.
 */
public final class DeliveryTargetFactory implements Provider2 {
  /**
   * Providers are stored rather than their values, so each get reads them again; the field order
   * matches the DeliveryTarget constructor's parameters.
   */
  public final Provider<Executor> executor;
  public final Provider<Settings> settings;

  public final Provider<Storage> storage;
  public final Provider<AdSdkVersionInfo> versionInfo;
  public final Provider<String> packageName;
  public final Provider<String> appId;
  public final Provider<Context> context;

  public final Provider<Dispatcher> dispatcher;
  public final Provider<ClockHolder> clock;
  public final Provider<Session> session;

  public DeliveryTargetFactory(
         Provider<Executor> executor,
         Provider<Settings> settings,
         Provider<Storage> storage,
         Provider<AdSdkVersionInfo> versionInfo,
         Provider<String> packageName,
         Provider<String> appId,
         Provider<Context> context,
         Provider<Dispatcher> dispatcher,
         Provider<ClockHolder> clock,
         Provider<Session> session) {
    // Arguments are kept as given with no null check, so a null provider fails with
    // NullPointerException only when get calls it.
    this.executor = executor;
    this.settings = settings;
    this.storage = storage;
    this.versionInfo = versionInfo;
    this.packageName = packageName;
    this.appId = appId;
    this.context = context;
    this.dispatcher = dispatcher;
    this.clock = clock;
    this.session = session;
  }

  @Override
  public final Object get() {
    // Each provider is called once per get, in constructor-argument order. packageName and appId
    // are both String, so swapping them still compiles.
    return new DeliveryTarget(
        executor.get(),
            settings.get(),
            storage.get(),
            versionInfo.get(),
            packageName.get(),
            appId.get(),
            context.get(),
        dispatcher.get(),
            clock.get(),
            session.get());
  }

  /**
   * Static factory, equivalent to calling the constructor with the same arguments.
   */
  public static DeliveryTargetFactory create(
       Provider<Executor> executor,
       Provider<Settings> settings,
       Provider<Storage> storage,
       Provider<AdSdkVersionInfo> versionInfo,
       Provider<String> packageName,
       Provider<String> appId,
       Provider<Context> context,
       Provider<Dispatcher> dispatcher,
       Provider<ClockHolder> clock,
       Provider<Session> session) {
    return new DeliveryTargetFactory(
        executor, settings, storage, versionInfo, packageName, appId, context, dispatcher, clock, session);
  }
}
