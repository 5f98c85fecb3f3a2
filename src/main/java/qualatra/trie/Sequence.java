package qualatra.trie;

import java.io.Serializable;

/**
 * Lets the trie compare keys of any type element by element as ints.
 */
public interface Sequence<S> extends Serializable {
    /**
     * The returned int is also the key under which a child is stored in its parent.
     */
    int charAt(S s, int i);
    int length(S s);

    /**
     * Compute the length of the common prefix between two sequences.
     *
     * @param key1 the first sequence
     * @param key1Base the starting index in the first sequence
     * @param key2 the second sequence
     * @param key2Base the starting index in the second sequence
     * @param maxLength the maximum length to check
     * @return the length of the common prefix
     */
    int commonPrefixLength(S key1, int key1Base, S key2, int key2Base, int maxLength);
}
