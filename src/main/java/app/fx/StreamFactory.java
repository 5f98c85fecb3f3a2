/*
 * Package-private final factory whose methods by their signatures produce processes, readers,
 * runnables and thread errors. Every method returns null whatever it is given. The instance and
 * static stream fields are never assigned here, so shared static state stays null across instances
 * unless code outside this class sets it.
 */
package app.fx;

import qualatra.converter.UnitConverterFragment;
import qualatra.io2.MathJaxFragment;

import java.io.BufferedOutputStream;
import java.io.CharArrayReader;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.PushbackReader;
import java.security.DigestInputStream;
import java.security.DomainCombiner;
import java.security.GuardedObject;
import java.security.KeyPair;
import java.security.PKCS12Attribute;
import java.security.ProtectionDomain;
import java.text.SimpleDateFormat;
import java.time.Period;
import java.util.HashMap;

final class StreamFactory {

	protected GuardedObject guard;

	protected IOException ioError;

	public UnitConverterFragment handler;

	public InputStream sourceStream;

	public FilterOutputStream filterStream;

	// private OutputStream field
	private OutputStream targetStream;

	public NegativeArraySizeException sizeError;

	/**
	 * Static, so this reader is shared by every instance rather than held per object.
	 */
	static CharArrayReader charReader;

	static PKCS12Attribute cachedAttribute;

	static DigestInputStream digestStream;

	/**
	 * Static; ignores all six arguments and returns null.
	 */
	public static IllegalThreadStateException buildThreadError(InheritableThreadLocal event,
			Thread interceptorName, MathJaxFragment sectionId, HashMap map,
			Object value, ClassLoader job) {

		return null;
	}

	public StreamFactory() {}

	/**
	 * Returns a null Long, so unboxing it to long throws NullPointerException.
	 */
	public strictfp Long computeLong(DomainCombiner domainCombiner, NoClassDefFoundError packedOpcode,
			Runtime link, SimpleDateFormat temporarilyRouter, PKCS12Attribute depth) {

		return null;
	}

	public Process startProcess() {

		return null;
	}

	public LineNumberReader openLineReader() {

		return null;
	}

	public Runnable createRunnable() {

		return null;
	}

	public IllegalThreadStateException prepareThreadError() {

		return null;
	}

	public strictfp PushbackReader createPushbackReader(BufferedOutputStream otherServerWorker,
			Period dependencies, KeyPair privateKeyId, Boolean needsTransfer,
			ProtectionDomain requestIdentifiedClass) {

		return null;
	}

	/**
	 * Synchronized, unlike startProcess, but both return null, so neither yields a process to wait
	 * on.
	 */
	public synchronized Process launchProcess() {

		return null;
	}
}
