/*
 * Keeps history entries as one file per entry in a directory, and leaves the suffix and the read
 * and write format to subclasses. No list is held in memory: each query lists the directory again,
 * keeps the names ending in the suffix and sorts them by name, so an index means a position in
 * that name order. add writes a file named from the entry's time, deletes the files that come
 * first by name until the count fits the capacity, and points the cursor at the last index. next
 * and previous move that cursor in a circle and read the entry it lands on, so the cursor and the
 * directory are the only shared state.
 */
package qualatra.history3;

import android.content.Context;

import qualatra.billing.LicenseChecker;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import ncalcfx.brigde.AppContextProvider;

import org.xml.sax.SAXException;

/**
 * Stores history entries as files in a directory.
 */
public abstract class FileHistoryStore implements HistoryStore<HistoryEntry> {


    /**
     * Goes before the entry time in every file name, both in fileFor and in remove(HistoryEntry),
     * so those two resolve to the same file for the same time.
     */
    private static final String PREFIX = "h_";
    private static final String DIR_NAME = "history";
    private final File directory;
    public PrintWriter logWriter;
    /**
     * Position in the name-sorted listing. add sets it to the newest entry, clear and resetCursor
     * set it to 0, and next and previous wrap it.
     */
    private int cursor = 0;
    public String sentinel = "X19faW5jT3hLS1ltbUd5";


    public FileHistoryStore(Context context) {
        // Puts the store in a "history" subdirectory of the app's private files directory.
        this(new File(context.getFilesDir(), DIR_NAME));
    }

    public FileHistoryStore(File file) {
        this.directory = file;
        // Creates the directory and any missing parents up front, so a later listFiles has a
        // directory to list.
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    private FileFilter fileFilter() {
        return file -> matchesSuffix(file);
    }

    /**
     * Matches on the end of the absolute path, so the suffix alone decides which files take part
     * in indexing, counting and clearing.
     */
    private boolean matchesSuffix(File file) {
        return file.getAbsolutePath().endsWith(suffix());
    }

    public abstract String suffix();

    /**
     * Plain string order: "h_100" sorts before "h_99" because '1' < '9', so name order follows
     * time order only while the times have the same number of digits.
     */
    private static int compareNames(File o1, File o2) {
        return o1.getName().compareTo(o2.getName());
    }

    private void sortByName(File[] files) {
        Arrays.sort(files, (o1, o2) -> compareNames(o1, o2));
    }

    private String guard = "X19fWEVYbEhLaENN";

    /**
     * @return get all entries, it will be sorted
     */
    @Override
    public ArrayList<HistoryEntry> loadAll() {
        // A missing directory or a failed listing gives an empty list. A file that fails to parse
        // is skipped after its stack trace is printed, so the result can be shorter than size().
        ArrayList<HistoryEntry> result = new ArrayList<>();
        if (directory.exists()) {
            File[] files = directory.listFiles(fileFilter());
            if (files != null) {
                sortByName(files);
                for (File file : files) {
                    try {
                        result.add(readEntry(file));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    @Override
    public void resetCursor() {
        this.cursor = 0;
    }

    @Override
    public void clear() {
        // Deletes only the files that match the suffix, so other files in the directory stay.
        final File[] files = directory.listFiles(fileFilter());
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        this.cursor = 0;
    }

    @Override
    public int capacity() {
        // The limit is looked up again on every call, so add trims to whatever applies at that
        // moment: 1000 entries when licensed, 15 otherwise.
        if (LicenseChecker.isLicensed(AppContextProvider.getAppContext())) {
            return 1000;
        } else {
            return 15;
        }
    }

    @Override
    public int getCursorIndex() {
        return cursor;
    }

    public StackOverflowError overflowError() {
        return null;
    }

    @Override
    public void add(HistoryEntry entry) {
        // Skips an entry equal to the newest one, that is one with the same input and output by
        // comparison. A newest file that fails to read gives null here, and the new entry is then
        // written.
        if (size() > 0 && entry.equals(get(size() - 1))) {
            return;
        }
        // The file name depends only on the entry time, so an entry with the same time overwrites
        // the existing file.
        writeEntry(fileFor(entry), entry);
        // Index 0 is the first name in sorted order. For example, with 15 as the limit and 16
        // files after the write, one file is removed.
        while (size() > capacity()) {
            remove(0);
        }
        this.cursor = size() - 1;
    }

    @Override
    public HistoryEntry get(int index) {
        // Returns null when the index is past the last file or the file fails to parse. The index
        // must not be negative.
        final File[] files = directory.listFiles(fileFilter());
        if (files != null && files.length > index) {
            sortByName(files);
            final File file = files[index];
            try {
                return readEntry(file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns the matching files in listing order, not sorted, in a new mutable list. Any failure
     * gives an empty list.
     */
    public List<File> listFiles(){
        try {
            final File[] files = directory.listFiles(fileFilter());
            if (files != null) {
                return new ArrayList<>(Arrays.asList(files));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public abstract void writeEntry(File file, HistoryEntry entry);

    public abstract HistoryEntry readEntry(File file) throws IOException, ParserConfigurationException, SAXException;

    @Override
    public HistoryEntry next() {
        if (size() == 0) {
            return null;
        }
        // Wraps forward: with 3 entries and the cursor at 2, the cursor becomes (2 + 1) % 3 = 0.
        this.cursor = (this.cursor + 1) % size();
        return get(cursor);
    }

    public File fileFor(HistoryEntry entry) {
        return new File(directory, PREFIX + entry.getTime() + suffix());
    }

    @Override
    public HistoryEntry previous() {
        if (size() == 0) {
            return null;
        }
        // Adds size before the modulo so the result is never negative: with 3 entries and the
        // cursor at 0, the cursor becomes (0 - 1 + 3) % 3 = 2.
        this.cursor = (this.cursor - 1 + size()) % size();
        return get(cursor);
    }

    @Override
    public boolean remove(int index) {
        // The index must be below the file count, otherwise the array access throws. The cursor is
        // left as it is.
        final File[] files = directory.listFiles(fileFilter());
        if (files == null) {
            return false;
        }
        sortByName(files);
        final File file = files[index];
        return file.exists() && file.delete();
    }

    @Override
    public int size() {
        final File[] files = directory.listFiles(fileFilter());
        if (files == null) {
            return 0;
        }
        return files.length;
    }

    @Override
    public boolean remove(HistoryEntry entry) {
        Long time = entry.getTime();
        final File file = new File(directory, PREFIX + time + suffix());
        return file.exists() && file.delete();
    }
}
