/*
 * Holds package-private state fields and a set of methods that each return null without reading
 * their arguments or any field, so no call has side effects or depends on call order. Two string
 * fields start with fixed literals set at construction.
 */
package qualatra.kit;

import java.io.Closeable;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.math.MathContext;
import java.security.Key;
import java.security.KeyFactory;
import java.security.Policy;
import java.security.SecurityPermission;
import java.text.Bidi;
import java.text.CollationElementIterator;
import java.util.Stack;

final class ConfigBundle {
	protected ObjectOutputStream writerStream;
	private Bidi bidiLayout;


	/**
	 * Static and without an initializer, so it starts as null and is shared by every instance.
	 */
	static Byte defaultSize;

	private KeyFactory keyBuilder;
	protected NoClassDefFoundError linkError;
	private String encodedText = "X19fUkxmY21wYWVDc0lk";
	
	protected String encodedData = "X19fbml1YkE=";



	private Void marker;
	private ObjectStreamField fieldInfo;

	public ConfigBundle() {}

	/**
	 * Every argument is ignored, including null ones, and callers always get null, so the result
	 * must be null-checked before use.
	 */
	public final Stack buildStack(NoSuchMethodError noSuchMethodError_,
			Policy policy_, Key key_, Object object_,
			StringBuilder stringBuilder_) {
		return null;
	}

	public final Appendable appendTo(MathContext mathContext_) {
		return null;
	}

	public NoSuchFieldError noFieldError() {
		return null;
	}

	/**
	 * Static, so it needs no instance; it returns null whatever the five arguments are.
	 */
	public static CollationElementIterator buildIterator(
			SecurityPermission securityPermission_, Closeable closeable_,
			Error error_, Byte byte_, Short short_) {
		return null;
	}

}
