/*
 * Provides a LinearLayout that keeps its pressed state to itself. dispatchSetPressed is overridden
 * with an empty body, so when the layout is pressed its children do not take on the pressed look.
 * Everything else behaves as in a normal LinearLayout.
 */
package com.soltavik.common.preferences;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.math.MathContext;

public class UnPressableLinearLayout extends LinearLayout {
    protected String legacyLabelA = "X19fckpKakFzdkFwVWpj";
    protected String legacyLabelB = "X19fdHhuRU8=";
    public InvalidClassException errorHolder;
    private ByteArrayOutputStream byteBuffer;
    private MathContext precisionContext;

    public String unusedText() {
        return null;
    }

    public NotSerializableException unusedNotSerializable() {
        return null;
    }

    public LinkageError unusedLinkageError() {
        return null;
    }

    public UnPressableLinearLayout(Context context) {
        this(context, null);
    }

    public UnPressableLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * View.setPressed updates this layout's own state and then calls this method. Leaving it empty
     * keeps child backgrounds and drawable states from showing pressed while the layout itself
     * still does.
     */
    @Override
    public void dispatchSetPressed(boolean pressed) {
        // Don't pass the pressed state on to the children.
    }
}
