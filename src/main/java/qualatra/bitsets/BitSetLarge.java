/*
 * Splits bit index i into word i >>> 5 and bit i & 31 of that word, so bit 37 is bit 5 of word 1.
 * Reads past the end see zeros and never grow the store, while setting a bit or a word grows it
 * first. Every write goes through applyValue on the word's IntVar, and only when the value
 * actually changes.
 */
package qualatra.bitsets;

import qualatra.bits.BitStore;
import qualatra.bits.BitsApi;
import qualatra.bits.IntVar;

/**
 * Bit store kept in 32-bit words, each word an IntVar of the owning BitsApi so that its changes go
 * through that store. Grows by whole words when a bit past the end is set.
 */
public class BitSetLarge extends BitSetBase implements BitStore {
    public final BitsApi env;
    /**
     * The array is replaced, not resized, when it grows. Existing IntVar objects carry over to the
     * new array.
     */
    public IntVar[] words;

    public BitSetLarge(BitsApi env, int nbBits) {
        this.env = env;
        this.words = new IntVar[0];
        // This rounds up to whole words: 33 bits gives (33 + 31) >>> 5 = 2 words. Zero bits still
        // gets one word.
        ensureCapacity((Math.max(nbBits, 1) + 31) >>> 5);
    }

    @Override
    public int size() {
        // The capacity in bits, which is always a multiple of 32.
        return words.length << 5;
    }

    @Override
    public boolean get(int index) {
        int w = index >>> 5;
        // An index past the end, or a negative one, which shifts unsigned to a huge word number,
        // reads as false.
        return w < words.length && (words[w].getValue() & (1 << (index & 31))) != 0;
    }

    @Override
    public void clear() {
        // Only non-zero words are written, so unchanged words produce no applyValue call.
        for (IntVar word : words)
            if (word.getValue() != 0) word.applyValue(0);
    }

    @Override
    public void setBit(int bitIndex, int value) {
        int w = bitIndex >>> 5;
        // Clearing a bit beyond the end returns without growing, because that bit is already 0.
        if (value != 0) ensureCapacity(w + 1);
        else if (w >= words.length) return;
        int old = words[w].getValue();
        int now = value != 0 ? old | (1 << (bitIndex & 31)) : old & ~(1 << (bitIndex & 31));
        if (now != old) words[w].applyValue(now);
    }

    @Override
    public int cardinality() {
        int n = 0;
        for (IntVar word : words) n += Integer.bitCount(word.getValue());
        return n;
    }

    @Override
    public int nextClearBit(int fromIndex) {
        // Past the end every bit counts as clear, so if the loop finds nothing the answer is
        // max(fromIndex, size).
        for (int i = fromIndex; i < size(); i++)
            if (!get(i)) return i;
        return Math.max(fromIndex, size());
    }

    @Override
    public void flip(int j) {
        setBit(j, get(j) ? 0 : 1);
    }

    @Override
    public int previousSetBit(int fromIndex) {
        // The search starts no higher than the last stored bit, because bits beyond it are all
        // clear.
        for (int i = Math.min(fromIndex, size() - 1); i >= 0; i--)
            if (get(i)) return i;
        return -1;
    }

    @Override
    public int nextSetBit(int fromIndex) {
        for (int i = Math.max(fromIndex, 0); i < size(); i++)
            if (get(i)) return i;
        return -1;
    }

    @Override
    public void ensureCapacity(int wordsRequired) {
        // Growing never shrinks the store, and a request at or below the current length does
        // nothing.
        if (wordsRequired <= words.length) return;
        IntVar[] grown = java.util.Arrays.copyOf(words, wordsRequired);
        // New words come from env so that they belong to the same store, and each starts at 0.
        for (int i = words.length; i < wordsRequired; i++) grown[i] = env.newIntVar(0);
        words = grown;
    }

    @Override
    public void setWord(int i, int word) {
        ensureCapacity(i + 1);
        if (words[i].getValue() != word) words[i].applyValue(word);
    }

    @Override
    public int getWord(int i) {
        // A word past the end reads as 0 without growing the store.
        return i < words.length ? words[i].getValue() : 0;
    }
}
