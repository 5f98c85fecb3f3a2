/*
 * Holds volatile references to a regex matcher, an ExpressionList config, a locale and a key
 * store, next to public file, tokenizer and error fields. Three getters each return null. No
 * constructor sets a field, so each starts null until code elsewhere assigns it.
 */
package app.stream;

import qualatra.cache4.ExpressionList;

import java.io.File;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.StreamTokenizer;
import java.math.RoundingMode;
import java.security.KeyStoreSpi;
import java.util.Locale;
import java.util.regex.Matcher;

public class ResourceHolder {

  static InstantiationError errorCache;
  protected ClassLoader classLoader;
  public InvalidObjectException getInvalidObjectError() {
    return null;
  }

  public RoundingMode getRoundingMode() {
    return null;
  }

  public InterruptedIOException getInterruptedError() {
    return null;
  }

  volatile Matcher matcher;

  volatile ExpressionList config;

  public StringIndexOutOfBoundsException indexError;

  volatile Locale locale;

  volatile KeyStoreSpi keyStore;

  public File file;

  public StreamTokenizer tokenizer;

}
