/*
 * One callback covers the whole drag: the started and completed flags mark the first and last
 * steps, in place of separate methods.
 */
package qualatra.drag;

import scientific.calculator.app.view.dragbutton.DirectionButton;

/**
 * Told of each step of a drag on a {@link DirectionButton}: when it starts, as the direction
 * changes, and when the finger is lifted (completed), with the text mapped to the direction.
 */
public interface DragListener {
    boolean onDrag(DirectionButton source, DragDirection dragDirection, String text, boolean completed, boolean started);
}
