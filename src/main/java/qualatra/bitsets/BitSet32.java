/*
 * Starts a BitSetLarge at one word. It still grows by whole words when a higher bit is set.
 */
package qualatra.bitsets;

import qualatra.bits.BitsApi;

/** Bit store for fewer than 32 bits: one word. */
public class BitSet32 extends BitSetLarge {
    public BitSet32(BitsApi env) {
        super(env, 32);
    }
}
