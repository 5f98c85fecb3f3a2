/*
 * Draws on an Android Canvas through one shared Paint that every call reconfigures in place.
 * setColor and setStroke write color and width into it, drawChars copies the font's typeface and
 * size just before drawing, and each shape call sets FILL or STROKE style first. setCanvas must be
 * called before any drawing or transform call, because it supplies both the canvas and the
 * CanvasState that scale, translate, saveTransform and setTransform work through. rotate and
 * rotateAbout act on the canvas directly rather than through that state.
 */
package qualatra.canvas2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import qualatra.canvas.CanvasState;
import qualatra.canvas.Line;
import qualatra.canvas.Rect2;
import qualatra.canvas.RoundRect;

public class CanvasGraphics implements GraphicsContext {

    /**
     * Scratch bounds that the arc and round-rect calls overwrite each time, so those calls
     * allocate no RectF.
     */
    public final RectF rectBounds     = new RectF();
    public final Paint paint          = new Paint(Paint.ANTI_ALIAS_FLAG);
    public       Canvas canvas;
    public       Font   font;
    public       Color2  color;
    public       Stroke stroke;
    public CanvasState transform;

    public CanvasGraphics() {
        // Cap and join are set once here; setStroke copies only the width, and nothing in this
        // class changes cap or join later.
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setStrokeJoin(Paint.Join.MITER);
    }

    @Override
    public Color2 getColorSource() {
        if (color==null) {
            // With no color set yet, wraps the paint's current color and keeps it, so later calls
            // return the same object.
            color = new Color2(paint.getColor());
        }
        return color;
    }

    @Override
    public Font getFontSource() {
        return font;
    }

    @Override
    public Stroke getStrokeSource() {
        if (stroke == null) {
            // Built lazily from the paint's width and miter limit; cap and join are passed as 0
            // and BasicStroke does not store them.
            stroke = new BasicStroke(paint.getStrokeWidth(), 0, 0, paint.getStrokeMiter());
        }
        return stroke;
    }

    @Override
    public void setColor(Color2 c) {
        // The field is assigned before c.getValue() runs, so a null c is stored and then the call
        // throws NullPointerException.
        this.color = c;
        paint.setColor(c.getValue());
    }

    @Override
    public void setFont(Font font) {
        this.font = font;
    }

    @Override
    public void setStroke(Stroke stroke) {
        this.stroke = stroke;
        paint.setStrokeWidth(stroke.getWidth());
    }

    @Override
    public void setHints(RenderingHints hints) {
    }

    @Override
    public void setHint(RenderingHints.Key2 key, Object val) {
    }

    @Override
    public RenderingHints getHints() {
        return null;
    }

    @Override
    public void drawChars(char[] data, int offset, int length, int x, int y) {
        Font font = this.font;
        // With no font set, text keeps whatever typeface and size the paint already has from
        // earlier calls.
        if (font != null) {
            paint.setTypeface(font.getTypeface());
            paint.setTextSize(this.font.getSize());
        }
        // x and y give the text origin, with y as the baseline.
        canvas.drawText(data, offset, length, x, y, paint);
    }

    @Override
    public void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
        paint.setStyle(Paint.Style.STROKE);
        // Bounds span (x, y) to (x+width, y+height); Canvas angles are in degrees, with 0 at three
        // o'clock and positive sweeping clockwise.
        rectBounds.set(x, y, x + width, y + height);
        canvas.drawArc(rectBounds, startAngle, arcAngle, false, paint);
    }

    @Override
    public void fillArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
        paint.setStyle(Paint.Style.FILL);
        rectBounds.set(x, y, x + width, y + height);
        // useCenter is false, so the filled region is the segment between the arc and its chord,
        // not a wedge to the center.
        canvas.drawArc(rectBounds, startAngle, arcAngle, false, paint);
    }


    @Override
    public CanvasState saveTransform() {
        // The state returned by save() becomes current, so later scale and translate calls act on
        // it, and the caller can hand a held state back to setTransform.
        return transform = transform.save();
    }

    @Override
    public void setTransform(CanvasState transform) {
        // A state made for another canvas is rejected; otherwise the result of restore() becomes
        // the current state.
        if (canvas != transform.getCanvas()) {
            throw new IllegalStateException("Supplied transform has different Canvas attached");
        }
        this.transform = transform.restore();
    }

    @Override
    public void scale(double sx, double sy) {
        transform.scale(sx, sy);
    }

    @Override
    public void rotate(double theta) {
        // Radians become degrees for Canvas: theta = Math.PI/2 rotates by 90.
        canvas.rotate((float) Math.toDegrees(theta));
    }
    @Override
    public void translate(double Tx, double Ty) {
        transform.translate((float) Tx, (float) Ty);
    }

    @Override
    public void drawLine(Line l) {
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawLine((float) l.x1, (float) l.y1, (float) l.x2, (float) l.y2, paint);
    }

    @Override
    public void rotateAbout(double theta, double x, double y) {
        canvas.rotate((float) Math.toDegrees(theta), (float) x, (float) y);
    }

    @Override
    public void drawRect(Rect2.FloatRect r) {
        paint.setStyle(Paint.Style.STROKE);
        // Rect2 gives origin and size while Canvas takes edges: x = 10, w = 5 gives left 10 and
        // right 15.
        canvas.drawRect(r.x, r.y, r.x+r.w, r.y+r.h, paint);
    }

    @Override
    public void fillRect(Rect2.FloatRect r) {
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(r.x, r.y, r.x+r.w, r.y+r.h, paint);
    }

    @Override
    public void drawRoundRect(RoundRect r) {
        paint.setStyle(Paint.Style.STROKE);
        rectBounds.set(r.x, r.y, r.x+r.width, r.y+r.height);
        canvas.drawRoundRect(rectBounds, r.arcWidth, r.arcHeight, paint);
    }

    public void setCanvas(Canvas canvas) {
        // Replaces the transform with a fresh state for the new canvas, so passing a state saved
        // on the old canvas to setTransform then throws.
        this.canvas = canvas;
        this.transform = CanvasState.forCanvas(canvas);
    }
}
