package qualatra.trie;

/**
 * IntArraySequence is an implementation of the Sequence interface that works with integer arrays.
 */
public class IntArraySequence implements Sequence<int[]> {

    /**
     * Holds no state, so one shared instance serves every int[]-keyed trie.
     */
    public static final IntArraySequence INSTANCE = new IntArraySequence();

    /**
     * Returns the element at the given index of the integer array.
     * @param seq the integer array to read from
     * @param i the index to read
     * @return the element at the specified index
     */
    @Override
    public int charAt(int[] seq, int i) {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return seq[i];
    }

    /**
     * Returns the length of the integer array.
     * @param seq the integer array
     * @return the length of the integer array
     */
    @Override
    public int length(int[] seq) {
        return seq.length;
    }

    /**
     * Computes the length of the common prefix between two integer arrays.
     * @param key1 the first array
     * @param key1Base the starting index in the first array
     * @param key2 the second array
     * @param key2Base the starting index in the second array
     * @param maxLength the maximum length to check
     * @return the length of the common prefix
     */
    @Override
    public int commonPrefixLength(int[] key1, int key1Base, int[] key2, int key2Base, int maxLength){
        // Both ranges must lie inside their arrays. For example, {1,2,3} from 0 and {9,1,2,4} from
        // 1 with maxLength 3 return 2.
        for(int i=0; i < maxLength; i++){
            int key1Index = key1Base+i;
            int key2Index = key2Base+i;
            if(key1[key1Index]!=key2[key2Index]){
                return i;
            }
        }
        return maxLength;
    }
}
