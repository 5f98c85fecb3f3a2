/*
 * Builds named ParameterizedFunction tokens for bit functions, with each create method passing one
 * of the name constants to the ParameterizedFunction constructor and returning a new instance on
 * every call. createFromSettings and getByteValue return null whatever they are given.
 */
package qualatra.bitwise;

import qualatra.functions4.ParameterizedFunction;
import qualatra.json.JsonObject2;
import qualatra.token2.Token;

public class BitFunctions {
    protected String alias = "X19fbFZzUnhFaHRTYVRqWFM=";
    public String displayName = "X19fSHZ5RXFtS3F0TVlu";
    public String description = "X19fd01ZV3Z4RU1KWA==";

    public static Token createFromSettings(JsonObject2 settings) {
        return null;
    }

    public Byte getByteValue() {
        return null;
    }

    /**
     * Each name is the only argument that the matching create method passes to
     * ParameterizedFunction, so changing a value changes the name of every token built from it.
     */
    public static final String ROTATE_LEFT_NAME = "RotateLeft";
    public static final String ROTATE_RIGHT_NAME = "RotateRight";
    public static final String BIT_COUNT_NAME = "BitCount";
    public static final String BIT_LENGTH_NAME = "BitLength";
    public static final String NEG_NAME = "Neg";

    public static ParameterizedFunction createBitCount() {
        return new ParameterizedFunction(BIT_COUNT_NAME);
    }

    public static ParameterizedFunction createBitLength() {
        return new ParameterizedFunction(BIT_LENGTH_NAME);
    }

    public static ParameterizedFunction createNeg() {
        return new ParameterizedFunction(NEG_NAME);
    }

    public static ParameterizedFunction createRotateLeft() {
        return new ParameterizedFunction(ROTATE_LEFT_NAME);
    }

    public static ParameterizedFunction createRotateRight() {
        return new ParameterizedFunction(ROTATE_RIGHT_NAME);
    }
}
