/*
 * Immutable value holding a text position; the constructor stores line, column and offset without
 * checks, so keeping the column 1-based and the offset in range is the caller's task.
 */
package qualatra.document;

/**
 * A place in an editor's text: layout line, 1-based column and character offset.
 */
public class TextPosition {
    private final int line;
    private final int column;
    private final int offset;

    public TextPosition(int line, int column, int offset) {
        this.line = line;
        this.column = column;
        this.offset = offset;
    }

    public int getLine() {
        return line;
    }

    public int getColumn() {
        return column;
    }

    public int getOffset() {
        return offset;
    }
}
