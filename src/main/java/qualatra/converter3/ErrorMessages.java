/*
 * Maps a conversion status code to a localized error message.
 */
package qualatra.converter3;

import android.content.Context;

import qualatra.conversion.ConversionStatus;

import java.io.DataInputStream;
import java.io.InputStreamReader;

import scientific.calculator.app.R;

public class ErrorMessages {
    private DataInputStream input;
    protected InputStreamReader reader;
    protected String tag;

    public static String messageFor(ConversionStatus conversionStatus, Context context) {
        // Codes are checked in the order -101, -201, -3, and any other code, such as 0 or -5, gets
        // msg_cannot_convert; for example, -201 yields msg_roman_numerals_exceed_length.
        return context.getString(-101 == conversionStatus.getCode() ? R.string.msg_no_currency : -201 == conversionStatus.getCode() ? R.string.msg_roman_numerals_exceed_length : -3 == conversionStatus.getCode() ? R.string.msg_temperature_exceeded_low_value : R.string.msg_cannot_convert);
    }

    public ErrorMessages() {
    }

    {
        tag = "X19fcXV3RkVJTQ==";
    }
}
