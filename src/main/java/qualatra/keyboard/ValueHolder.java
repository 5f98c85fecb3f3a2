/*
 * Package-private final holder of formatter, stream, security and error fields, with factory
 * methods that each return null regardless of arguments. The static fields timeFormat and
 * permission are shared by every instance. keyGenSpi is transient, so Java serialization leaves it
 * out. The no-argument constructor sets nothing, so every field starts as null.
 */
package qualatra.keyboard;

import java.io.DataInput;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectStreamClass;
import java.io.OptionalDataException;
import java.io.PrintWriter;
import java.math.MathContext;
import java.nio.MappedByteBuffer;
import java.security.AllPermission;
import java.security.DomainCombiner;
import java.security.GeneralSecurityException;
import java.security.KeyPairGeneratorSpi;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Final and package-private, so it cannot be subclassed and is visible only within
 * qualatra.keyboard.
 */
final class ValueHolder {

	private PrintWriter writer;
	public SimpleDateFormat dateFormatter;
	/**
	 * Static, so every ValueHolder shares it, unlike the per-instance dateFormatter.
	 */
	static SimpleDateFormat timeFormat;
	/**
	 * java.lang.Math has a private constructor, so new cannot create an instance for this field,
	 * and createMath also returns null.
	 */
	public Math mathUtil;
	transient KeyPairGeneratorSpi keyGenSpi;
	public GeneralSecurityException securityError;
    public FileInputStream source;
    protected FileNotFoundException notFoundError;
    static AllPermission permission;
    public DomainCombiner combiner;
    protected NoSuchMethodException methodException;
    private StringBuffer buffer;
    
	/**
	 * strictfp has nothing to act on here, since the method does no arithmetic and returns null.
	 */
	public strictfp StringIndexOutOfBoundsException createStringError(Package content, OptionalDataException dataError, DataInput input, NullPointerException nulp) {
		return null;
	}
    
	public strictfp MappedByteBuffer createMappedBuffer(ThreadDeath death, IOException unknown) {
		return null;
	}

	/**
	 * Synchronized on the instance, so concurrent calls queue, and it returns null whatever the
	 * six arguments are.
	 */
	public synchronized Locale createLocale(NotSerializableException serializationError, OutOfMemoryError memError, ClassCircularityError badError, ObjectStreamClass objectID, MathContext context, RuntimeException runtimeError) {
        return null;
    }

	public Boolean createBoolean() {
		return null;
	}


	private InstantiationException createInstantiationException() {
		return null;
	}

	public Math createMath() {
		return null;
	}

	public ClassCastException createClassCastError() {
		return null;
	}
	protected ClassCircularityError circularityError;

	/**
	 * Sets nothing, so all instance fields start as null.
	 */
	public ValueHolder() {}
}
