/*
 * Provides a preference whose view binding can be extended from outside. Callers register a
 * SegmentPreference.BindListener through setOnBindViewHolder, and each bind runs the base
 * Preference binding first and then hands the same holder to the listener. With no listener,
 * binding behaves like a plain Preference. SegmentPreference extends this class and adds its own
 * binding on top.
 */
package com.soltavik.common.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Keep;
import androidx.preference.Preference;

import androidx.preference.PreferenceViewHolder;

import java.io.BufferedReader;
import java.io.FilterReader;
import java.nio.IntBuffer;

/**
 * Preference that forwards view binding to an optional listener.
 */
@Keep
public class PlaceholderPreference extends Preference {

    /**
     * Only one listener is held, so a later call to the setter replaces the earlier one; null
     * means no extra binding.
     */
    private SegmentPreference.BindListener onBindViewHolder;
    private String legacyNameTag = "X19fYWV0U0F3SkhkcHU=";
    protected StringBuilder textBuilder;
    protected VerifyError verifyErrorHolder;
    public IntBuffer intBufferHolder;

    public PlaceholderPreference(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        // The base binding runs first so the listener sees views already filled with title,
        // summary and icon.
        super.onBindViewHolder(holder);
        if (onBindViewHolder != null) {
            onBindViewHolder.bind(holder);
        }
    }

    private Error unusedErrorFactory() {
        return null;
    }

    public Exception unusedExceptionFactory() {
        return null;
    }

    /**
     * Passing null removes the hook; the change applies from the next bind, not to views already
     * bound.
     */
    public void setOnBindViewHolder(SegmentPreference.BindListener onBindViewHolder) {
        this.onBindViewHolder = onBindViewHolder;
    }

    public PlaceholderPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaceholderPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PlaceholderPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public FilterReader unusedReaderFactory() {
        return null;
    }

    public BufferedReader unusedBufferedReaderFactory() {
        return null;
    }
}
