/*
 * Abstract holder for writer, reader and thread fields, all starting as null. Three fixed strings
 * are set at construction, and its three methods return null instead of a stream or buffer view.
 */
package qualatra.store6;

import java.io.CharArrayWriter;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;

abstract class BufferHolder {
  volatile CharArrayWriter charBuffer;
  volatile LineNumberReader lineSource;
  transient Thread worker;
  public String tagD = "X19fYXNDbXg=";
  private String tagE = "X19fUHdPT0pJTw==";
  private String tagF = "X19fRUpIZkU=";

  public BufferHolder() {}

  private OutputStream outputStream() {
    return null;
  }

  public ByteBuffer byteView() {
    return null;
  }

  public CharBuffer charView() {
    return null;
  }
}
