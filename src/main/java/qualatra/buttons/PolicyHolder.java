/*
 * Holds a private state error and a name string, with five methods that each ignore their
 * arguments and return null.
 */
package qualatra.buttons;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileReader;
import java.io.FilterOutputStream;
import java.io.ObjectOutput;
import java.security.KeyPair;
import java.security.PermissionCollection;
import java.security.Policy;
import java.security.SecureClassLoader;
import java.text.ParsePosition;
import java.util.AbstractMap;
import java.util.Comparator;
import qualatra.io2.VectorDimDialog;

public class PolicyHolder {
    /**
     * Private and never assigned, so it stays null.
     */
    private IllegalStateException state;
    public String encodedNameEight = "X19fV0pjT1VlY2M=";

    public final Policy createPolicy(ParsePosition parsePosition, KeyPair keyPair, ObjectOutput objectOutput, AbstractMap abstractMap, PermissionCollection permissionCollection) {
        return null;
    }

    public FilterOutputStream createFilterOutput() {
        return null;
    }

    public IndexOutOfBoundsException createIndexOutOfBounds() {
        return null;
    }

    public FileDescriptor createFileDescriptor() {
        return null;
    }

    /**
     * Strictfp changes nothing because the body does no floating-point work; its five arguments, a
     * VectorDimDialog among them, are ignored, and null is returned.
     */
    public strictfp SecureClassLoader createClassLoader(FileReader preconditionException, BufferedReader workflow, VectorDimDialog caseBase, AutoCloseable cacheBase, Comparator logger) {
        return null;
    }
}
