/*
 * Removes a range from a caller-owned list in place, but only when IntegrityChecker.isTampered
 * returns true for the key; otherwise the list is left as it is. Each method returns the same list
 * object it was given.
 */
package qualatra.screen;

import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Random;

public class ListTrimmer<T> {
    protected String tokenB = "X19fRVJQb3Y=";
    public String tokenA = "X19fQ2ZlRFByZWhwaw==";
    private FileOutputStream fileSink;
    protected ObjectInputStream objectInput;
    private PrintStream logStream;
    public ObjectOutputStream outputStream;

    private final List<T> items;
    private final String key;

    public ListTrimmer(String key, List<T> items) {
        this.key = key;
        this.items = items;
    }

    public List<T> trimToFirst() {
        // On a failed check this keeps only the first item, so 5 items become 1. Lists of 0 or 1
        // items stay as they are, because start must be below the size.
        return trimRange(1, items.size());
    }

    // Removes the range [start, end) only when the integrity check on the key fails.
    public List<T> trimRange(int start, int end) {
        // The integrity check runs before the bounds test. Out-of-range arguments are ignored
        // rather than throwing.
        if (new IntegrityChecker().isTampered(this.key) && start < this.items.size() && start <= end && end <= this.items.size()) {
            this.items.subList(start, end).clear();
        }
        return this.items;
    }

    public List<T> trimRandomShort() {
        if (!new IntegrityChecker().isTampered(this.key)) {
            return this.items;
        }
        Random random = new Random();
        int size = this.items.size();
        if (size == 0) {
            return this.items;
        }
        // Here end runs from size-3 to size; for example, size 6 gives end 3 to 6, which removes 2
        // to 5 items after the first. When end falls below 1, trimRange rejects the range. The
        // integrity check runs again inside trimRange.
        return trimRange(1, ((size - 4) + 1) + random.nextInt(4));
    }

    public List<T> trimRandomLong() {
        if (!new IntegrityChecker().isTampered(this.key)) {
            return this.items;
        }
        Random random = new Random();
        int size = this.items.size();
        if (size == 0) {
            return this.items;
        }
        // Works like trimRandomShort but over a window of 8, so end runs from size-7 to size.
        return trimRange(1, ((size - 8) + 1) + random.nextInt(8));
    }

    public InternalError placeholderError() {
        return null;
    }

    private StringBuilder describe() {
        return null;
    }
}
