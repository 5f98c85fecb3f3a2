/*
 * Keeps two parallel arrays: keys sorted in ascending order, and values at the same positions.
 * insert and remove find a key by binary search and shift the tail, while get reads by position in
 * key order.
 */
package qualatra.trie;

import java.io.Serializable;
import java.util.Arrays;

/**
 * The children of a trie node, each kept under the key element it branches on, in ascending
 * order of that element. get reads by position.
 */
public class ChildList<V> implements Serializable {
    /**
     * Only the first count slots are in use. Both arrays always have the same length and grow
     * together.
     */
    private int[] keys = new int[2];
    private Object[] values = new Object[2];
    private int count;

    public ChildList(int key, V value) {
        insert(key, value);
    }

    /** Adds the child under key, or replaces the child already there. */
    public void insert(int key, V value) {
        // Only the used slots are searched, because the unused tail holds zeros that would break
        // the sort order.
        int i = Arrays.binarySearch(keys, 0, count, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        // Turns the negative result of binarySearch into the insertion point. For example, -3
        // becomes position 2.
        i = -i - 1;
        if (count == keys.length) {
            // count equals the array length here, which is at least 2, so doubling always grows
            // the arrays: 2, 4, 8 and so on.
            keys = Arrays.copyOf(keys, count * 2);
            values = Arrays.copyOf(values, count * 2);
        }
        // Shifts the tail one slot to the right to open position i. count - i is 0 when appending
        // at the end.
        System.arraycopy(keys, i, keys, i + 1, count - i);
        System.arraycopy(values, i, values, i + 1, count - i);
        keys[i] = key;
        values[i] = value;
        count++;
    }

    /** Removes and returns the child under key, or null when there is none. */
    @SuppressWarnings("unchecked")
    public V remove(int key) {
        int i = Arrays.binarySearch(keys, 0, count, key);
        if (i < 0) {
            return null;
        }
        V old = (V) values[i];
        System.arraycopy(keys, i + 1, keys, i, count - i - 1);
        System.arraycopy(values, i + 1, values, i, count - i - 1);
        count--;
        // Clears the last slot, which is now unused, so the removed value is no longer referenced.
        values[count] = null;
        return old;
    }

    /** The child at position index. */
    @SuppressWarnings("unchecked")
    public V get(int index) {
        // The index is checked against count, not the array length, so unused slots are never
        // read.
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + count);
        }
        return (V) values[index];
    }

    public int count() {
        return count;
    }

    public int size() {
        return count;
    }
}
