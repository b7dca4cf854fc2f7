/*
 * Queues a task on its owner: it makes sure the owner is started, locks the task list, creates
 * pendingTasks lazily, appends the task, and then drains the queue.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingTaskRunnable implements Runnable {
   public final AppMeasurementInstance owner;
   public final Runnable task;

   public PendingTaskRunnable(AppMeasurementInstance owner, Runnable task) {
      this.owner = owner;
      this.task = task;
   }

   @Override
   public final void run() {
      this.owner.ensureStarted();
      owner.lockTasks();
      if(owner.pendingTasks == null) {
         owner.pendingTasks = new ArrayList<>();
      }

      owner.pendingTasks.add(task);
      this.owner.drainTasks();
   }
}
