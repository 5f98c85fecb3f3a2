/*
 * Abstract rectangle read through four float getters for origin and size. FloatRect is its one
 * concrete form here and stores those four values in public fields.
 */
package qualatra.canvas;

/**
 * Like java.awt.geom.Rectangle2D, for Android.
 */
public abstract class Rect2 {

  /**
   * Rectangle with float coordinates.
   */
  public static class FloatRect extends Rect2 {
    /**
     * The fields are public and the constructor does no checks, so width or height may be negative
     * or NaN; each getter returns its field exactly as set.
     */
    public float x, y, w, h;

    public FloatRect(float x, float y, float w, float h) {
      super();
      this.x = x;
      this.y = y;
      this.w = w;
      this.h = h;
    }

    public float getHeight() {
      return h;
    }

    public float getWidth() {
      return w;
    }

    public float getX() {
      return x;
    }


    public float getY() {
      return y;
    }


    public String toString() {
      return "Float{" + "x=" + x + ", y=" + y + ", w=" + w + ", h=" + h + '}';
    }


  }

  public abstract float getHeight();

  public abstract float getWidth();

  public abstract float getX();

  public abstract float getY();
}
