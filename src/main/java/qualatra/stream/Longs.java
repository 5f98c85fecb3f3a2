/*
 * Gives a three-way long comparison that returns exactly 1, 0 or -1. ComparatorBase.comparingLong
 * uses it.
 */
package qualatra.stream;

public class Longs {
    public static int compare(long long1, long long2) {
        if (long1 > long2) {
            return 1;
        }
        if (long1 == long2) {
            return 0;
        }
        return -1;
    }
}
