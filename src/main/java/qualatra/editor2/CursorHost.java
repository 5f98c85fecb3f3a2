/*
 * Contract for a view owning a Cursor: read or set its index, enable or hide it, register a
 * CursorChangeListener and request scrolling to it.
 */
package qualatra.editor2;

public interface CursorHost {
    void setCursorIndex(int index);

    void setCursorEnable(boolean enabled);

    int getCursorIndex();

    void setOnCursorChangeListener(CursorChangeListener cursorChangeListener);

    boolean isCursorEnabled();

    Cursor getCursor();

    void hideCursor();

    void setNeedsScrollToCursor();
}
