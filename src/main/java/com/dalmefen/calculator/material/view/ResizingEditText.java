/*
 * Scales an edit field's text to the largest size, climbing from a minimum in fixed steps, that
 * still fits the space the view was measured with. Layout attributes set the size range and step
 * at construction and start the text at the maximum. Each onMeasure records the usable width and
 * height and refits, and each setText refits. Every change in the actual text size is reported to
 * the registered listener with the previous size.
 */
package com.dalmefen.calculator.material.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import qualatra.calculator.Styleable;

/**
 * A subclass of {@link AppCompatEditText} that allows for a dynamic TextSize that adjusts depending on the amount
 * text currently stored in the EditText.
 */
public class ResizingEditText extends AppCompatEditText {

    public final Paint measurePaint = new TextPaint();
    public float maxTextSize;
    public float minTextSize;
    public float stepSize;
    /**
     * Stays at -1 until the first onMeasure, and fitTextSize returns the current size unchanged
     * while it is negative.
     */
    public int maxWidth = -1;
    public int maxHeight = -1;
    public TextSizeChangeListener textSizeListener;

    public ResizingEditText(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public ResizingEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, Styleable.ResizingEditText, 0, 0);
            maxTextSize = a.getDimension(Styleable.ResizingEditText_maxTextSize, getTextSize());
            minTextSize = a.getDimension(Styleable.ResizingEditText_minTextSize, getTextSize());
            // With no step attribute the range is split into three steps, e.g. max 48px and min
            // 24px give a step of 8px.
            stepSize = a.getDimension(Styleable.ResizingEditText_stepTextSize, (maxTextSize - minTextSize) / 3.0f);
            a.recycle();

            setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
            // Reserves 1.2 times the largest text size plus vertical padding, e.g. 48px text with
            // 8px top and bottom padding gives 57 + 16 = 73px.
            setMinimumHeight((int) (maxTextSize * 1.2) + getPaddingBottom() + getPaddingTop());
        }
    }

    public float fitTextSize(String text) {
        // Returns the current size without measuring before the view has been laid out, or when
        // the range is empty or inverted.
        if (maxWidth < 0 || maxTextSize <= minTextSize) return getTextSize();

        // Starting from the minimum means text too wide even at the smallest size still gets the
        // minimum, never anything smaller.
        float textSize = minTextSize;

        // We climb the textSize by sizeDiff until we hit the maxWidth, max textSize, or max textHeight
        while (textSize < maxTextSize) {
            float sizeDiff = stepSize;
            // Clamping makes the last step land exactly on the maximum, e.g. min 24, step 8, max
            // 48 tries 32, 40 and then 48.
            float nextSize = Math.min(textSize + sizeDiff, maxTextSize);
            measurePaint.setTextSize(nextSize);

            float measureWidth = measurePaint.measureText(text);
            if (measureWidth > maxWidth) break;

            // The second term is multiplied by zero, so the height compared with maxHeight is the
            // candidate size itself.
            float textHeight = nextSize + (0.0f * nextSize / 2);
            if (textHeight > maxHeight) break;

            textSize = nextSize;
        }

        return textSize;
    }

    public void refitText() {
        float oldTextSize = getTextSize();
        float newTextSize = fitTextSize(getText().toString());

        // Calls setTextSize only on a real change, which avoids a relayout and a listener call for
        // an identical size.
        if (oldTextSize != newTextSize) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        maxHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

        // Usable space is the measured spec size minus padding on each side, and the text is
        // fitted to it right away.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, fitTextSize(getText().toString()));
    }

    public void setOnTextSizeChangeListener(TextSizeChangeListener listener) {
        textSizeListener = listener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        refitText();
    }

    @Override
    public void setTextSize(int unit, float size) {
        // The old size is read before the superclass call so the listener receives the previous
        // pixel size.
        float textSize = getTextSize();
        super.setTextSize(unit, size);
        if (textSizeListener != null && getTextSize() != textSize) {
            textSizeListener.onTextSizeChanged(this, textSize);
        }
    }

    public interface TextSizeChangeListener {
        void onTextSizeChanged(TextView textView, float oldSize);
    }
}
