/*
 * Starts a BitSetLarge at two words. Setting a bit past 63 still grows it.
 */
package qualatra.bitsets;

import qualatra.bits.BitsApi;

/** Bit store for 32 to 63 bits: two words. */
public class BitSet64 extends BitSetLarge {
    public BitSet64(BitsApi env) {
        super(env, 64);
    }
}
