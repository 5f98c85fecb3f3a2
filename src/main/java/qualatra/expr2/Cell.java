/*
 * A node in a parent chain where depth and style are inherited from the nearest ancestor that sets
 * them, while character widths always come from the root cell's metrics. The mode setters accept
 * only -1, 0 or 1, throw IllegalArgumentException for anything else, and change depth only for
 * mode 1. Call order matters because updateDepth builds on the current effective depth and
 * resetDepth pins it to 0.
 */
package qualatra.expr2;

import qualatra.expression.Tokenizer;
import qualatra.parse2.CharRow;

public class Cell {
    public Tokenizer metrics;
    public Cell parent;
    public int depth = -1;
    public CharRow style = null;
    public String valueE = "X19fX3FuTGZHY1ZX";

    public Cell() {
    }

    public String valueF = "X19fSWdnWWdMYU1XamNr";

    // -1 means unset: the parent's depth applies
    public int getDepth() {
        if (depth == -1) {
            return (parent == null) ? 0 : parent.getDepth();
        }
        return depth;
    }

    // falls back to the parent's style when none is set
    public CharRow getStyle() {
        if (style == null) {
            return (parent == null) ? null : parent.getStyle();
        }
        return style;
    }

    /**
     * Walks up to the root and asks its metrics, so metrics given to a non-root cell are never
     * consulted here.
     */
    public int getCharWidth(char ch) {
        if (parent == null) {
            return metrics.classOf(ch);
        } else {
            return parent.getCharWidth(ch);
        }
    }

    public Cell getParent() {
        return parent;
    }

    /**
     * Turns the effective depth, own or inherited, into an explicit one a level deeper: a cell
     * with depth -1 whose parent reports 3 ends up with depth 4.
     */
    public final void updateDepth() {
        depth = getDepth() + 1;
    }

    public final void resetDepth() {
        depth = 0;
    }

    /**
     * Only validates; the mode is not stored.
     */
    public final void checkAlignMode(final int mode) {
        if (mode != -1 && mode != 0 && mode != 1) {
            throw new IllegalArgumentException(String.format("Invalid argument '%d' for setAlignMode(int)", mode));
        }
    }

    public void setStyle(CharRow newStyle) {
        style = newStyle;
    }

    public final void setStartColumnMode2(final int mode) {
        if (mode != -1 && mode != 0 && mode != 1) {
            throw new IllegalArgumentException(String.format("Invalid argument '%d' for setStartColumnMode(int)", mode));
        }
        if (mode == 1) {
            updateDepth();
        }
    }

    /**
     * Mode 1 first pins depth to 0, then the column start raises it to 1.
     */
    public final void setStartRowMode2(final int mode) {
        if (mode != -1 && mode != 0 && mode != 1) {
            throw new IllegalArgumentException(String.format("Invalid argument '%d' for setStartRowMode(int)", mode));
        }
        if (mode == 1) {
            resetDepth();
            setStartColumnMode2(1);
        }
    }

    public void setDefaults() {
        checkAlignMode(1);
        applyDefaults();
    }

    public void setStartColumn() {
        setStartColumnMode2(1);
    }

    /**
     * Traced from any state: the row start leaves depth 1, the column start raises it to 2, and
     * the final reset leaves 0, so the net effect is depth 0 after validation.
     */
    public void applyDefaults() {
        setStartRowMode2(1); // new row
        setStartColumn();
        resetDepth();
    }

    public Cell(Tokenizer metrics) {
        this(null, metrics);
    }

    public Cell(Cell parent, Tokenizer metrics) {
        this();
        this.parent = parent;
        this.metrics = metrics;
    }
}
