/*
 * An abstract base whose constructor sets keyText to a fixed literal and leaves the other fields
 * at their defaults. Its three accessors all return null.
 */
package qualatra.colors;

import java.io.FilterReader;
import java.io.ObjectStreamField;
import java.io.PipedInputStream;
import java.math.BigDecimal;

abstract class ValueBase
{
	public Boolean booleanFlag;
	protected LinkageError linkageError;
	volatile FilterReader filterReader;
	transient ObjectStreamField fieldStream;
	public String keyText;

	public ValueBase()
    {
        // This runs before any subclass constructor body, which can still reassign this public
        // field.
        this.keyText = "X19fcFNhS3dN";
	}

	public InstantiationError getInstantiationError() {
		return null;
	}

	public BigDecimal getDecimal() {
		return null;
	}

	public PipedInputStream openPipedStream()
	{
		return null;
	}
}
