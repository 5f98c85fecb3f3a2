/*
 * Keeps a two-way table between Priority and small ints. The static block fills valueByPriority
 * first and derives priorityByValue from it, so the two start as exact inverses. toValue and
 * fromValue each read one side and throw rather than return null for values outside the table.
 */
package qualatra.priority;

import android.util.SparseArray;

import qualatra.transport.Priority;

import java.util.HashMap;

/**
 * Mapping between integer values and {@link Priority}.
 */
public final class PriorityMapping {

    public static HashMap<Priority, Integer> valueByPriority = new HashMap<>();
    public static SparseArray<Priority> priorityByValue = new SparseArray<>();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        // HashMap key order is unspecified, so keys can arrive out of order; SparseArray.append
        // handles that by falling back to a sorted insert.
        for (Priority priority : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    /**
     * A null argument, or any Priority other than the three mapped here, gets null from the map
     * and throws IllegalStateException.
     */
    public static int toValue(Priority priority) {
        Integer i = valueByPriority.get(priority);
        if (i == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        } else {
            return i;
        }
    }

    /**
     * fromValue(1) gives VERY_LOW, while fromValue(3) finds nothing and throws
     * IllegalArgumentException.
     */
    public static Priority fromValue(int priorityValue) {
        Priority priority = priorityByValue.get(priorityValue);
        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + priorityValue);
        } else {
            return priority;
        }
    }
}
