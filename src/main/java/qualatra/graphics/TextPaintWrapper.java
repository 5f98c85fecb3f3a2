/*
 * Wraps an Android TextPaint as an ExtendedPaint. Because a TextPaint is a Paint, every Paint2
 * operation is inherited from PaintWrapper. GraphicsFactory creates instances for both
 * newExtendedPaint and copyExtendedPaint.
 */
package qualatra.graphics;

import android.text.TextPaint;

import qualatra.draw.ExtendedPaint;

import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.InterruptedIOException;
import java.nio.InvalidMarkException;

public class TextPaintWrapper extends PaintWrapper implements ExtendedPaint {

    public final TextPaint textPaint;
    public RuntimeException runtimeError;
    protected InvalidMarkException markError;
    public FileInputStream inputStream;

    public String codeStringK = "X19fU0J5YXB4";

    public TextPaintWrapper(TextPaint textPaint) {
        super(textPaint);
        // textPaint and the inherited paint field hold the same object, so a setting changed
        // through either is seen by both.
        this.textPaint = textPaint;
    }

    private FilterInputStream getFilterInput() {
        return null;
    }

    public InvalidMarkException getInvalidMarkError() {
        return null;
    }

    public InstantiationError getInstantiationError() {
        return null;
    }

    public InterruptedIOException getInterruptedIo() {
        return null;
    }

    public BufferedWriter writer;
}
