package qualatra.concurrent2;

/**
 * An Error thrown by a task, passed on to the thread that waited for the task.
 */
public class WrappedError extends Error {

    public WrappedError(Error cause) {
        super(cause);
    }
}
