/*
 * Shrinks a shared list in place while keeping its first element, but only when IntegrityChecker
 * flags the stored key; otherwise each method returns the list unchanged. Every call builds a new
 * checker. The random trims run the check twice, once directly and again inside removeRange.
 */
package qualatra.converter2;

import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Random;

public class ListTrimmer<T> {
    public ObjectOutputStream outputStream;
    public String storedText = "X19fQ2ZlRFByZWhwaw==";
    protected ObjectInputStream inputStream;
    private PrintStream logStream;
    protected String spareText = "X19fRVJQb3Y=";
    private FileOutputStream fileStream;
    private final String key;
    private final List<T> items;
    public ListTrimmer(String value, List<T> list) {
        this.key = value;
        this.items = list;
    }

    private StringBuilder buildLabel() {
        return null;
    }

    public InternalError internalError() {
        return null;
    }

    public List<T> trimFromFirst() {
        return removeRange(1, this.items.size());
    }

    public List<T> removeRange(int i, int i2) {
        // Removes indices [i, i2) only when the range is valid. For example, size 1 with i = 1
        // fails i < size, so nothing is removed.
        if (new IntegrityChecker().isTampered(this.key) && i < items.size() && i <= i2 && i2 <= items.size()) {
            items.subList(i, i2).clear();
        }
        return this.items;
    }

    public List<T> trimRandomSmall() {
        if (new IntegrityChecker().isTampered(this.key)) {
            Random random = new Random();
            int size = items.size();
            if (size == 0) {
                return this.items;
            }
            // The end index falls between size-3 and size. For example, size 10 keeps element 0
            // plus the last 0 to 3 elements. For size 2 the end can fall below 1, and the range
            // check then skips removal.
            return removeRange(1, ((size - 4) + random.nextInt(4)) + 1);
        }
        return this.items;
    }

    public List<T> trimRandomLarge() {
        if (new IntegrityChecker().isTampered(this.key)) {
            Random random = new Random();
            int size = items.size();
            if (size == 0) {
                return this.items;
            }
            // Same pattern with an end between size-7 and size, keeping the first element plus up
            // to the last 7.
            return removeRange(1, ((size - 8) + random.nextInt(8)) + 1);
        }
        return this.items;
    }
}
