/*
 * Supplies the static shared executor, failing the null check if it was never set.
 */
package unnamed;

public final class ExecutorProvider implements Provider2 {
  @Override
  public final Object get() {
    ListeningExecutor executorHolder = Nullability.executor;
    Preconditions.checkNotNull(executorHolder,
        "Cannot return null from a non-@Nullable @Provides method");
    return executorHolder;
  }
}
