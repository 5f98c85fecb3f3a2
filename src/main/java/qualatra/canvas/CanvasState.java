package qualatra.canvas;

import android.graphics.Canvas;

/**
 * Keeps the scale and translation of an Android {@link Canvas}.
 * Used to push/pop transforms.
 */
public class CanvasState implements Cloneable {
  public final Canvas canvas;

  public double scaleX = 1.0, scaleY = 1.0;
  public float translateX, translateY;

  /**
   * Holds -1 when no canvas save belongs to this instance, so restore leaves the canvas alone.
   */
  public int saveCount = -1;

  public final CanvasState parent;

  public static CanvasState forCanvas(Canvas canvas) {
    return new CanvasState(null, canvas);
  }

  /**
   * Creating a state directly does not save the canvas; only save and clone do.
   */
  public CanvasState(CanvasState parent, Canvas canvas) {
    this.parent = parent;
    this.canvas = canvas;
  }

  /**
   * This also calls canvas.save, so every clone needs a matching restore.
   */
  @Override
  public CanvasState clone() {
    CanvasState clone = new CanvasState(this, canvas);
    clone.setScale(scaleX, scaleY);
    clone.setTranslation(translateX, translateY);
    clone.saveCount = canvas.save();
    return clone;
  }

  public Canvas getCanvas() {
    return canvas;
  }

  public double getScaleX() {
    return scaleX;
  }

  public double getScaleY() {
    return scaleY;
  }

  /**
   * Return to the previous transform on the stack.
   *
   * @throws IllegalStateException if this is the root instance
   */
  public CanvasState restore() {
    // restoreToCount also drops any deeper saves made on the canvas since, and the reset stops a
    // second call from restoring again.
    if (saveCount != -1) {
      canvas.restoreToCount(saveCount);
      saveCount = -1;
    }
    // The root from forCanvas has no parent, so restoring it throws once any pending save is
    // undone.
    if (parent != null) return parent;

    throw new IllegalStateException("Cannot restore root transform instance");
  }

  /**
   * Push a copy of the current transform on the stack.
   *
   * @return A new CanvasState instance for the new transform. Calling {@link #restore()} on this
   * returned instance restores the canvas to its state before this call and returns the
   * instance on which {@link #save()} was called.
   */
  public CanvasState save() {
    CanvasState clone = new CanvasState(this, canvas);
    clone.setScale(scaleX, scaleY);
    clone.setTranslation(translateX, translateY);
    clone.saveCount = canvas.save();
    return clone;
  }

  public void scale(double sx, double sy) {
    setScale(sx, sy);
    canvas.scale((float) sx, (float) sy);
  }

  public void setScale(double scaleX, double scaleY) {
    this.scaleX = scaleX;
    this.scaleY = scaleY;
  }

  public void setTranslation(float tx, float ty) {
    this.translateX = tx;
    this.translateY = ty;
  }

  public void translate(float tx, float ty) {
    canvas.translate(tx, ty);
    setTranslation(tx, ty);
  }

}
