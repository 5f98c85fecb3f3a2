/*
 * A public class exposing static and instance methods that each return null and ignore their
 * parameters, plus two protected fields for a label and a class reference. No method reads label
 * or typeRef, so their values have no effect on any result here. Because the class is public and
 * not final, subclasses may override the instance methods, but the static ones always return null.
 */
package qualatra.kit;

import qualatra.io2.VectorDimDialog;

import java.io.FileDescriptor;
import java.io.FileReader;
import java.io.Flushable;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.UTFDataFormatException;
import java.io.WriteAbortedException;
import java.nio.BufferOverflowException;
import java.security.AlgorithmParametersSpi;
import java.security.KeyFactorySpi;
import java.security.UnrecoverableEntryException;
import java.text.CollationElementIterator;
import java.text.ParsePosition;
import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.util.Locale;
import java.util.Stack;

public class ResourceDescriptor {
	public static UnsatisfiedLinkError unsatisfiedFault() {
		return null;
	}
	
	/**
	 * Protected and without an initializer, so it is null until a subclass or same-package code
	 * sets it.
	 */
	protected String label;
	
	/**
	 * Raw Class type, so no generic type check applies to what is stored here.
	 */
	protected Class typeRef;
	
	public static Locale localeOf(
			CollationElementIterator collationElementIterator_, ClassCastException classCastException_,
			InternalError internalError_, Stack stack_) {
		return null;
	}

	/**
	 * Takes a type from another package among its parameters, yet returns null without using any
	 * of them.
	 */
	public strictfp Iterable iterableOf(ObjectOutput objectOutput_,
			ObjectOutputStream objectOutputStream_, Flushable flushable_, VectorDimDialog vectorDimDialog_,
			EnumConstantNotPresentException enumConstantNotPresentException_, Short short_) {
		return null;
	}

	public strictfp FileDescriptor fileDescriptor(UnrecoverableEntryException unrecoverableEntryException_,
			DayOfWeek dayOfWeek_) {
		return null;
	}

	/**
	 * The Math parameter can only receive null, because Math has no accessible constructor.
	 */
	public BufferOverflowException overflowBuffer(ParsePosition parsePosition_,
			ReflectiveOperationException reflectiveOperationException_, Math math_) {
		return null;
	}

	public strictfp AlgorithmParametersSpi buildParams(UTFDataFormatException uTFDataFormatException_,
			IllegalStateException illegalStateException_, FileReader fileReader_) {
		return null;
	}
	
	public KeyFactorySpi buildFactory(WriteAbortedException writeAbortedException_, LocalDateTime localDateTime_,
			Short short_, IllegalStateException illegalStateException_) {
		return null;
	}


	public NoSuchMethodError methodError() {
		return null;
	}

}
