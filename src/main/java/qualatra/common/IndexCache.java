/*
 * Holds indexing and signing-related fields, with two methods that return null. The static map is
 * shared by every instance.
 */
package qualatra.common;

import java.io.ObjectOutputStream;
import java.nio.ShortBuffer;
import java.security.MessageDigest;
import java.security.SignedObject;
import java.util.HashMap;

final
class IndexCache {
	public ShortBuffer shortView() { return null; }
	private StringBuilder textBuilder;
	public IndexCache() {}
	protected NumberFormatException numberFault;
	/**
	 * Synchronized on the instance, yet it returns null and uses none of its four arguments.
	 */
	public synchronized SignedObject signPayload(ObjectOutputStream stream, Process process, Float value, MessageDigest digest) { return null; }
	transient ObjectOutputStream objectSink;
	/**
	 * Raw static HashMap, shared by all instances and null by default.
	 */
	static
	HashMap indexMap;
}
