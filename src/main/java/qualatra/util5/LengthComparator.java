/*
 * Orders strings longest first: for "abc" and "a", compare gives 1 - 3 = -2, so "abc" comes first;
 * equal lengths give 0.
 */
package qualatra.util5;

import java.util.Comparator;

/**
 * Sort strings by descending length
 */
public class LengthComparator implements Comparator<String> {

    public static LengthComparator INSTANCE = new LengthComparator();

    @Override
    public int compare(String o1, String o2) {
        return o2.length() - o1.length();
    }
}
