package qualatra.bits;

/**
 * Storage wrapper with some utility methods to manipulate bit arrays.
 */
public interface BitStore {

    int size();

    boolean get(int index);

    void clear();

    void setBit(int bitIndex, int value);

    int cardinality();

    int nextClearBit(int fromIndex);

    void flip(int j);

    int previousSetBit(int fromIndex);

    int nextSetBit(int fromIndex);

    void ensureCapacity(int wordsRequired);

    /**
     * Reads and writes whole words at index i rather than single bits.
     */
    void setWord(int i, int word);

    int getWord(int i);

}
