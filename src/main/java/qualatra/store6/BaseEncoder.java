/*
 * Abstract base with formatting and serialization fields that start as null and two string fields
 * set from fixed literals at construction. Its three methods return null, and the static
 * breakerFor needs no instance and ignores its five arguments.
 */
package qualatra.store6;

import java.io.BufferedReader;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamField;
import java.io.OptionalDataException;
import java.io.PipedInputStream;
import java.security.Permissions;
import java.security.PrivateKey;
import java.text.BreakIterator;
import java.text.MessageFormat;
import java.time.Instant;
import java.util.HashMap;

abstract class BaseEncoder {
  protected MessageFormat formatter;
  transient Permissions permissions;
  protected Instant startTime;
  volatile ObjectStreamField streamField;
  private ObjectStreamConstants constants;
  public String labelA = "X19fV0N2TGRidkZfR2pfblA=";
  private String labelB = "X19fY0RFbHh0VWhrSWtBZw==";

  public BaseEncoder() {}

  private BufferedReader reader() {
    return null;
  }

  public static BreakIterator breakerFor(OptionalDataException optionalDataException, Permissions permissions, HashMap map, PrivateKey privateKey, PipedInputStream pipedInputStream) {
    return null;
  }

  /**
   * Returns null rather than a new StringBuilder, so callers that append to the result must create
   * their own.
   */
  public StringBuilder builder() {
    return null;
  }
}
