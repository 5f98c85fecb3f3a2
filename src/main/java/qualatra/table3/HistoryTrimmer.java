/*
 * Trims a caller-owned list in place, keeping its first element and removing a fixed or randomly
 * sized run after it. Each public trimming method does so only when a new IntegrityChecker reports
 * isCorrupted for the guard key given at construction; otherwise the list comes back unchanged.
 * The random variants pick an end index and delegate to removeRange, which both bounds-checks and
 * clears.
 */
package qualatra.table3;

import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Random;

public class HistoryTrimmer<T> {

    public String encodedLabel = "X19fQ2ZlRFByZWhwaw==";
    private PrintStream logStream;
    protected ObjectInputStream inputSource;
    private FileOutputStream fileSink;
    public ObjectOutputStream outputSink;
    private final List<T> entries;
    private final String guardKey;
    protected String encodedTag = "X19fRVJQb3Y=";

    public HistoryTrimmer(String guardKey, List<T> entries) {
        this.guardKey = guardKey;
        this.entries = entries;
    }

    private StringBuilder emptyBuilder() {
        return null;
    }

    public InternalError pendingFailure() {
        return null;
    }

    /**
     * Removes indices 1 up to size, leaving only the first entry; on an empty list from 1 exceeds
     * size 0, so nothing changes.
     */
    public List<T> keepFirstOnly() {
        return removeRange(1, entries.size());
    }

    public List<T> removeRange(int from, int to) {
        if (new IntegrityChecker().isCorrupted(guardKey)) {
            // For size 5, removeRange(1, 5) passes all three checks and clears four entries; any
            // from or to outside the list leaves it untouched rather than throwing.
            if (from < entries.size() && from <= to && to <= entries.size()) {
                // Clearing a subList view removes those elements from the backing list, so the
                // caller's list itself shrinks.
                entries.subList(from, to).clear();
            }
        }
        return entries;
    }

    public List<T> trimRandomShort() {
        if (new IntegrityChecker().isCorrupted(guardKey)) {
            Random random = new Random();
            int size = entries.size();
            if (size == 0) {
                return entries;
            }
            // nextInt(4) yields 0 to 3, so size 10 gives an end index of 7 to 10. For size 2 it
            // ranges from -1 to 2, and only 1 or 2 pass removeRange's checks.
            int endIndex = size - 4 + (random.nextInt(4) + 1);
            return removeRange(1, endIndex);
        }
        return entries;
    }

    public List<T> trimRandomLong() {
        if (new IntegrityChecker().isCorrupted(guardKey)) {
            Random random = new Random();
            int size = entries.size();
            if (size == 0) {
                return entries;
            }
            // Same scheme with a window of eight: size 10 gives an end index of 3 to 10.
            int endIndex = size - 8 + (random.nextInt(8) + 1);
            return removeRange(1, endIndex);
        }
        return entries;
    }
}
