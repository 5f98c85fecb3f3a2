/*
 * Shows a list-style preference as a row of toggle buttons, one per entry, and checks the button
 * whose entry value equals the current value. Labels (entries) and stored strings (entryValues)
 * come from styled attributes at construction or from the setters, and they are matched by index.
 * A button check calls setValue with that entry's value, which persists it and notifies listeners.
 * onSetInitialValue loads the stored value and falls back to a stored boolean, while SavedState
 * carries the value across recreation when the preference does not persist.
 */
package com.soltavik.common.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.Preference;

import androidx.preference.PreferenceViewHolder;
import qualatra.arrays.ArrayUtils;
import qualatra.attrs.AttrIdTable;
import androidx.core.content.res.TypedArrayUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import scientific.calculator.app.R;

public class SegmentPreference extends PlaceholderPreference {
    private static final String LOG_TAG = "SegmentPreference";
    private CharSequence[] entries;
    private CharSequence[] entryValues;
    private String currentValue;

    /**
     * False until the first setValue, which lets that first call persist even when the value
     * equals the current one (for example null to null).
     */
    private boolean initialized;

    public SegmentPreference(Context context) {
        this(context, null);
    }

    private int findCurrentIndex() {
        return indexOfValue(currentValue);
    }

    /**
     * Uncheck events are ignored. For a check, the button id is mapped back to its entry through
     * ids: with ids {101, 102, 103} and button 102, i is 1 and entryValues[1] is stored. An id not
     * in the array is dropped.
     */
    private void onButtonChecked(int[] ids, MaterialButtonToggleGroup group1, int button, boolean checked) {
        if (checked) {
            int i = ArrayUtils.indexOfInt(ids, button);
            if (i >= 0) {
                setValue(entryValues[i].toString());
            }
        }
    }

    /**
     * Returns the index of the given value (in the entry values array).
     *
     * @param value The value whose index should be returned
     * @return The index of the given value, or -1 if the value does not exist or if no entry values
     * have been set.
     */
    public int indexOfValue(String value) {
        if (value != null && this.entryValues != null) {
            // The search runs from the end, so when values repeat, the highest matching index is
            // returned.
            for (int i = this.entryValues.length - 1; i >= 0; i--) {
                if (this.entryValues[i].equals(value)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public CharSequence[] getEntries() {
        return entries;
    }

    public CharSequence getCurrentEntry() {
        int i = findCurrentIndex();
        // Returns null when there is no match or no labels.
        return (i < 0 || entries == null) ? null : entries[i];
    }

    public CharSequence[] getEntryValues() {
        return entryValues;
    }

    /**
     * Returns the current value of the key.
     *
     * @return The value of the key
     */
    public String getValue() {
        return currentValue;
    }

    /**
     * Neither this nor the other array setters calls notifyChanged, so the shown buttons change
     * only at the next bind.
     */
    public void setEntriesFromResource(int resId) {
        setEntries(getContext().getResources().getTextArray(resId));

    }

    public void setEntryValues(CharSequence[] entryValues) {
        this.entryValues = entryValues;
    }

    public void setEntries(CharSequence[] entries) {
        this.entries = entries;
    }

    public void setValue(String value) {
        // Always persist/notify the first time.
        final boolean changed = !TextUtils.equals(currentValue, value);
        if (changed || !initialized) {
            currentValue = value;
            initialized = true;
            persistString(value);
            if (changed) {
                notifyChanged();
            }
        }
    }

    /**
     * Sets the value to the given index from the entry values.
     *
     * @param index The index of the value to set
     */
    public void setValueIndex(int index) {
        // index must lie within entryValues, because nothing here checks the range. With no entry
        // values the call does nothing.
        if (entryValues != null) {
            setValue(entryValues[index].toString());
        }
    }

    public void setEntryValuesFromResource(int resId) {
        setEntryValues(getContext().getResources().getTextArray(resId));
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        MaterialButtonToggleGroup toggleGroup;
        toggleGroup = (MaterialButtonToggleGroup) holder.itemView.findViewById(R.id.segment_toggle_group);
        // Bound views can be recycled, so buttons from an earlier bind are removed before new ones
        // are added.
        toggleGroup.removeAllViews();
        toggleGroup.clearChecked();
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View iconSpace = holder.itemView.findViewById(R.id.icon_frame);
        // The icon frame is shown when space is reserved and hidden only when there is also no
        // icon; a layout without the frame skips both.
        if (isIconSpaceReserved()) {
            if (iconSpace != null) {
                iconSpace.setVisibility(View.VISIBLE);
            }
        } else {
            if (getIcon() == null && iconSpace != null) {
                iconSpace.setVisibility(View.GONE);
            }
        }
        // With either array missing or the lengths unequal, the group stays empty and no listener
        // is added.
        if (entries == null || entryValues == null) {
            return;
        }
        if (entryValues.length != entries.length) {
            return;
        }
        int[] ids = new int[entries.length];
        // The weight sum equals the button count and each button has weight 1 and width 0, so with
        // three entries each button gets one third of the row.
        toggleGroup.setWeightSum(ids.length);
        toggleGroup.setBaselineAligned(false);

        for (int i = 0; i < entries.length; i++) {
            final CharSequence title = entries[i];
            CharSequence text = entryValues[i];
            // Fresh ids keep buttons unique within the group, and ids[i] records which entry each
            // id belongs to.
            int id = View.generateViewId();
            ids[i] = id;
            MaterialButton button = (MaterialButton) layoutInflater.inflate(
                    R.layout.segment_button, toggleGroup, false);
            button.setText(title);
            button.setId(id);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            toggleGroup.addView(button, params);
            // The initial check happens before the listener is added, so showing the current value
            // does not call setValue.
            if (text.toString().equals(currentValue)) {
                toggleGroup.check(id);
            }
            button.setMaxLines(2);
        }
        // The listener captures this bind's ids array, which maps later checks back to entry
        // indexes.
        toggleGroup.addOnButtonCheckedListener((group, checkedId, isChecked) -> onButtonChecked(ids, group, checkedId, isChecked));
    }

    /**
     * Hook type held by PlaceholderPreference and run after its base binding.
     */
    public interface BindListener {
        void bind(PreferenceViewHolder holder);
    }

    public SegmentPreference(@NonNull Context context, @Nullable AttributeSet attrs) {
        // The default style comes from the AndroidX dialogPreferenceStyle attribute and falls back
        // to the platform one when the theme lacks it.
        this(context, attrs, TypedArrayUtils.getAttr(context, R.attr.dialogPreferenceStyle,
                android.R.attr.dialogPreferenceStyle));
    }

    public SegmentPreference(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public SegmentPreference(@NonNull Context context, @Nullable AttributeSet attrs,
                             int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setLayoutResource(R.layout.preference_segment);
        final TypedArray a = context.obtainStyledAttributes(attrs, AttrIdTable.attrIdsSeptenaryB,
                defStyleAttr, defStyleRes);
        // getTextArray reads the first index and falls back to the second when the first is
        // absent.
        entries = TypedArrayUtils.getTextArray(a, 2, 0);
        entryValues = TypedArrayUtils.getTextArray(a, 3, 1);
        a.recycle();

        final TypedArray attributes = context.obtainStyledAttributes(attrs,
                AttrIdTable.attrIdsSenaryJ, defStyleAttr, defStyleRes);
        attributes.recycle();
    }

    /**
     * Falls back to reading a boolean value when the stored value is not a string.
     */
    @Override
    public String getPersistedString(String defaultReturnValue) {
        // When the preference does not persist, the caller's default is returned without touching
        // storage.
        if (!shouldPersist()) {
            return defaultReturnValue;
        }
        getPreferenceDataStore();
        SharedPreferences sharedPreferences = getPreferenceManager().getSharedPreferences();
        try {
            // getString throws when the key holds another type, such as a boolean, and that moves
            // control to the fallback.
            return sharedPreferences.getString(getKey(), defaultReturnValue);
        } catch (Exception e) {
            try {
                // Example: a stored true with default "false" returns "true". Any default other
                // than "true" parses as false.
                boolean defaultReturnValueBool = Boolean.parseBoolean(defaultReturnValue);
                boolean persistedBoolean = sharedPreferences.getBoolean(getKey(), defaultReturnValueBool);
                return String.valueOf(persistedBoolean);
            } catch (Exception e1) {
                // If the boolean read also fails, the caller's default is used.
                return defaultReturnValue;
            }
        }
    }

    @Override
    public Object onGetDefaultValue(TypedArray a, int index) {
        // The XML default is read as a string, which matches the cast in onSetInitialValue.
        return a.getString(index);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Any other state class means onSaveInstanceState added nothing, for example because the
        // preference persists.
        if (state == null || !state.getClass().equals(SavedState.class)) {
            // Didn't save state for us in onSaveInstanceState
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState myState = (SavedState) state;
        super.onRestoreInstanceState(myState.getSuperState());
        // setValue restores the value and also persists it, notifying only if it differs.
        setValue(myState.value);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        // A persistent value is reloaded from storage, so only the base state is kept.
        if (isPersistent()) {
            // No need to save instance state since it's persistent
            return superState;
        }

        final SavedState myState = new SavedState(superState);
        myState.value = getValue();
        return myState;
    }

    @Override
    public void onSetInitialValue(Object defaultValue) {
        // The default is cast to String, which holds for values from onGetDefaultValue and for
        // null.
        setValue(getPersistedString((String) defaultValue));
    }

    public static class SavedState extends Preference.BaseSavedState {
        String value;

        public SavedState(Parcel source) {
            super(source);
            // Reading must follow the same order as writeToParcel: base state first, then the
            // value.
            value = source.readString();
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(value);
        }

        /**
         * Parcelable requires this static CREATOR to rebuild the state after process or activity
         * recreation.
         */
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }
}
