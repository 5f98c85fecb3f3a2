/*
 * Holds one int id assigned in a static initializer, so it is not a compile-time constant and
 * callers read it at run time.
 */
package qualatra.resources2;

public final class LayoutIds {

  public static final int layoutId;

  static
  {
    layoutId = 2130969051;
  }
}
