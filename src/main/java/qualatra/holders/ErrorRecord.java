/*
 * Extends UnitConverterFragment with an exception field, a protected string field, and four
 * getters. Each getter returns null, so callers must check every result.
 */
package qualatra.holders;

import qualatra.chooser.UnitConverterFragment;

import java.io.FilterInputStream;
import java.io.ObjectStreamField;
import java.nio.ReadOnlyBufferException;

public class ErrorRecord extends UnitConverterFragment {
  public Exception lastError2;
  protected String label = "X19fU3NTVE10QUNTd2d0";

  public Long getLongValue() {
    return null;
  }

  public ObjectStreamField getStreamField() {
    return null;
  }

  public FilterInputStream getFilterStream() {
    return null;
  }

  public ReadOnlyBufferException getReadOnlyError() {
    return null;
  }
}
