/*
 * Single-method callback taking an EditorView and an ExpressionList, so a lambda can implement it.
 */
package qualatra.editor2;

import qualatra.cache4.ExpressionList;

public interface ActionListener {
    void onAction(EditorView editorView, ExpressionList expression);
}
