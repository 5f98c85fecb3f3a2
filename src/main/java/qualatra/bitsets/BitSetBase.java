package qualatra.bitsets;

/**
 * A set of bits another bit store can be assigned from.
 */
public abstract class BitSetBase {
}
