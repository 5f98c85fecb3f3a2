/*
 * A button that turns a touch gesture into one of five directions and reports it to a
 * DragListener. onTouchEvent records the down point and classifies each later offset through
 * directionOf. While the finger moves, it reports each change of direction; on release, it reports
 * the final direction. The selected direction is stored so that onDraw can highlight the matching
 * edge label. setDirectionTextMap supplies both the centre label and the edge labels.
 */
package scientific.calculator.app.view.dragbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatButton;

import qualatra.drag.DragDirection;
import qualatra.drag.DragListener;

import java.util.HashMap;
import java.util.Map;

/**
 * A button that types one of five symbols: its label on a tap, or the symbol shown at an edge
 * when the finger is dragged that way. The edge symbols are drawn small near their edges.
 */
public class DirectionButton extends AppCompatButton {
    /**
     * Maps each direction to its label. The CENTER entry becomes the button text and the others
     * are drawn at the edges; missing entries are skipped when drawing and passed as null to the
     * listener.
     */
    private Map<DragDirection, String> directionTextMap = new HashMap<>();
    private DragListener dragListener;
    /**
     * Direction the finger currently points at. ACTION_MOVE compares against it so the listener
     * hears only changes, not every move event.
     */
    private DragDirection selectedDirection = DragDirection.CENTER;
    private final Paint edgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Twice the system touch slop, in pixels. Offsets below this on both axes still count as
     * CENTER.
     */
    private final int slop;
    private float downX;
    private float downY;

    public DirectionButton(Context context) {
        this(context, null);
    }

    public DirectionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop() * 2;
        edgePaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDirectionTextMap(Map<DragDirection, String> map) {
        // The map is kept by reference, not copied, and replaces the previous one including its
        // centre label.
        directionTextMap = map;
        String center = map.get(DragDirection.CENTER);
        setText(center == null ? "" : center);
        invalidate();
    }

    public Map<DragDirection, String> getDirectionTextMap() {
        return directionTextMap;
    }

    public void setOnDragListener(DragListener listener) {
        dragListener = listener;
    }

    public void setSelectedDirection(DragDirection direction) {
        selectedDirection = direction;
        invalidate();
    }

    /**
     * With slop 16, dx 20 and dy -30: not both below slop, |dx| is not greater than |dy|, and dy
     * is negative, so UP. Equal magnitudes fall to the vertical axis.
     */
    private DragDirection directionOf(float dx, float dy) {
        if (Math.abs(dx) < slop && Math.abs(dy) < slop) {
            return DragDirection.CENTER;
        }
        if (Math.abs(dx) > Math.abs(dy)) {
            return dx > 0 ? DragDirection.RIGHT : DragDirection.LEFT;
        }
        return dy > 0 ? DragDirection.DOWN : DragDirection.UP;
    }

    private void notifyDrag(DragDirection direction, boolean completed, boolean started) {
        if (dragListener != null) {
            dragListener.onDrag(this, direction, directionTextMap.get(direction), completed, started);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                setPressed(true);
                setSelectedDirection(DragDirection.CENTER);
                // started is true only here, marking the beginning of a gesture.
                notifyDrag(DragDirection.CENTER, false, true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                DragDirection direction = directionOf(event.getX() - downX, event.getY() - downY);
                if (direction != selectedDirection) {
                    setSelectedDirection(direction);
                    notifyDrag(direction, false, false);
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                setPressed(false);
                // Taken from the release point, not from selectedDirection, so a direction is
                // reported even if no move event came before the release.
                DragDirection direction = directionOf(event.getX() - downX, event.getY() - downY);
                setSelectedDirection(DragDirection.CENTER);
                // completed is true only on release. ACTION_CANCEL resets the state without
                // notifying the listener.
                notifyDrag(direction, true, false);
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                setSelectedDirection(DragDirection.CENTER);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Edge labels are half the button's text size. The coordinates below are text baselines,
        // centred horizontally by the paint's alignment.
        float size = getTextSize() * 0.5f;
        edgePaint.setTextSize(size);
        int w = getWidth();
        int h = getHeight();
        drawEdge(canvas, DragDirection.UP, w / 2f, size + getPaddingTop() / 2f);
        drawEdge(canvas, DragDirection.DOWN, w / 2f, h - getPaddingBottom() / 2f);
        // Adding half the label size to the vertical centre lowers the baseline so the side labels
        // sit roughly centred.
        drawEdge(canvas, DragDirection.LEFT, size + getPaddingLeft() / 2f, h / 2f + size / 2);
        drawEdge(canvas, DragDirection.RIGHT, w - size - getPaddingRight() / 2f, h / 2f + size / 2);
    }

    private void drawEdge(Canvas canvas, DragDirection direction, float x, float y) {
        String text = directionTextMap.get(direction);
        if (text == null) {
            return;
        }
        // The direction the finger points at is drawn in the full text colour, the others faded.
        int color = getCurrentTextColor();
        // Keeps the RGB part and sets alpha to 0x80, so 0xFF112233 becomes 0x80112233.
        edgePaint.setColor(direction == selectedDirection ? color : (color & 0x00FFFFFF) | 0x80000000);
        canvas.drawText(text, x, y, edgePaint);
    }
}
