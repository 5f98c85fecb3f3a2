/*
 * Public holder of encoded string tags and of number, stream, console and process references, with
 * static and instance methods that each return null. Fields are set only by their initialisers,
 * and the volatile ones make later writes visible across threads. No method reads a field or calls
 * another, so results never depend on instance state or call order.
 */
package qualatra.view2;

import java.io.Console;
import java.io.File;
import java.io.FileFilter;
import java.io.FilterInputStream;
import java.io.LineNumberReader;
import java.io.ObjectInputValidation;
import java.io.PipedOutputStream;
import java.io.Serializable;
import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.nio.LongBuffer;
import java.security.GuardedObject;
import java.security.InvalidParameterException;
import java.security.Permission;
import java.text.CollationKey;
import java.text.DateFormat;
import java.time.ZoneOffset;

import qualatra.io2.VectorDimDialog;

public class ConsoleHolder {
    protected String tagText = "X19fZGRnbl9veW5PT28=";
    volatile Serializable serializableRef;
    public BigInteger bigIntValue;
    private String labelText = "X19fS3J3aXR5cW1I";
    volatile FilterInputStream streamRef;
    private Process processRef;
    public String nameText = "X19fTUFLaFZ1d01zaw==";
    /**
     * Both static fields are shared by every instance and stay null until assigned.
     */
    static ClassFormatError classError;
    static DateFormat dateFormat;
    public BufferUnderflowException bufferError;
    volatile Console consoleRef;

    /**
     * Static; returns null for any inputs, including null ones.
     */
    public static LongBuffer createLongBuffer(InvalidParameterException invalidParameterException, ThreadDeath threadDeath, Permission permission){
        return null;
    }
    private LineNumberReader createLineReader(){return null;}

    public static StackTraceElement createStackTraceElement(IllegalStateException illegalStateException, FileFilter fileFilter, File file, VerifyError verifyError){
        return null;
    }

    /**
     * Private; the dialog argument is not read and the method returns null.
     */
    private PipedOutputStream createPipedStream(VectorDimDialog vectorDimDialog){return null;}
    /**
     * Synchronized on the instance while returning null without touching any field.
     */
    public synchronized GuardedObject createGuardedObject(ObjectInputValidation objectInputValidation, ClassFormatError err, ZoneOffset zoneOffset, CollationKey collationKey, StringBuffer stringBuffer){
        return null;
    }

}
