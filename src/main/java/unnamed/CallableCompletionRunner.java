/*
 * Runs a Callable on whatever thread calls run and settles a CompletedTask with its result or its
 * failure.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableCompletionRunner implements Runnable {
  public final CompletedTask completionSource;
  public final Callable callable;

  public CallableCompletionRunner(CompletedTask completionSource, Callable callable) {
    this.completionSource = completionSource;
    this.callable = callable;
  }

  @Override
  public final void run() {
    // Only Exception subclasses become a failed result; an Error thrown by the callable escapes
    // run without reaching the completion source.
    try {
      completionSource.setResult(callable.call());
    } catch (Exception e) {
      completionSource.setException(e);
    }
  }
}
