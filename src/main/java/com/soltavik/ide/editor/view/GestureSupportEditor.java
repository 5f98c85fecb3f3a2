/*
 * Code editor base on a multi-autocomplete text view. Each constructor runs init, which builds a
 * scale detector and paints the view in the current editor theme's background and text colours.
 * onTouchEvent hands every event to that detector first, and the detector's listener rescales the
 * text, so a pinch resizes the text instead of reaching the text view. The editing, state and
 * navigation operations are left abstract for subclasses.
 */
package com.soltavik.ide.editor.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

import qualatra.colors.EditorTheme;
import qualatra.document.TextPosition;
import qualatra.settings.ThemeUtils;

/**
 * Base of the code editor: a pinch changes the text size, between 8 and 40 sp, and the editor
 * takes the colours of the chosen editor theme. Declares the editing actions the editor offers.
 */
public abstract class GestureSupportEditor extends AppCompatMultiAutoCompleteTextView {
    /**
     * Bounds applied after every scale step, so the size stays at a bound while a pinch keeps
     * pushing past it.
     */
    private static final float MIN_TEXT_SIZE_SP = 8f;
    private static final float MAX_TEXT_SIZE_SP = 40f;
    private ScaleGestureDetector scaleDetector;

    public GestureSupportEditor(Context context) {
        super(context);
        init(context);
    }

    public GestureSupportEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GestureSupportEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Called by every constructor once the superclass is built, and the theme colours are read
     * only here. getEditorTheme is public and overridable, so a subclass override runs before that
     * subclass's own field initialisers.
     */
    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float density = getResources().getDisplayMetrics().scaledDensity;
                // getTextSize is in pixels, so dividing by scaledDensity gives sp before the pinch
                // factor is applied. For example, 32 px at scaledDensity 2 is 16 sp, and a factor
                // of 1.1 makes it 17.6 sp; 38 sp times 1.1 would be 41.8 and is clamped to 40.
                float size = getTextSize() / density * detector.getScaleFactor();
                setTextSize(TypedValue.COMPLEX_UNIT_SP, Math.max(MIN_TEXT_SIZE_SP, Math.min(MAX_TEXT_SIZE_SP, size)));
                return true;
            }
        });
        EditorTheme theme = getEditorTheme();
        setBackgroundColor(theme.getBackgroundColor());
        setTextColor(theme.getTextColor());
    }

    public EditorTheme getEditorTheme() {
        return ThemeUtils.from(getContext()).getCurrentTheme();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector must see every event to track a pinch. While a pinch is in progress the
        // event is consumed here, so the text view never receives it.
        scaleDetector.onTouchEvent(event);
        if (scaleDetector.isInProgress()) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    public abstract void saveIfDirty();

    public abstract void restoreIfNeeded();

    public abstract void saveTo(SharedPreferences prefs);

    public abstract void loadFrom(SharedPreferences prefs);

    public abstract void resetState();

    public abstract void markClean();

    public abstract void duplicateSelection();

    public abstract void convertToUpperCase();

    public abstract void convertToLowerCase();

    public abstract boolean cutSelection();

    public abstract boolean copySelection();

    public abstract boolean pasteClipboard();

    public abstract void insertText(CharSequence text);

    public abstract TextPosition getPosition(int line, int column);

    public abstract void scrollToLine(int targetLine);

    public abstract void setReadOnly(boolean readOnly);
}
