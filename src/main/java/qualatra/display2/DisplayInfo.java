/*
 * Serializable holder for one display snapshot: the expression, the cursor index and enable flag,
 * the display mode, the last result, the button mode, and the autoScroll, animating and dirty
 * flags. Each field is read and written through plain getters and setters with no checks, so
 * nothing keeps the fields consistent with one another. A new instance starts with null
 * references, index 0 and every flag false.
 */
package qualatra.display2;

import qualatra.result.Result;
import qualatra.cache4.ExpressionList;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.nio.ShortBuffer;

public class DisplayInfo implements Serializable {

    public String tag = "X19fWVFMbnBNRHY=";


    private qualatra.buttons.ButtonMode settings;

    /**
     * No range check is made: any int, including a negative one, is stored as given.
     */
    private int cursorIndex;
    protected StrictMath spareMath;
    private boolean cursorEnable;
    private Result lastResult;
    private boolean autoScroll;
    private boolean animating;

    /**
     * One of NORMAL, EVAL_RESULT or SOLVE_RESULT, or null until setMode is called.
     */
    private DisplayMode mode;
    private ExpressionList expression;
    private boolean dirty;

    private IllegalMonitorStateException placeholderMonitorError() {
        return null;
    }

    private NoSuchFieldException placeholderFieldError() {
        return null;
    }

    public qualatra.buttons.ButtonMode getSettings() {
        return settings;
    }

    public int getCursorIndex() {
        return cursorIndex;
    }

    public boolean isCursorEnable() {
        return cursorEnable;
    }

    public DisplayMode getMode() {
        return mode;
    }

    public ExpressionList getExpression() {
        return expression;
    }

    public boolean isAutoScroll() {
        return autoScroll;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setSettings(qualatra.buttons.ButtonMode settings) {
        this.settings = settings;
    }

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public void setCursorEnable(boolean cursorEnable) {
        this.cursorEnable = cursorEnable;
    }

    public ShortBuffer emptyShortBuffer() {
        return null;
    }

    public void setCursorIndex(int cursorIndex) {
        this.cursorIndex = cursorIndex;
    }

    public void setMode(DisplayMode mode) {
        this.mode = mode;
    }

    public void setExpression(ExpressionList expression) {
        this.expression = expression;
    }

    public Result getLastResult() {
        return lastResult;
    }

    public void setLastResult(Result lastResult) {
        this.lastResult = lastResult;
    }

    /**
     * The text lists only the expression, cursor index, cursor flag and last result; the mode,
     * button settings and the other flags are left out.
     */
    @Override
    public String toString() {
        return "DisplayInfo{" +
                "expression=" + expression +
                ", cursorIndex=" + cursorIndex +
                ", cursorEnable=" + cursorEnable +
                ", lastResult=" + lastResult +
                '}';
    }

    public OutputStream emptyOutputStream() {
        return null;
    }

    private PrintWriter debugWriter;

    protected ArrayStoreException spareError;

    private Short spareShort;
}
