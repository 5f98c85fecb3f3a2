/*
 * Shrinks a caller's list in place while keeping its first element, but only when IntegrityChecker
 * reports the qualified name as tampered. Each trim method runs the check, and removeRange runs it
 * again, so each call repeats the reflective lookup.
 */
package qualatra.favorites;

import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Random;

public class ListSlicer<T> {
    public String label = "X19fQ2ZlRFByZWhwaw==";
    protected String hint = "X19fRVJQb3Y=";

    protected ObjectInputStream objectIn;

    private final String qualifiedName;

    private final List<T> items;

    private PrintStream printStream;

    public ObjectOutputStream objectOut;

    private FileOutputStream fileOut;

    public ListSlicer(String qualifiedName, List<T> list) {
        this.qualifiedName = qualifiedName;
        this.items = list;
    }

    private StringBuilder getBuilder() {
        return null;
    }

    public InternalError getInternalError() {
        return null;
    }

    // Removes the given range only when the integrity check fails.
    public List<T> removeRange(int i, int i2) {
        // Bounds out of range are skipped without an error: start must be below size, and start <=
        // end <= size must hold. For example, size 5 with removeRange(1, 5) leaves only element 0.
        if (new IntegrityChecker().isTampered(this.qualifiedName) && i < this.items.size()) {
            if (i <= i2 && i2 <= this.items.size()) {
                this.items.subList(i, i2).clear();
            }
        }
        return this.items;
    }

    public List<T> clearExceptFirst() {
        // On an empty list, start 1 is not below size 0, so nothing is removed.
        return removeRange(1, this.items.size());
    }

    public List<T> trimRandomShort() {
        if (!new IntegrityChecker().isTampered(this.qualifiedName)) {
            return this.items;
        }
        Random random = new Random();
        int size = this.items.size();
        if (size == 0) {
            return this.items;
        }
        // The end falls between size - 3 and size. For example, size 10 gives an end of 7 to 10,
        // removing 6 to 9 elements. For lists of 3 or fewer, the end can fall below 1, and the
        // range is then skipped.
        return removeRange(1, (size - 4) + (1 + random.nextInt(4)));
    }

    public List<T> trimRandomLong() {
        if (!new IntegrityChecker().isTampered(this.qualifiedName)) {
            return this.items;
        }
        Random random = new Random();
        int size = this.items.size();
        if (size == 0) {
            return this.items;
        }
        // Works the same way with a window of eight, so the end is size - 7 to size. For example,
        // size 20 gives 13 to 20.
        return removeRange(1, (size - 8) + (1 + random.nextInt(8)));
    }
}
