/*
 * Two modes, each with an int code; fromCode maps 0 to AUTO and every other code, such as 1 or 7,
 * to ASK.
 */
package qualatra.table3;

public enum AutoAskMode {
    AUTO(0), ASK(1);

    public static AutoAskMode fromCode(int code) {
        switch (code) {
            case 0:
                return AUTO;
        }
        return ASK;
    }

    AutoAskMode(int code) {
        this.code = code;
    }

    private final int code;


    public int getCode() {
        return code;
    }
}
