package qualatra.holders;

import qualatra.chooser.UnitConverterFragment;

import java.io.PrintWriter;
import java.io.StreamTokenizer;

/**
 * Extends UnitConverterFragment with a tokenizer, a writer, a trace element and three strings.
 */
public class TokenCursor extends UnitConverterFragment {
  public StreamTokenizer tokenizer;
  private StackTraceElement traceElement;
  private String keyName = "X19fQWljR3dsam5uX2J5Rg==";
  private String otherKey = "X19fdEJQU0tiUWM=";
  protected String tagName = "X19fVEhJRnFRVkhGRks=";
  /**
   * StrictMath cannot be instantiated outside java.lang, so this field can only ever hold null.
   */
  public StrictMath mathHelper;
  public PrintWriter writer;
}
