/*
 * Joins cursor movement, cursor hosting and view options into one editor contract, adding
 * action-listener registration, setting expressions with display flags and a token map, number
 * base, glyphs, text size and typeface. setEnableGestureDetector, setScrollView and setZoomEnable
 * are redeclared from ViewOptions with @Override, so they appear in this public interface's own
 * body.
 */
package qualatra.editor2;

import android.graphics.Typeface;

import qualatra.cache4.ExpressionList;
import qualatra.cache4.Scratch;
import qualatra.mathlayout.DisplayFlag;
import qualatra.numbers.NumberBase;
import qualatra.token2.Token;
import qualatra.view2.ScrollTarget;

import java.util.EnumSet;
import java.util.Map;

public interface EditorView extends CursorControls, CursorHost, ViewOptions {
    void addActionListener(ActionListener actionListener);

    void clearEditor();

    @Scratch
    ExpressionList getDisplayingExpression();

    void removeActionListener(ActionListener actionListener);

    void refreshDisplay();

    void setBase(NumberBase numberBase);

    void setGlyphs(Token[] tokens);

    @Override
    void setEnableGestureDetector(boolean enabled);

    void setExpression(ExpressionList expressionList);

    void setExpressionWithTokens(ExpressionList expressionList, EnumSet<DisplayFlag> enumSet, Map<String, ExpressionList> map);

    @Override
    void setScrollView(ScrollTarget scrollTarget);

    void setTextSize(float size);

    void setTypeface(Typeface typeface);

    @Override
    void setZoomEnable(boolean enabled);
}
