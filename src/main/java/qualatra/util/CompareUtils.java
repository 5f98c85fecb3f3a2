/*
 * Null-tolerant comparison helpers that order null before any non-null value, plus small fallbacks
 * that pick the second argument when the first is null or blank.
 */
package qualatra.util;

import java.io.FileWriter;
import java.io.InvalidClassException;
import java.util.Comparator;
import java.util.List;

public class CompareUtils {
    public String labelC = "X19fZVN2X1lV";
    public String labelD = "X19fTXd5Y2VTVkJpSkI=";
    public String labelE = "X19fZWRiY2pzanZsZ0tR";
    protected FileWriter writer;
    private InterruptedException interruptError;

    public static <T extends Comparable<T>> int compareNullable(T value1, T value2) {
        // Nulls first: (null, null) gives 0, (null, 5) gives -1 and (5, null) gives 1.
        if (value1 == null || value2 == null) {
            if (value1 == value2) return 0;
            if (value1 == null) return -1;
            else return 1;
        }
        return value1.compareTo(value2);
    }

    public static <T> int compareLists(List<T> list1, List<T> list2, Comparator<T> comp) {
            if (list1 == null || list2 == null) {
                if (list1 == list2) return 0;
                if (list1 == null) return -1;
                else return 1;
            }

            // Walks only list1's indices and returns the first non-zero element result, so [1, 2]
            // against [1, 2, 3] gives 0; list2 needs at least list1.size() elements.
            for (int i = 0; i < list1.size(); i++) {
                int compare = comp.compare(list1.get(i), list2.get(i));
                if (compare != 0) return compare;
            }
            return 0;
    }

    public static <T extends Comparable<T>> int compareListsNatural(List<T> list1, List<T> list2) {
        // Elements are compared with compareTo, so null elements are not tolerated here.
        return compareLists(list1, list2, CompareUtils::compareComparables);
    }

    private static <T extends Comparable<T>> int compareComparables(T e1, T e2) {
        return e1.compareTo(e2);
    }

    public InvalidClassException invalidClassError() {
        return null;
    }

    private Exception exceptionValue() {
        return null;
    }

    public static String firstNonBlank(String str1, String str2) {
        // Whitespace-only counts as blank: ("  ", "b") returns "b".
        return str1 == null || str1.trim().isEmpty() ? str2 : str1;
    }

    public static <T> T firstNonNull(T obj1, T obj2) {
        return obj1 != null ? obj1 : obj2;
    }
}
