package qualatra.bits;

import qualatra.bitsets.BitSet32;
import qualatra.bitsets.BitSet64;
import qualatra.bitsets.BitSetLarge;

/**
 * Base implementation of {@link BitsApi} that picks a {@link BitStore} by the requested size.
 */
public abstract class BitVector implements BitsApi {

    public int size = 0;

    public int limit = 0;

    public BitVector() {
    }

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final int getLimit() {
        return limit;
    }

    /**
     * Size decides the store: below 32 gives BitSet32, 32 to 63 gives BitSet64, and 64 or more
     * gives BitSetLarge sized by sizeMax; for example 40 gives BitSet64.
     */
    @Override
    public BitStore createStore(final int sizeMax) {
        if (sizeMax < 32) return new BitSet32(this);
        else if (sizeMax < 64) return new BitSet64(this);
        return new BitSetLarge(this, sizeMax);
    }
}
