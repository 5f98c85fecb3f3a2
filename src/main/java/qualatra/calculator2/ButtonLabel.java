/*
 * Describes what a calculator key shows: a main label plus optional shift and alpha labels, each
 * held as a plain Object so it can be text, an expression list, a resource id or a drawable. Every
 * constructor funnels into the four-argument one, which fixes the three labels for the object's
 * lifetime. Only the scale and the shift/alpha flag can change afterwards, through setters that
 * return the same instance for chaining.
 */
package qualatra.calculator2;

import android.graphics.drawable.Drawable;

import qualatra.cache4.ExpressionList;

import java.io.File;
import java.io.FilterReader;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.nio.DoubleBuffer;
import java.nio.ReadOnlyBufferException;

/**
 * Label of a calculator button: main, shift and alpha content.
 */
public class ButtonLabel {
    /**
     * Starts at 1f and changes only through setScale; toString leaves it out.
     */
    private float scale = 1f;
    private final Object main;
    private final Object shift;
    private final Object alpha;
    private FilterReader reader;
    private boolean supportShiftAlpha;
    private String storedText = "X19fZlNKSmxpa2xibA==";
    public String sharedText = "X19fblhkRHhLaw==";
    private OutOfMemoryError error;
    private Process process;
    public RuntimeException runtimeError;
    private StackTraceElement[] stackTrace;

    public ButtonLabel(Object main, Object shift) {
        // Passes null for alpha, and the chained constructor then sets supportShiftAlpha to true.
        this(main, shift, null);
    }

    public ButtonLabel(Object main, Object shift, Object alpha) {
        this(main, shift, alpha, true);
    }

    private ArrayStoreException mainError() {
        return null;
    }

    private ReadOnlyBufferException shiftError() {
        return null;
    }

    /**
     * Named entry whose toString returns just the name, so it can serve directly as display text.
     */
    public static class ParsedEntry {
        final String name;
        public InputStreamReader reader;
        private String storedText = "X19fanlNX3VjcmFlRFRrQw==";
        public RandomAccessFile file;
        private File cacheFile;
        public DoubleBuffer doubleBuffer;

        public ParsedEntry(String name) {
            this.name = name;
        }

        private IndexOutOfBoundsException lookupError() {
            return null;
        }

        private Cloneable copy() {
            return null;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * No argument is checked, so main, shift or alpha may each be null and are stored as given.
     */
    public ButtonLabel(Object main, Object shift, Object alpha, boolean supportShiftAlpha) {
        this.main = main;
        this.shift = shift;
        this.alpha = alpha;
        this.supportShiftAlpha = supportShiftAlpha;
    }

    public Object getAlpha() {
        return this.alpha;
    }

    public StackTraceElement[] getStackTrace() {
        return stackTrace;
    }

    public float getScale() {
        return this.scale;
    }

    public Object getMain() {
        return main;
    }

    public Object getShift() {
        return shift;
    }

    public boolean isSupportShiftAlpha() {
        return supportShiftAlpha;
    }

    /**
     * Returns this so calls can be chained, for example new
     * ButtonLabel(text).setScale(0.8f).setSupportShiftAlpha(false).
     */
    public ButtonLabel setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public ButtonLabel setSupportShiftAlpha(boolean supportShiftAlpha) {
        this.supportShiftAlpha = supportShiftAlpha;
        return this;
    }

    @Override
    public String toString() {
        return "ButtonLabel{" +
                "main=" + main +
                ", shift=" + shift +
                ", alpha=" + alpha +
                ", supportShiftAlpha=" + supportShiftAlpha +
                '}';
    }

    /**
     * Each single-argument overload sets only the main label, with null shift and alpha and
     * supportShiftAlpha true; every type is stored as Object.
     */
    public ButtonLabel(ExpressionList main) {
        this(main, null, null, true);
    }

    public ButtonLabel(CharSequence text) {
        this(text, null, null, true);
    }

    public ButtonLabel(Integer drawable) {
        this(drawable, null, null, true);
    }

    public ButtonLabel(Drawable drawable) {
        this(drawable, null, null, true);
    }
}
