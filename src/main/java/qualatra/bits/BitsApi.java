/*
 * Declares what a bit-vector host provides: size and limit, stores created by size, copying from
 * bit sets, trim and reset, and new temporary and typed vars.
 */
package qualatra.bits;

import qualatra.bitsets.BitSetBase;

public interface BitsApi {
    int getSize();

    int getLimit();

    IntVar newTempIntVar();

    void assignFrom(BitSetBase bitSetBase, int updateStamp);

    void setFrom(BitSetBase bitSetBase);

    BitStore createStore(int bitSetSizeDefault);

    void trim();

    void reset();

    BooleanVar newBoolVar(boolean value);

    IntVar newIntVar(int value);

    LongVar newLongVar(long value);
}
