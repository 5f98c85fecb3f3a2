/*
 * Declares a package-private abstract base with a no-argument constructor and fields of assorted
 * library types, several marked volatile or transient. Its static formatter and stream opener
 * return null without reading their parameters or any field, so no state passes through this type.
 */
package qualatra.converter2;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.math.RoundingMode;
import java.nio.DoubleBuffer;
import java.nio.ShortBuffer;
import java.security.CryptoPrimitive;
import java.security.KeyFactorySpi;

import qualatra.converter.UnitConverterFragment;

abstract class AbstractHolder {
    volatile DoubleBuffer doubleBuffer;

    transient UnitConverterFragment holder;
    protected KeyFactorySpi factory;
    public FileDescriptor descriptor;
    public UnknownError unknownError;
    volatile CryptoPrimitive primitive;
    volatile Double cachedValue;
    private KeyFactorySpi secondFactory;

    public static String formatValue(ShortBuffer shortBuffer, NumberFormatException numberFormatException, RoundingMode roundingMode) {
        return null;
    }

    public FileInputStream openStream() {
        return null;
    }

    public AbstractHolder() {}
}
