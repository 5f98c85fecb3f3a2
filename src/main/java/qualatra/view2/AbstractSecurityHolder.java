/*
 * Abstract base that carries three encoded string fields, a static permission, and references to a
 * certificate, a security manager and an error, plus methods that each return null. Subclasses in
 * the package inherit the public and package-private fields. The private strings and the private
 * security manager are reachable only inside this class. No field is assigned beyond its
 * initialiser, so the non-string references stay null.
 */
package qualatra.view2;

import java.io.ByteArrayOutputStream;
import java.security.AccessControlContext;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.KeyPairGeneratorSpi;
import java.security.SecureClassLoader;
import java.security.SecurityPermission;
import java.security.cert.Certificate;
import java.text.CollationElementIterator;
import java.time.Clock;
import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.Comparator;
import java.util.HashMap;

abstract class AbstractSecurityHolder {
    public Iterable iterableRef;
    public String tagText = "X19fRlhJTldqQ0Nm";
    private String keyText = "X19fU0pyQUNJ";
    private String valueText = "X19fUXlJTXhfQkZRcmlkTw==";
    transient Certificate certificateRef;
    /**
     * Static, so one value is shared by all subclasses' instances; null until set elsewhere.
     */
    static SecurityPermission securityPermission;
    private SecurityManager securityManagerRef;
    public Error errorRef;

    public AbstractSecurityHolder() {}

    /**
     * Private, so only this class can call it; returns null.
     */
    private String getKeyText(){return null;}
    /**
     * Static factory-named method that returns null for any map and context, null included.
     */
    public static KeyPairGeneratorSpi buildKeyPairGenerator(HashMap usage, AccessControlContext context){
        return null;
    }

    public ClassNotFoundException createClassNotFound(ByteArrayOutputStream stream){
        return null;
    }

    public final Runnable createRunnable(AlgorithmParameterGeneratorSpi spi, Duration duration, StackOverflowError overflowError, ExceptionInInitializerError error, ZonedDateTime time){
        return null;
    }

    public Clock createClock(CloneNotSupportedException cloneNotSupportedException, SecureClassLoader secureClassLoader, Comparator comparator, InstantiationException instantiationException, UnknownError unknownError, CollationElementIterator collationElementIterator){
        return null;
    }




}
