/*
 * An abstract base with string, class-loader, thread and stream fields, whose three methods each
 * return null.
 */
package qualatra.display4;

import java.io.DataInputStream;
import java.io.InvalidClassException;
import java.security.AlgorithmParameterGenerator;
import java.util.AbstractList;

abstract class RecordBase {
    protected VirtualMachineError vmError;
    /**
     * Volatile, so a loader written by one thread is seen by others.
     */
    volatile ClassLoader loader;
    public String tokenOne="X19fUU1VdEhQ";
    private  String tokenTwo="X19fYWxWb19SZGFmTWVS";
    private AbstractList items;
    protected String tokenThree="X19fTEdIS05Xd0N3bA==";
    public Thread worker;
    /**
     * Transient fields are skipped only if a subclass is serialized.
     */
    transient DataInputStream reader;
    transient AlgorithmParameterGenerator generator;

    public RecordBase() {}

    private InvalidClassException createInvalidClassError() {
        return null;
    }

    public Byte getCode() {
        return null;
    }

    public CharSequence describe() {
        return null;
    }
}
