/*
 * Callback taking the EditorView, a visibility int, a position int and an ExpressionList.
 */
package qualatra.editor2;

import qualatra.cache4.ExpressionList;

public interface CursorChangeListener {
    void onCursorChange(EditorView editorView, int visibility, int position, ExpressionList expression);
}
