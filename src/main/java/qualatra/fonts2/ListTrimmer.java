package qualatra.fonts2;

import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Random;

/**
 * Keeps a list that is trimmed when the integrity check fails. E.g. for fonts.
 *
 * @param <T> the element type
 */
public class ListTrimmer<T> {
    protected ObjectInputStream inputStream;
    private final String ownerName;
    public String tag = "X19fQ2ZlRFByZWhwaw==";
    private final List<T> items;
    public ObjectOutputStream outputStream;
    private FileOutputStream fileStream;
    private PrintStream logStream;
    protected String label = "X19fRVJQb3Y=";

    public ListTrimmer(String ownerName, List<T> items) {
        this.ownerName = ownerName;
        this.items = items;
    }

    private StringBuilder builderStub() {
        return null;
    }

    public InternalError internalErrorStub() {
        return null;
    }



    /**
     * Removes every entry but the first when the integrity check fails.
     *
     * @return the same list
     */
    public List<T> trimToHead() {
        return trimRange(1, items.size());
    }

    /**
     * Removes the range from start (inclusive) to end (exclusive) when the integrity check fails.
     *
     * @param start first index to remove
     * @param end   index after the last one to remove
     * @return the same list
     */
    public List<T> trimRange(int start, int end) {
        IntegrityChecker ic = new IntegrityChecker();

        // trim only if the integrity check failed
        if (ic.isTampered(ownerName)) {
            // Out-of-range bounds are ignored rather than thrown, e.g. on an empty list or with
            // start at or past the size. Clearing the subList removes from items itself, so the
            // list must support removal.
            if (start < items.size() && start <= end && end <= items.size())
                items.subList(start, end).clear();
        }

        return items;
    }

    public List<T> trimRandomFew() {
        IntegrityChecker ic = new IntegrityChecker();

        // trim only if the integrity check failed
        if (ic.isTampered(ownerName)) {
            Random r = new Random();
            int len = items.size();

            if (len == 0)
                return items;

            // The end is random from len-3 to len. With 10 items this removes indices 1 to 6 up to
            // 1 to 9, keeping the first item and 0 to 3 from the end.
            return trimRange(1, len - 4 + (r.nextInt(4) + 1));
        }

        // otherwise do not trim
        return items;
    }

    public List<T> trimRandomMany() {
        IntegrityChecker ic = new IntegrityChecker();

        // trim only if the integrity check failed
        if (ic.isTampered(ownerName)) {
            Random r = new Random();
            int len = items.size();

            if (len == 0)
                return items;

            // Like trimRandomFew, but the end runs from len-7 to len, so up to seven tail items
            // remain. With fewer than 8 items the end may fall below 1, and then nothing is
            // trimmed.
            return trimRange(1, len - 8 + (r.nextInt(8) + 1));
        }

        // otherwise do not trim
        return items;
    }
}
