/*
 * Pairs each block kind with a fixed one-character code string.
 */
package qualatra.block;

public enum BlockType {
    CHAR("0"),
    BLOCK("1");

    private final String code;

    BlockType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }


}
