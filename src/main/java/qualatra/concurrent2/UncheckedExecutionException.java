package qualatra.concurrent2;

/** Unchecked exception wrapping a RuntimeException thrown by a task.
  */
public class UncheckedExecutionException extends RuntimeException {
    /**
     * Keeps the task's exception as the cause.
     */
    public UncheckedExecutionException(Throwable th) {
        super(th);
    }
}
