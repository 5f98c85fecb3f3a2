/*
 * Declares a public class whose fields start at their defaults, except three strings set from
 * literals, and two methods that return null. No method reads or writes any field.
 */
package qualatra.screen;

import java.io.InputStream;
import java.nio.LongBuffer;
import java.security.Policy;
import java.util.ArrayDeque;

public class RuntimeStub {
	volatile Policy policy;
	protected Void voidValue;
	transient ArrayDeque deque;
	protected LongBuffer longBuffer;
	protected UnsatisfiedLinkError linkError;

	/**
	 * Always null; java.lang.System has no public constructor, so no instance is available to
	 * return anyway.
	 */
	public System getSystem() {
		return null;
	}

	private InputStream getInputStream() {
		return null;
	}
	private Runtime runtime;
	private String encodedTokenG2 = "X19fTVJtcVdFVHhYUw==";
	public String encodedTokenH = "X19fTE9ESnVU";
	public String encodedTokenI = "X19fZlVvTmxyQnFvREFFcg==";
}
