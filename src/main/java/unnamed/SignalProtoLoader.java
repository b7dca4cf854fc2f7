/*
 * Starts two SignalProto loads on the given executor as soon as it is built, then lets callers
 * take either result through loadPrimary or loadFallback. Both go through resolveTask, which waits
 * a short while for the task. It returns the task's result or, if the task has not succeeded, a
 * new message with error code "E". Every failure, from the task itself or from the wait, goes
 * through handleError to errorReporter. All three access methods share the object's lock.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SignalProtoLoader {

    public final Context context;
    public final Task<SignalProto> primaryTask;
    public final Task<SignalProto> fallbackTask;
    public final ErrorReporter errorReporter;
    public final Settings settings;

    public SignalProtoLoader(
            Context context,
            Executor executor,
            ErrorReporter errorReporter,
            Settings settings
    ) {
        this.context = context;
        this.errorReporter = errorReporter;
        this.settings = settings;
        // Both loads start on the executor at construction. A failure is reported by this listener
        // and can be reported again when resolveTask waits on it.
        primaryTask = CommonUtils.callAsync(executor, new PrimaryLoadCallable(this)).addOnFailureListener(DirectExecutor.INSTANCE, this::handleError);
        fallbackTask = CommonUtils.callAsync(executor, new FallbackLoadCallable(this)).addOnFailureListener(DirectExecutor.INSTANCE, this::handleError);
    }

    /**
     * Called from the failure listeners set in the constructor and from the wait in resolveTask.
     */
    public final void handleError(Exception e) {
        if (e instanceof InterruptedException) {
            // Restores the interrupt flag cleared by the caught exception.
            Thread.currentThread().interrupt();
        }
        errorReporter.report(2025, -1L, e);
    }

    /**
     * Like loadPrimary, a call holds the lock while it waits, so a slow fallback also delays a
     * concurrent loadPrimary.
     */
    public final synchronized SignalProto loadFallback() {
        return resolveTask(fallbackTask);
    }

    public final synchronized SignalProto resolveTask(Task<SignalProto> task) {
        // A task that is already complete is not waited on. Example: a task that finishes within
        // 150 ms returns its result. One still running at 200 ms has its TimeoutException reported
        // and yields the "E" message, and a later call waits again because the task is still
        // incomplete.
        if (!task.isComplete()) {
            try {
                // Blocks the caller for at most 200 ms. Because the method is synchronized,
                // concurrent callers wait in turn.
                CommonUtils.awaitTask(task, 200L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException | ExecutionException | TimeoutException e) {
                handleError(e);
            }
        }
        // An unfinished or failed task yields a fresh message with error code "E" instead of
        // throwing.
        if (!task.isSuccessful()) {
            // Fall back to a message marked with the error code
            GeneratedMessageLite.Builder builder = SignalProto.newBuilder();
            // Protobuf lite builders share their message with the last build; copying first keeps
            // any earlier built message unchanged before this one is edited.
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            // The error code is set straight on the builder's message, which build then returns.
            SignalProto.setErrorCode((SignalProto) builder.instance, "E");
            return (SignalProto) builder.build();
        }
        // Every later call returns this same result object without waiting.
        return task.getResult();
    }

    public final synchronized SignalProto loadPrimary() {
        return resolveTask(primaryTask);
    }
}
