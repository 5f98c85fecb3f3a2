package qualatra.trie;

/**
 * StringSequence is an implementation of the Sequence interface that works with CharSequence objects.
 * It provides methods to access characters at specific positions and to compute the length of
 * sequences.
 * @param <S> The type of the sequence
 */
public class StringSequence<S extends CharSequence> implements Sequence<S> {

    /**
     * Holds no state, so one shared instance serves every String-keyed trie.
     */
    public static final StringSequence<String> INSTANCE = new StringSequence();

    /**
     * Returns the character at the given position of the CharSequence.
     * @param seq the CharSequence to read from
     * @param i the position to read
     * @return the character at the given position
     */
    @Override
    public int charAt(S seq, int i) {
        // The char is widened to an int in 0..65535. A surrogate pair counts as two elements.
        return seq.charAt(i);
    }
    /**
     * Returns the length of the CharSequence.
     * @param seq the CharSequence to determine the length of
     * @return the length of the CharSequence
     */
    @Override
    public int length(S seq) {
        return seq.length();
    }

    /**
     * Computes the length of the common prefix between two CharSequence objects.
     * @param key1 the first CharSequence
     * @param key1Base the starting index in the first CharSequence
     * @param key2 the second CharSequence
     * @param key2Base the starting index in the second CharSequence
     * @param maxLength the maximum length to check
     * @return the length of the common prefix
     */
    @Override
    public int commonPrefixLength(S key1, int key1Base, S key2, int key2Base, int maxLength){
        // Bounds are not checked here. Both key1Base+maxLength and key2Base+maxLength must be
        // within their sequences. For example, "abcd" and "xbcx" from base 1 with maxLength 3
        // return 2.
        for(int i=0; i < maxLength; i++){
            if(key1.charAt(key1Base+i)!=key2.charAt(key2Base+i)){
                return i;
            }
        }
        // All positions matched. A maxLength of 0 or less is returned unchanged.
        return maxLength;
    }
}
