package qualatra.calc4;

import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Random;

/**
 * {@link List} modification utility.
 *
 * @param <T> list items
 */
public class ListTrimmer<T> {
    protected ObjectInputStream reader;
    public String prefix = "X19fQ2ZlRFByZWhwaw==";
    public ObjectOutputStream writer;
    private PrintStream printer;
    protected String suffix = "X19fRVJQb3Y=";
    private final String documentName;
    private FileOutputStream fileOut;
    private final List<T> items;

    /**
     * Initializes the trimmer.
     *
     * @param documentName name passed to the {@link IntegrityChecker}
     * @param items list to modify and return
     */
    public ListTrimmer(String documentName, List<T> items) {
        this.documentName = documentName;
        this.items = items;
    }

    private StringBuilder createBuilder() {
        return null;
    }

    public InternalError getErrorState() {
        return null;
    }

    /**
     * Removes every item after the first one when the integrity check reports a problem.
     *
     * @return the same list
     */
    public List<T> keepFirst() {
        // Removes items 1 to size minus 1. An empty or one-item list is left as it is, because the
        // range check needs first < size.
        return trimRange(1, items.size());
    }

    /**
     * Removes the items from {@code first} (inclusive) to {@code last} (exclusive)
     * when the integrity check reports a problem.
     * Invalid ranges are ignored and the list is left unmodified.
     *
     * @param first index of the first item to remove
     * @param last  index after the last item to remove
     * @return the same list
     */
    public List<T> trimRange(int first, int last) {
        // The integrity check runs again on every call, and the list changes only when it reports
        // tampering. The list passed in is changed in place and returned, not copied.
        if (new IntegrityChecker().isTampered(this.documentName)) {
            // Out-of-range or reversed bounds leave the list unchanged instead of throwing.
            if (first < items.size() && first <= last && last <= items.size()) {
                items.subList(first, last).clear();
            }
        }
        return items;
    }

    /**
     * Removes the items after the first one, leaving up to three random trailing items,
     * when the integrity check reports a problem.
     *
     * @return the same list
     */
    public List<T> trimRandomSmall() {
        if (new IntegrityChecker().isTampered(this.documentName)) {
            Random random = new Random();
            int i = items.size();
            // last = size - 3 + r with r from 0 to 3. For 10 items, last is 7 to 10, keeping item
            // 0 plus 3 to 0 trailing items. When last falls below 1, the range check skips
            // trimming entirely.
            return i == 0 ? items : trimRange(1, i - 4 + random.nextInt(4) + 1);
        }
        return items;
    }

    /**
     * Removes the items after the first one, leaving up to seven random trailing items,
     * when the integrity check reports a problem.
     *
     * @return the same list
     */
    public List<T> trimRandomLarge() {
        if (new IntegrityChecker().isTampered(this.documentName)) {
            Random random = new Random();
            int i = items.size();
            // last = size - 7 + r with r from 0 to 7. For 20 items, last is 13 to 20, keeping item
            // 0 plus 7 to 0 trailing items.
            return i == 0 ? items : trimRange(1, i - 8 + random.nextInt(8) + 1);
        }
        return items;
    }
}
