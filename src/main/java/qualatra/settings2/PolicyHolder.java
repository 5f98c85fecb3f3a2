/*
 * PolicyHolder is a final class with eleven fields, two of them static, and eight methods that
 * each return null. None of the methods reads or writes a field, so encodedKey keeps its initial
 * string and the rest keep their defaults unless package code assigns them.
 */
package qualatra.settings2;

import java.io.BufferedInputStream;
import java.io.Externalizable;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.OutputStreamWriter;
import java.io.PipedWriter;
import java.io.PushbackInputStream;
import java.nio.IntBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.AllPermission;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.Policy;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.SignatureException;
import java.util.ArrayList;

final class PolicyHolder {
	volatile Policy policy;
	private StringBuffer buffer;
	static AllPermission allPermission;
	protected Integer code;
	private String encodedKey = "X19fb21xa1VubGdMbUg=";
	/**
	 * The synchronized methods lock on this instance, not on lock. This field stays null until it
	 * is assigned.
	 */
	transient Object lock;
	transient NoSuchAlgorithmException algoError;
	public PushbackInputStream pushback;
	volatile StringBuilder builder;
	transient Double ratio;

	private EnumConstantNotPresentException buildEnum() {
		return null;
	}

	public BufferedInputStream openStream() {
		return null;
	}

	/**
	 * collectRunnables does not store runnable in any list. It returns null while holding this
	 * instance's lock.
	 */
	public synchronized ArrayList collectRunnables(java.io.Externalizable externalizable, Runnable runnable) {
		return null;
	}

	public static AlgorithmParametersSpi resolveParams(Throwable error, java.security.SignatureException error1, Boolean flag, java.io.ObjectInputStream info) {
		return null;
	}

	public synchronized StringBuilder buildSignature(InvalidClassException error, InvalidParameterException error1, Provider provider2, ObjectOutput output, PrivateKey key) {
		return null;
	}

	/**
	 * type is static and package-private, so all instances share it. Although it is declared
	 * between methods, it is a plain static field that defaults to null.
	 */
	static Class type;

	public static IllegalMonitorStateException buildIllegal() {
		return null;
	}

	public synchronized OutputStreamWriter openWriter(NullPointerException error, StringBuilder builder1, StrictMath math, PipedWriter writer2) {
		return null;
	}

	/**
	 * allocate returns null rather than a buffer, so callers must check for null before calling
	 * get or put on the result.
	 */
	public static IntBuffer allocate() {
		return null;
	}

	public PolicyHolder() {
		super();
	}

}
