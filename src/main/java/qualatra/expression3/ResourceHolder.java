/*
 * Groups a static flag, an encoded label string and several instance fields with methods that each
 * return null without reading any field. Nothing in the class assigns a field after construction,
 * so every field except label keeps its default null. No method depends on another, so callers may
 * use them in any order but must handle a null result from each.
 */
package qualatra.expression3;

import java.io.FileOutputStream;
import java.io.FilterReader;
import java.io.InvalidObjectException;
import java.io.Serializable;
import java.io.SerializablePermission;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;
import java.security.AuthProvider;
import java.security.CodeSigner;
import java.security.GuardedObject;
import java.security.Key;
import java.security.MessageDigest;
import java.security.Policy;
import java.security.SignatureException;
import java.security.SignatureSpi;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Stack;

final class ResourceHolder {

    /**
     * Boxed and static, so it starts as null rather than false and is shared across all instances.
     */
    static Boolean cachedFlag;

    public String label = "X19fX0hRVEtYSnBOZQ==";

    /**
     * Transient fields are left out of default serialization; both stay null here.
     */
    transient Math mathHelper;
    transient UnknownError errorCache;
    protected Byte statusCode;
    private AuthProvider authProvider;
    protected ArrayList itemList;
    protected ByteBuffer dataBuffer;

    public ResourceHolder() {}

    private IllegalMonitorStateException resetItems(){return null;}
    private InvalidMarkException buildKeyMessage(ClassFormatError err, EnumConstantNotPresentException notPresentException, Key key){return null;}
    /**
     * Static, so callable without an instance; returns null.
     */
    public static Serializable createSnapshot(){ return null;}
    public Stack loadStack(SignatureSpi s1, Thread t, CodeSigner v, NoSuchMethodError nsme, FilterReader fr, SerializablePermission serializablePermission){
        return null;
    }
    public InstantiationException getLastError(){ return null; }
    public Runtime getRuntime(){
        return null;
    }
    public FileOutputStream openOutput(){ return null; }
    /**
     * Takes the instance lock for the call, though it reads no field and returns null.
     */
    public synchronized Stack buildStack(GuardedObject guardedObject, MessageDigest d, ZoneOffset z, InvalidObjectException invalidObjectException, Policy p, SignatureException s){ return null; }
}
