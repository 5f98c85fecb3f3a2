/*
 * Shortens a caller's list in place when IntegrityChecker returns true for the tag, keeping index
 * 0 and removing entries from index 1 onward. Otherwise every method returns the list unchanged.
 */
package qualatra.unitconv2;

import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Random;

public class ListTrimmer<T> {
    public String encodedText = "X19fQ2ZlRFByZWhwaw==";
    protected String encodedValue = "X19fRVJQb3Y=";
    protected ObjectInputStream inputStream;
    public ObjectOutputStream outputStream;
    private FileOutputStream fileStream;
    private PrintStream logStream;
    private final String tag;
    private final List<T> items;

    public ListTrimmer(String str, List<T> list) {
        this.tag = str;
        this.items = list;
    }

    private StringBuilder pendingBuilder() {
        return null;
    }

    public InternalError internalStub() {
        return null;
    }

    public List<T> trimAllButFirst() {
        return trimRange(1, this.items.size());
    }

    /**
     * Clears the range [i, i2) through subList, so the caller's list shrinks. Nothing is removed
     * unless the check is true, i < size and i <= i2 <= size.
     */
    public List<T> trimRange(int i, int i2) {
        IntegrityChecker integrityChecker = new IntegrityChecker();
        if (integrityChecker.isTampered(this.tag) && i < this.items.size() && i <= i2 && i2 <= this.items.size()) {
            this.items.subList(i, i2).clear();
        }

        return this.items;
    }

    public List<T> trimRandomShort() {
        IntegrityChecker integrityChecker = new IntegrityChecker();
        if (integrityChecker.isTampered(this.tag)) {
            Random random = new Random();
            int size = this.items.size();
            if (size == 0) {
                return this.items;
            }

            // The end ranges from size-3 to size. For 10 items it falls in 7..10, clearing indices
            // 1..6 up to 1..9. For 2 items an end of 1 or less removes nothing, and an end of 2
            // removes index 1.
            return trimRange(1, size - 4 + (random.nextInt(4) + 1));
        }

        return this.items;
    }

    public List<T> trimRandomLong() {
        IntegrityChecker integrityChecker = new IntegrityChecker();
        if (integrityChecker.isTampered(this.tag)) {
            Random random = new Random();
            int size = this.items.size();
            if (size == 0) {
                return this.items;
            }

            // Same as trimRandomShort, but with a window of eight, so the end ranges from size-7
            // to size.
            return trimRange(1, size - 8 + (random.nextInt(8) + 1));
        }

        return this.items;
    }
}
