/*
 * Declares movement in four directions plus clearAll and undo, none taking arguments.
 */
package qualatra.editor2;

public interface CursorControls {
    void moveLeft();

    void moveRight();

    void moveUp();

    void moveDown();

    void clearAll();

    void undo();
}
