/*
 * Creates the int sets used by solver models. Every request returns a BitSet-backed set that
 * stores each value as one bit, at the value's distance from an offset.
 */
package qualatra.intset;

import qualatra.solver.Model;

import java.util.BitSet;

/**
 * Makes the sets a model's propagators keep.
 */
public final class SetFactory {

    private SetFactory() {
    }

    /**
     * An empty set of values from offset up, for the given model.
     */
    public static IntSet create(SetKind kind, int offset, Model model) {
        // Neither kind nor model changes the result. Every call returns a new, empty BitIntSet.
        return new BitIntSet(offset);
    }

    /**
     * Value v is bit v - offset.
     */
    static final class BitIntSet implements IntSet {
        final int offset;
        final BitSet bits = new BitSet();

        BitIntSet(int offset) {
            this.offset = offset;
        }

        @Override
        public boolean add(int value) {
            // A value below offset gives a negative bit index, and BitSet rejects that with
            // IndexOutOfBoundsException.
            if (bits.get(value - offset)) {
                return false;
            }
            bits.set(value - offset);
            return true;
        }

        @Override
        public IntIterator iterator() {
            return new IntIterator() {
                // Starts at the lowest set bit and moves on with nextSetBit, so values come out in
                // ascending order. The value -1 marks the end.
                int next = bits.nextSetBit(0);

                @Override
                public boolean hasNext() {
                    return next >= 0;
                }

                @Override
                public int nextInt() {
                    // The offset is added back to the bit index, so with an offset of -5, bit 0 is
                    // returned as -5.
                    int value = next + offset;
                    next = bits.nextSetBit(next + 1);
                    return value;
                }
            };
        }
    }
}
