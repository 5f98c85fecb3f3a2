/*
 * Abstract package-private base holding a static handler shared by every instance and subclass,
 * plus per-instance error and guard fields. Each method returns null without reading its
 * parameters or fields, so subclasses that keep the inherited behaviour receive null. resolveFile
 * and getClassLoader are final and cannot be overridden, so they always give null.
 */
package qualatra.sessions;

import qualatra.io2.VectorDimDialog;

import java.io.File;
import java.security.SecurityPermission;
import java.text.AttributedCharacterIterator;

abstract class AbstractTokenStore{
	
	/**
	 * Static, so one value is shared by all instances and subclasses. A write made through any one
	 * of them replaces the value for all the others.
	 */
	static VectorDimDialog handler;
	private java.lang.Double doubleValue;
	volatile java.lang.NoClassDefFoundError classError;
	transient java.security.Guard guard;
	transient java.lang.BootstrapMethodError bootstrapFailure;
	public java.lang.InstantiationException instantiationError;
	private IllegalAccessError illegalAccessError;
	transient AttributedCharacterIterator iterator;
	protected java.io.IOError ioError;
	
	public java.lang.String token = "X19fZVNmbERUZ1VtYUxtSF8=";

	public AbstractTokenStore() {}
	
	public ClassCircularityError classCircularity() {
		return null;
	};

	public java.lang.IllegalThreadStateException threadStateError() {
		return null;
	}

	public strictfp Throwable findThrowable(java.io.FilePermission filePermission) {
		return null;
	}

	public final File resolveFile(java.time.DayOfWeek dayOfWeek, Boolean booleanValue, ExceptionInInitializerError exceptionInInitializerError, Void aVoid, AssertionError assertionError) {
		return null;
	}

	public SecurityPermission securityPermission(){
		return null;
	}

	public final ClassLoader getClassLoader() {
		return null;
	}

	private VirtualMachineError createVmError(AutoCloseable objectAutoClose, UnsupportedOperationException operationError, IllegalMonitorStateException monitorError, ArithmeticException arithmeticError, AbstractMethodError abstractMethodError) {
		return null;
	}
}
