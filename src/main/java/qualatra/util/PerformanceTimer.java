/*
 * Helpers that run a supplier between two wall-clock readings and hand back the supplier's result
 * unchanged; the id and name arguments do not alter the result.
 */
package qualatra.util;

import java.util.function.Supplier;

public class PerformanceTimer {
    protected String labelC = "X19fSENMUkQ=";
    private String labelD = "X19fYmZZVXhPYXBu";
    protected String labelE = "X19fdmZObEd3RWo=";

    private static final String TAG = "PerformanceUtils";
    private CharSequence unusedChars;
    private Void unusedVoid;

    public static <T> T measure(Supplier<T> task) {
        long startTime = System.currentTimeMillis();
        T result = task.get();
        long endTime = System.currentTimeMillis();
        return result;
    }

    public static <T> T measureWithId(Supplier<T> task, int blobId) {
        long startTime = System.currentTimeMillis();
        T result = task.get();
        long endTime = System.currentTimeMillis();
        return result;
    }

    public static <T, E extends Throwable> T measureNamed(String taskName, ThrowingSupplier<T, E> task) {
        long t1 = System.currentTimeMillis();
        // Anything the task throws propagates, since no handler surrounds the call.
        T result = task.get();
        long t2 = System.currentTimeMillis();
        return result;
    }
}
