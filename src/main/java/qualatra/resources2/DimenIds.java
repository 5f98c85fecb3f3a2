/*
 * Holds one int id assigned in a static initializer, so it is not a compile-time constant and
 * callers read it at run time.
 */
package qualatra.resources2;

public final class DimenIds {

  public static final int dimenId;

  static
  {
    dimenId = 2131165300;
  }
}
