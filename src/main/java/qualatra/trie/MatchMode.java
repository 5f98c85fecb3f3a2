/*
 * Three match modes; all() builds a new array on each call, in declaration order.
 */
package qualatra.trie;

public enum MatchMode {
    PARTIAL,
    EXACT,
    STARTS_WITH;

    MatchMode(){

    }

    public static MatchMode[] all(){
        return new MatchMode[]{
                PARTIAL,EXACT,STARTS_WITH
        };
    }

}
