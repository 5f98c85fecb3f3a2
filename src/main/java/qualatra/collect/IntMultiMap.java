/*
 * An int-keyed multimap that stores, for each key, a growable list of values in three parallel
 * arrays (keys, value lists, slot states) using open addressing. Inserts and lookups both start at
 * the mixed hash masked to the table size, then follow the same perturbed probe sequence. The
 * table doubles once more than half its slots are full. The static helpers take the arrays as
 * arguments, so rehash can place entries into new arrays before swapping them in.
 */
package qualatra.collect;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IntMultiMap<T> implements Serializable{


    /**
     * tableSizeFor(16) doubles the request to 32, so a default map starts with 32 slots.
     */
    public IntMultiMap(){
        this(16);
    }

    // Returns a free slot for the key, or the encoded (negative) slot that already holds it.
    public static int findSlot(int[] keys2, byte[] indices2, int key, int mask2) {
        int h2 = hash(key);
        int i2 = h2 & mask2;
        if (isEmptySlot(i2, indices2)) {
            return i2;
        }
        if (isFullSlot(i2, indices2) && keys2[i2] == key) {
            return encodeMissing(i2);
        }
        // The sign bit is cleared so that each shift right by 5 drains perturb to zero instead of
        // keeping negative bits.
        int perturb2 = clearSignBit(h2);
        if (isFullSlot(i2, indices2)) {
            while (true) {
                i2 = mask2 & nextProbe(perturb2, i2);
                perturb2 >>= 5;
                if (!isFullSlot(i2, indices2) || keys2[i2] == key) {
                    break;
                }
            }
        }
        if (isEmptySlot(i2, indices2)) {
            return i2;
        }
        if (isFullSlot(i2, indices2)) {
            return encodeMissing(i2);
        }
        // The probe stopped on a slot that is neither EMPTY nor FULL, so that slot is kept as the
        // insert point while probing continues in case the key sits further along.
        int insertIndex = i2;
        while (true) {
            i2 = mask2 & nextProbe(perturb2, i2);
            if (isEmptySlot(i2, indices2)) {
                return insertIndex;
            }
            if (isFullSlot(i2, indices2) && keys2[i2] == key) {
                return encodeMissing(i2);
            }
            perturb2 >>= 5;
        }
    }

    /**
     * Only the low bits survive the mask, so high bits are folded down first; otherwise keys
     * differing only above the mask would all start on the same slot.
     */
    public static int hash(int key) {
        int h2 = key ^ (key >>> 20);
        int h3 = h2 ^ (h2 >>> 12);
        return (h3 >>> 4) ^ ((h3 >>> 7) ^ h3);
    }

    private static final byte EMPTY = 0;
    private static final byte FULL = 1;


    public static int doubleHighestBit(int i) {
        return Integer.highestOneBit(i) << 1;
    }

    public static int clearSignBit(int h) {
        return h & Integer.MAX_VALUE;
    }

    /**
     * Once perturb has shifted down to 0, the step i -> 5i+1 modulo a power of two visits every
     * slot, so a probe always reaches an empty slot while one exists.
     */
    public static int nextProbe(int perturb2, int i) {
        return (i * 5) + 1 + perturb2;
    }

    /**
     * Maps 0 to -1 and 5 to -6, so a found slot 0 stays distinguishable from a free slot 0;
     * applying it again gives back the slot.
     */
    public static int encodeMissing(int i) {
        return (-i) - 1;
    }

    private static boolean isEmptySlot(int index, byte[] indices2) {
        return indices2[index] == EMPTY;
    }

    private static boolean isFullSlot(int index, byte[] indices2) {
        return indices2[index] == FULL;
    }

    /**
     * The arrays share one power-of-two length; a slot's key and list count only while its state
     * is FULL.
     */
    public int[] keys;
    public List<T>[] values;
    public byte[] states;

    public IntMultiMap(int capacity) {
        capacity = tableSizeFor(capacity);
        keys = new int[capacity];
        values = new ArrayList[capacity];
        states = new byte[capacity];
        mask = capacity - 1;
    }

    /**
     * Example: 10 becomes ceil(10 / 0.5) = 20, which is not a power of two, so the result is 32;
     * 16 gives 32 directly and 0 gives 1, keeping mask = capacity - 1 valid.
     */
    public static int tableSizeFor(int capacity) {
        if (capacity == 0) {
            return 1;
        }
        float HASH_CAPACITY = 0.5f;
        int ndx = (int) Math.ceil(capacity / HASH_CAPACITY);
        return Integer.highestOneBit(ndx) == ndx ? ndx : doubleHighestBit(ndx);
    }


    /**
     * Returns the stored list itself, so changes made to it show up in the map; null means the key
     * was never inserted.
     */
    public List<T> valuesFor(int key) {
        int h = hash(key);
        int i = h & mask;
        if (isSlotFor(key, i)) {
            return values[i];
        }
        if (isEmptySlot(i)) {
            return null;
        }
        int perturb = clearSignBit(h);
        do {
            i = mask & nextProbe(perturb, i);
            if (isSlotFor(key, i)) {
                return values[i];
            }
            perturb >>= 5;
        } while (!isEmptySlot(i));
        return null;
    }


    /**
     * Empty slots also hold key 0, so for key 0 the FULL state is what proves a match; any other
     * key cannot match an empty slot.
     */
    public final boolean isSlotFor(int key, int i) {
        return (key != 0 || isFullSlot(i)) && keys[i] == key;
    }

    private boolean isEmptySlot(int i) {
        return states[i] == EMPTY;
    }

    private boolean isFullSlot(int i) {
        return states[i] == FULL;
    }


    /**
     * Every old key is distinct, so findSlot on the fresh arrays always returns a free slot, never
     * an encoded one; the lists are moved, not copied.
     */
    public final void rehash() {
        final byte[] oldIndices = states;
        int oldCapacity = oldIndices.length;
        final int[] oldKeys = keys;
        final List<T>[] oldValues = values;
        int newCapacity = oldCapacity << 1;

        final int[] newKeys = new int[newCapacity];
        final List<T>[] newValues = new ArrayList[newCapacity];
        final byte[] newIndices = new byte[newCapacity];
        int newMask = newCapacity - 1;

        for (int i = 0; i < oldCapacity; i++) {
            if (isFullSlot(i, oldIndices)) {
                int previousKey = oldKeys[i];
                int newIndex = findSlot(newKeys, newIndices, previousKey, newMask);
                newKeys[newIndex] = previousKey;
                newValues[newIndex] = oldValues[i];
                newIndices[newIndex] = FULL;
            }
        }

        mask = newMask;
        keys = newKeys;
        values = newValues;
        states = newIndices;
    }


    /**
     * A negative findIndex result means the key exists, so the value joins its list and size stays
     * the same; only a new key raises size, may trigger a rehash and bumps modCount.
     */
    public void insert(int key, T value) {
        int ndx = findIndex(key);
        boolean size_changed;
        if (ndx < 0){
            ndx = encodeMissing(ndx);
            size_changed = false;
        }else{
            size_changed = true;
        }
        keys[ndx] = key;
        states[ndx] = FULL;
        if (values[ndx] == null){
            values[ndx] = new ArrayList<>();
        }
        values[ndx].add(value);
        if (size_changed) {
            size++;
            if (needsRehash()) {
                rehash();
            }
            modCount++;
        }
    }

    public final int findIndex(int key) {
        return findSlot(keys, states, key, mask);
    }

    public int size;
    public int mask;

    public final boolean needsRehash() {
        // With 32 slots the mask is 31, so the 17th distinct key makes size exceed 16 and doubles
        // the table.
        return size > (mask + 1) * 0.5f;
    }

    public transient int modCount;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof IntMultiMap)) {
            return false;
        }
        IntMultiMap<?> other = (IntMultiMap<?>) o;
        boolean b;
        // Equality needs the same slot layout, not just the same entries, because whole arrays are
        // compared; two maps holding the same keys at different capacities are unequal.
        b = !Arrays.equals(keys, other.keys) || size != other.size || !Arrays.deepEquals(values, other.values);
        return !b;
    }

    @Override
    public int hashCode() {
        int result = 31 + Arrays.hashCode(keys);
        return 31 * (31 * result + Arrays.deepHashCode(values)) + size;

    }
    public boolean isEmpty() {
        return size == 0;
    }

}
