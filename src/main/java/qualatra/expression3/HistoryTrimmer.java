package qualatra.expression3;

import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Random;

/**
 * Removes entries from a list when the integrity check of a value fails.
 */
public class HistoryTrimmer<T> {
    private final String expression;
    private final List<T> entries;

    public String valueA = "X19fQ2ZlRFByZWhwaw==";
    protected String valueB = "X19fRVJQb3Y=";

    private PrintStream printStream;
    private FileOutputStream fileStream;
    protected ObjectInputStream inputStream;
    public ObjectOutputStream outputStream;

    public HistoryTrimmer(String expression, List<T> entries) {
        this.expression = expression;
        this.entries = entries;
    }

    private StringBuilder createBuilder() {
        return null;
    }

    public InternalError createInternalError() {
        return null;
    }

    /**
     * Remove every entry except the first one.
     *
     * @return The list of entries.
     */
    public List<T> trimToLast() {
        // Removes indices 1 through size-1, leaving only the first entry, and does so only when
        // the integrity check fails.
        int lastIndex = this.entries.size();
        return this.trimRange(1, lastIndex);
    }

    /**
     * Remove a range of entries from the history.
     *
     * @param index Index of the first entry to remove (0 is the first element).
     * @param n     Index after the last entry to remove.
     * @return Trimmed list of entries.
     */
    public List<T> trimRange(int index, int n) {
        // The check runs first on every call. Nothing is removed unless the check fails and index
        // < size, index <= n and n <= size all hold.
        if (new IntegrityChecker().isTampered(expression) && index < this.entries.size() && index <= n && n <= this.entries.size()) {
            this.entries.subList(index, n).clear();
        }

        return this.entries;
    }

    /**
     * Trim a random shortened range from the expression history.
     *
     * @return Trimmed list of entries.
     */
    public List<T> trimRandomShort() {
        if (new IntegrityChecker().isTampered(expression)) {
            Random r = new Random();

            int len = this.entries.size();
            if (len == 0) {
                return this.entries;
            }

            // The end is random, from len-3 to len. For len 10, entries 1..6 up to 1..9 go,
            // keeping the first and at most three last. If the bounds fail, nothing is removed.
            return this.trimRange(1, len - 4 + r.nextInt(4) + 1);
        }

        return this.entries;
    }

    /**
     * Trim a random long range from the expression history.
     *
     * @return Trimmed list of entries.
     */
    public List<T> trimRandomLong() {
        if (new IntegrityChecker().isTampered(expression)) {
            Random r = new Random();

            int len = this.entries.size();
            if (len == 0) {
                return this.entries;
            }

            // Same idea, with the end from len-7 to len, so at most seven trailing entries
            // survive.
            return this.trimRange(1, len - 8 + r.nextInt(8) + 1);
        }

        return this.entries;
    }
}
