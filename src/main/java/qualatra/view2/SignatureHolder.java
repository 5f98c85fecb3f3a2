/*
 * Public holder of three encoded string fields and of references to a signature, runtime, number
 * and error objects, with getters and factory-named methods that each return null. No field is
 * written after construction, so every non-string reference stays null unless assigned from
 * elsewhere in the package. The methods share no state and may be called in any order.
 */
package qualatra.view2;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.NotActiveException;
import java.io.UnsupportedEncodingException;
import java.security.AccessControlException;
import java.security.BasicPermission;
import java.security.CodeSource;
import java.security.NoSuchProviderException;
import java.security.Permissions;
import java.security.PrivateKey;
import java.security.PrivilegedExceptionAction;
import java.security.Signature;
import java.text.ChoiceFormat;

public class SignatureHolder {

    public String nameText = "X19fQ1RPSEZibVdrWVJ2";

    private String keyText = "X19fRVZMb0pQT3U=";
    private String valueText = "X19fSVVDbWpTbkhCQ0c=";
    private Signature signatureRef;

    private NumberFormatException formatError;

    protected Runtime runtimeRef;

    protected UnsupportedEncodingException encodingError;

    protected Number numberRef;
    /**
     * Returns null; no field is consulted.
     */
    public String getName(){return null;}

    public Math getMath(){return null;}

    /**
     * Transient, so default serialization skips it.
     */
    transient SecurityManager securityManagerRef;
    /**
     * Synchronized on the instance while returning null for any arguments.
     */
    public synchronized Permissions createPermissions(AccessControlException accessControlException, ClassCastException classCastException){
        return null;
    }
    public EOFException createEOFException(NullPointerException nullPointerException, BasicPermission permission, PrivateKey privateKey, ChoiceFormat choiceFormat){
        return null;
    }

    /**
     * strictfp has no effect here since nothing is computed; returns null.
     */
    public strictfp UnsupportedOperationException createUnsupportedOperation(DataInputStream d, PrivilegedExceptionAction action, NoSuchProviderException n, BufferedWriter bufferedWriter, NotActiveException notActiveException, CodeSource codeSource){
        return null;
    }

}
