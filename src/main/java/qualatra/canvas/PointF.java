/*
 * Mutable point whose two float coordinates are public and can be changed after construction.
 */
package qualatra.canvas;

public class PointF {
  public float x;
  public float y;

  public PointF(float x, float y) {
    this.x = x;
    this.y = y;
  }
}
