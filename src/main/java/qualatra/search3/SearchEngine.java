/*
 * Runs a case-insensitive substring search over the titles and descriptions of a fixed list of
 * instructions. search goes through every item in list order, and addIfMatches adds an item when
 * its title or its description contains the query; each item is added at most once. The matches
 * are then sorted: shorter titles first, equal lengths by String.compareTo, and items with a null
 * title after those with one.
 */
package qualatra.search3;

import qualatra.instructions.InstructionVideos;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class SearchEngine {
    private final List<InstructionVideos> items;
    /**
     * Public, static and non-final, so code elsewhere can replace the ordering that search uses
     * for every instance.
     */
    public static Comparator<InstructionVideos> lengthThenTextOrder = (a, b) -> compareByLengthThenText(a, b);
    protected MappedByteBuffer byteBuffer;
    public String labelKey = "X19fSk5GZnJmSExmcW5HUUc=";

    public SearchEngine(List<InstructionVideos> instructions) {
        this.items = instructions;
    }

    private Boolean unusedBoolean() {
        return null;
    }

    private static int compareByLengthThenText(InstructionVideos v1, InstructionVideos v2) {
        if (v1.getTitle() != null && v2.getTitle() != null) {
            int l1 = v1.getTitle().length();
            int l2 = v2.getTitle().length();
            if (l1 == l2) {
                // compareTo is case-sensitive, so among equal lengths "Cos" sorts before "cos",
                // because uppercase letters have lower code points.
                return v1.getTitle().compareTo(v2.getTitle());
            }
            return Integer.compare(l1, l2);
        }
        // Reached when at least one title is null: Boolean.compare(false, true) is -1, so titled
        // items come first, and two null titles compare equal.
        return Boolean.compare(v1.getTitle() == null, v2.getTitle() == null);
    }

    private void addIfMatches(InstructionVideos instruction, String query, List<InstructionVideos> results) {
        // Lowercasing with Locale.US keeps matching the same on devices with other default
        // locales, such as Turkish dotted and dotless i. An empty query matches any item whose
        // title or description is non-null.
        if (instruction.getTitle() == null || !instruction.getTitle().toLowerCase(Locale.US).contains(query.toLowerCase(Locale.US))) {
            if (instruction.getDescription() != null && instruction.getDescription().toLowerCase(Locale.US).contains(query.toLowerCase(Locale.US))) {
                results.add(instruction);
                return;
            }
            return;
        }
        results.add(instruction);
    }

    /**
     * Do search which returns all results for given query
     *
     * @param query Search query
     * @return Search results
     */
    public List<InstructionVideos> search(String query) {
        List<InstructionVideos> results = new ArrayList<>();
        for (InstructionVideos item : this.items) {
            addIfMatches(item, query, results);
        }
        // List.sort is stable, so items with equal keys keep list order; for example, "sin", "cos"
        // and "tan2" sort to "cos", "sin", "tan2".
        results.sort(lengthThenTextOrder);
        return results;
    }
}
