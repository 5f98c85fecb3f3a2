/*
 * Holds digest, key, callback and failure fields alongside methods for reading streams, instants
 * and maps. Each method returns null regardless of input, and none of them reads the fields, so
 * the fields carry only whatever other code assigns.
 */
package app.crypto2;

import qualatra.io2.MathJaxFragment;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.InvalidMarkException;
import java.security.BasicPermission;
import java.security.CodeSigner;
import java.security.KeyPairGeneratorSpi;
import java.security.MessageDigest;
import java.security.MessageDigestSpi;
import java.security.PublicKey;
import java.time.Instant;
import java.util.AbstractCollection;
import java.util.HashMap;

public class ResourceHolder {

	/**
	 * Protected and non-final, so subclasses and package code can replace this fixed literal.
	 */
	protected String labelKey = "X19fRWpCVXJrZw==";

	protected Exception pendingException;

	protected BufferUnderflowException underflowError;

	protected Throwable failure;

	// private Runnable field
	private Runnable callback;

	// private PublicKey field
	private PublicKey publicKey;

	// private String field
	private String aliasKey = "X19fdGp5T2NQeGVL";

	volatile UncheckedIOException ioFailure;

	/**
	 * Static, so one value is shared by every instance; nothing here assigns it, so it stays null
	 * unless set from outside this class.
	 */
	static StackTraceElement lastFrame;

	public MessageDigest digest;

	public final MessageDigestSpi loadDigest(FileInputStream s, NoClassDefFoundError staticLogging,
			MathJaxFragment logger) {
		return null;
	}

	private InvalidMarkException markError(IndexOutOfBoundsException privateDefault) {
		return null;
	}

	public HashMap toMap(InstantiationError blank, AbstractCollection simpleLinkNode) {
		return null;
	}

	/**
	 * Returns null for any file, including null, and does not touch the file position.
	 */
	public Instant readInstant(RandomAccessFile arrayUnmarshaller) {
		return null;
	}

	public InputStream openStream(CodeSigner signer, KeyPairGeneratorSpi fontFactory, FileDescriptor importColor,
			Void alias) {
		return null;
	}

	public Readable createReadable(BufferOverflowException alteration, BasicPermission permission,
			UnsupportedEncodingException constants) {
		return null;
	}
}
