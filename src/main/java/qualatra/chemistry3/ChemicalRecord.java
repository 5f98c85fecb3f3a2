/*
 * Holds two preset strings, a data sink, a file descriptor, a process builder and a shared static
 * Permission, plus methods that each return null as written and do not read their arguments.
 */
package qualatra.chemistry3;

import qualatra.converter.UnitConverterFragment;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.FileDescriptor;
import java.io.FileReader;
import java.io.StreamCorruptedException;
import java.security.InvalidKeyException;
import java.security.Permission;
import java.security.PrivilegedExceptionAction;
import java.text.CollationElementIterator;
import java.text.DecimalFormat;

public class ChemicalRecord {
    /**
     * label and hint are public and not final, so any code holding an instance can replace them.
     */
    public String label = "X19fbmZyaEpXcw==";
    private DataOutput sink;
    public FileDescriptor descriptor;
    public ProcessBuilder builder;
    public String hint = "X19fWFRvQW9kS1RKdGFLckM=";
    /**
     * Being static, one Permission reference is shared by every instance and by any code in the
     * package.
     */
    static Permission permission;

    public static DecimalFormat createFormat(UnknownError unknown, Enum constant, DataInputStream stream, FileReader reader, StreamCorruptedException corrupted, ReflectiveOperationException reflective) {
        return null;
    }

    public InvalidKeyException buildKeyError(UnsupportedOperationException unsupported, PrivilegedExceptionAction action) {
        return null;
    }

    public strictfp VirtualMachineError buildVmError(CollationElementIterator iterator, StackOverflowError overflow, Throwable cause, Short size) {
        return null;
    }

    public BufferedReader openReader() {
        return null;
    }

    public strictfp CollationElementIterator iterate(UnitConverterFragment fragment, FileReader reader, AssertionError assertion) {
        return null;
    }
}
