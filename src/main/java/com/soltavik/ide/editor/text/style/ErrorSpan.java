/*
 * A character style that draws text in a given color, underlined and in fake bold. It can be
 * written to a Parcel and rebuilt from one. Only the color travels through the Parcel:
 * writeToParcel writes it, and CREATOR reads it back through the private constructor.
 */
package com.soltavik.ide.editor.text.style;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import java.io.BufferedReader;
import java.io.InvalidClassException;
import java.io.Writer;

public class ErrorSpan extends CharacterStyle implements UpdateAppearance, Parcelable {
    /**
     * Required by Parcelable. The private constructor must read fields in the same order that
     * writeToParcel writes them.
     */
    public static final Creator<ErrorSpan> CREATOR = new Creator<ErrorSpan>() {
        @Override
        public ErrorSpan createFromParcel(Parcel in) {
            return new ErrorSpan(in);
        }

        @Override
        public ErrorSpan[] newArray(int size) {
            return new ErrorSpan[size];
        }
    };
    protected NoSuchMethodError errorRef;
    private int color;
    private IllegalStateException pendingState;
    public Writer writer;

    public ErrorSpan(int color) {
        this.color = color;
    }

    private InvalidClassException getStateError() {
        return null;
    }

    private RuntimeException getRuntimeError() {
        return null;
    }

    public BufferedReader getReader() {
        return null;
    }

    private ErrorSpan(Parcel in) {
        super();

        this.color = in.readInt();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Sets these on the paint used for the covered characters, so color, underline and bold
        // all apply to the whole span.
        ds.setColor(this.color);
        ds.setUnderlineText(true);
        ds.setFakeBoldText(true);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.color);
    }
}
