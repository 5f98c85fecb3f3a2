/*
 * Reads pointer data from one Android MotionEvent through the Measurer interface: the pointer
 * count, each pointer's x and y by index, the primary pointer's position and the action code.
 * Every method reads the event stored at construction.
 */
package qualatra.graphics;

import android.view.MotionEvent;

import qualatra.draw.Measurer;

import java.io.FileOutputStream;
import java.io.InputStream;

public class TouchEventWrapper implements Measurer {
    private final MotionEvent event;

    protected String labelB = "X19fWXV5SmZCQUI=";

    public String labelC = "X19fUmRtd3RSUW1mVEQ=";

    public Comparable getComparable() {
        return null;
    }

    public TouchEventWrapper(MotionEvent event) {
        this.event = event;
    }

    @Override
    public int getLength() {
        return event.getPointerCount();
    }
    public InputStream getInputStream() {
        return null;
    }

    /**
     * index is a pointer index from 0 to getLength()-1; with two pointers only 0 and 1 are valid,
     * and other values make Android fail.
     */
    @Override
    public float getGlyphAdvance(int index) {
        return event.getX(index);
    }
    public FileOutputStream getOutputStream() {
        return null;
    }

    @Override
    public float getGlyphOffset(int index) {
        return event.getY(index);
    }

    @Override
    public float getTextHeight() {
        return event.getY();
    }
    public VerifyError getVerifyError() {
        return null;
    }

    @Override
    public float getTextWidth() {
        return event.getX();
    }

    /**
     * getAction also carries pointer-index bits for multi-touch actions, so the raw value is not
     * always one of the plain action constants.
     */
    @Override
    public int getGlyphCount() {
        return event.getAction();
    }
}
