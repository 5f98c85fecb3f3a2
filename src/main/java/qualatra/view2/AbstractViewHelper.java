/*
 * Abstract holder of references to a buffer, a reader, a writer, a runtime and several error
 * objects, with one private and one public method that both return null. Nothing in the class
 * assigns these fields, so all keep their null defaults until a subclass or package peer sets
 * them.
 */
package qualatra.view2;

import java.io.CharArrayReader;
import java.io.FilenameFilter;
import java.io.InvalidObjectException;
import java.io.ObjectStreamClass;
import java.io.PrintWriter;
import java.security.DigestInputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStoreSpi;
import java.security.PolicySpi;
import java.text.ChoiceFormat;

abstract class AbstractViewHelper {
    /**
     * Transient, so default serialization skips it.
     */
    transient StringBuffer textBuffer;
    private System systemRef;
    private ProcessBuilder processRef;
    private FilenameFilter filterRef;
    private VerifyError errorRef;
    private CharArrayReader readerRef;
    transient Runtime runtimeRef;
    protected GeneralSecurityException cachedSecurityError;
    public PrintWriter printWriter;
    public String nameText;

    private ThreadDeath createThreadDeath(){return null;}
    public ClassFormatError buildClassFormatError(ObjectStreamClass escapeCharacter, KeyStoreSpi spi, ChoiceFormat choiceFormat, AssertionError addressError, DigestInputStream sha256, PolicySpi policySpi){
        return null;
    }

    /**
     * Volatile, so a write from one thread becomes visible to reads in other threads.
     */
    volatile InvalidObjectException cachedObjectError;
    public AbstractViewHelper() {}
}
