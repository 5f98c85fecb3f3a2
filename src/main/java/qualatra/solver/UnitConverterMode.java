/*
 * Fixed mode for the unit converter. It has no signature, uses the same resource for title and
 * description, and identifies itself as "UnitConverter", the id findMode matches.
 */
package qualatra.solver;

import android.content.Context;

import java.io.CharArrayReader;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.LongBuffer;

import scientific.calculator.app.R;

public class UnitConverterMode implements Mode, Serializable {
    protected InputStream stream;
    protected ClassNotFoundException pendingError;
    protected CharArrayReader charReader;
    protected LongBuffer longBuffer;

    @Override
    public String getSignature() {
        // NO_KEY is null, so this mode never has a signature.
        return ModeRegistry.NO_KEY;
    }

    @Override
    public CharSequence getDescription(Context context) {
        return context.getString(R.string.unit_converter);
    }

    @Override
    public CharSequence getTitle(Context context) {
        return context.getString(R.string.unit_converter);
    }

    @Override
    public String getHelpUrl() { return null; }

    @Override
    public String getId() {
        return "UnitConverter";
    }
}
