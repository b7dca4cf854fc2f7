/*
 * When run, checks that it is on the service's expected thread and disconnects the measurement
 * service if it is still connected, logging the inactivity.
 */
package unnamed;

public final class InactivityTimer extends BaseTask {
   public final AppMeasurementService service;

   public InactivityTimer(AppMeasurementService service, TaskExecutor executor) {
      super(executor);
      this.service = service;
   }

   @Override
   public final void run() {
      AppMeasurementService service = this.service;
      service.checkThread();
      if(service.isConnected()) {
         service.getLogger().info.log("Inactivity, disconnecting from the service");
         service.disconnect();
      }

   }
}
