package qualatra.concurrent2;

import java.util.concurrent.Callable;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Exectue with a timeout  */

public interface TimeLimiter {

    <T> T callWithTimeout(Callable<T> callable, long timeoutDuration, TimeUnit timeoutUnit)
            throws InterruptedException, ExecutionException, TimeoutException;

}
