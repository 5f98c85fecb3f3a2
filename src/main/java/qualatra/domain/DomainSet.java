/*
 * Implementations expose vertex membership as a BitSet through getBits.
 */
package qualatra.domain;

import java.util.BitSet;

/**
 * A set of vertex indices; bit i is set when vertex i belongs to the set.
 */
public interface DomainSet {
    BitSet getBits();
}
