/*
 * Plain holder of stream, map, buffer and handler fields with an empty constructor; the static
 * sharedBuffer is shared by all instances.
 */
package qualatra.database;

import qualatra.dialogs2.Handler2;

import java.io.FilterInputStream;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.security.DigestOutputStream;
import java.util.AbstractMap;

public class StreamHolder {
  transient FilterInputStream filter;
  transient AbstractMap map;

  static ByteBuffer sharedBuffer;
  private Writer writer;
  public DigestOutputStream digest;
  transient Handler2 handler;

  public StreamHolder() {
  }
}
