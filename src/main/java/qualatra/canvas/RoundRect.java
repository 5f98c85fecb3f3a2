/*
 * Rounded rectangle holding origin, size, and corner arc width and height in six public float
 * fields.
 */
package qualatra.canvas;

/**
 * A rectangle with rounded corners.
 */
public class RoundRect {
  public float x, y, width, height, arcWidth, arcHeight;

  /**
   * The arguments are stored as given: nothing is clamped, and arcs larger than the sides are not
   * rejected.
   */
  public RoundRect(float x, float y, float width, float height, float arcWidth, float arcHeight) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
    this.arcWidth = arcWidth;
    this.arcHeight = arcHeight;
  }

  public String toString() {
    return "Float{" + "x=" + x + ", y=" + y + ", width=" + width + ", height=" + height +
       ", arcwidth=" + arcWidth + ", archeight=" + arcHeight + '}';
  }
}
