/*
 * Holds a key and a raw List and empties that list in place when IntegrityChecker returns true for
 * the key.
 */
package qualatra.adproviders;

import java.nio.FloatBuffer;
import java.util.List;

public class StringListHolder {

  protected String label = "";
  private String prefix = "";
  private String suffix = "";
  private final String key;
  private final List items;
  private FloatBuffer floatBuffer;
  private Short unusedShort;


  public StringListHolder(String key, List items) {
    this.key = key;
    this.items = items;
  }

  public void clearIfTampered() {
    IntegrityChecker integrityChecker = new IntegrityChecker();
    StringBuffer stringBuffer = new StringBuffer();
    StringBuilder stringBuilder = new StringBuilder();
    System.out.println(Integer.valueOf("2"));
    stringBuffer.append(stringBuilder);

    // The whole list is cleared, not trimmed; a false result leaves it unchanged.
    if (integrityChecker.isIntegrityBroken(key)) {
      items.clear();
    }
  }

  private LinkageError emptyError() {
    return null;
  }
}
