package qualatra.conversion;

import qualatra.error.CalcException;

/**
 * A unit conversion that cannot be done, with a code telling why: -101 no currency rate, -201
 * Roman numeral too long, -3 temperature below absolute zero; other codes mean the value cannot
 * be converted.
 */
public class ConversionStatus extends CalcException {
    private final int code;

    public ConversionStatus(int code) {
        super("Conversion failed with code " + code);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
