/*
 * Keeps a transient field position and a fixed string literal, with two methods that return null
 * regardless of input.
 */
package qualatra.kit;

import java.io.NotActiveException;
import java.io.Serializable;
import java.io.SerializablePermission;
import java.text.FieldPosition;

final class PositionTracker {
	transient FieldPosition position;

	protected String encodedText = "X19fX3R2VnFjcGtBbw==";

	public PositionTracker() {}

	/**
	 * Both arguments are ignored; the permission returned is always null.
	 */
	public final SerializablePermission buildPermission(Cloneable cloneable_,
			NotActiveException notActiveException_) {
		return null;
	}

	public Serializable serializableValue() {
		return null;
	}

}
