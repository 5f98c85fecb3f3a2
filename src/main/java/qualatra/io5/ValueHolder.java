/*
 * Public holder of numeric, buffer, date and configuration fields, with two methods that return
 * null. The config and year fields are transient, so default Java serialization would leave them
 * out, and the cache list is static and shared by all instances.
 */
package qualatra.io5;

import qualatra.converter.ConstantsFragment;

import java.io.ObjectStreamField;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.CharBuffer;
import java.time.Year;
import java.util.AbstractList;

public class ValueHolder {
    private BigInteger bigValue;
    protected CharBuffer charBuffer;


    public UnsupportedOperationException unsupported() {
        return null;
    }
    public BigDecimal amount;
    static AbstractList cache;
    public AssertionError failure() {
        return null;
    }
    transient ConstantsFragment config;
    private IllegalArgumentException argError;
    transient Year year;
    public ObjectStreamField streamField;
}
