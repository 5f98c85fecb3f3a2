/*
 * Helpers for reading styled attributes. The fallback getters try one TypedArray index and then a
 * second one. The named getters first check that the XML element actually carries the attribute in
 * the android namespace and only then read it from the TypedArray. obtainAttributes picks themed
 * or plain attribute resolution. The class holds no state, and its private constructor blocks
 * instances.
 */
package qualatra.util2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public class TypedArrayUtils {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    
    /**
     * Resolves the attribute with references followed and returns the attribute id itself, not its
     * value. A theme value that is not a resource reference, such as an inline color, has
     * resourceId 0, so defaultAttrId is returned even though the attribute is set.
     */
    public static int getAttrIfResolved(Context ctx, int attrId, int defaultAttrId) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = ctx.getTheme();
        theme.resolveAttribute(attrId, typedValue, true);
        if (typedValue.resourceId != 0) {
            return attrId;
        }
        return defaultAttrId;
    }
    
    public static int getIntWithFallback(TypedArray arr, int index, int fallbackIndex, int defaultValue) {
        // The fallback is read first and used as the default for index. Index wins when present,
        // then fallbackIndex, then defaultValue; for example, with index unset and fallbackIndex
        // holding 3, the result is 3.
        return arr.getInt(index, arr.getInt(fallbackIndex, defaultValue));
    }
    
    public static Drawable getDrawableWithFallback(TypedArray arr, int index, int fallbackIndex) {
        // The object-returning variants take no default and treat null as absent; if both indexes
        // are absent they return null.
        Drawable drawable = arr.getDrawable(index);
        if (drawable == null) {
            drawable = arr.getDrawable(fallbackIndex);
        }
        return drawable;
    }
    
    public static boolean getBooleanWithFallback(TypedArray arr, int index, int fallbackIndex, boolean defaultValue) {
        // Chained like getIntWithFallback: index, then fallbackIndex, then defaultValue.
        return arr.getBoolean(index, arr.getBoolean(fallbackIndex, defaultValue));
    }
    
    public static int getResourceIdWithFallback(TypedArray arr, int index, int fallbackIndex, int defaultValue) {
        // Same chaining for resource ids, so defaultValue is returned only when neither index
        // holds a reference.
        return arr.getResourceId(index, arr.getResourceId(fallbackIndex, defaultValue));
    }
    
    public static String getStringWithFallback(TypedArray arr, int index, int fallbackIndex) {
        String string = arr.getString(index);
        if (string == null) {
            string = arr.getString(fallbackIndex);
        }
        return string;
    }
    
    public static CharSequence getTextWithFallback(TypedArray arr, int index, int fallbackIndex) {
        CharSequence text = arr.getText(index);
        if (text == null) {
            text = arr.getText(fallbackIndex);
        }
        return text;
    }
    
    public static CharSequence[] getTextArrayWithFallback(TypedArray arr, int index, int fallbackIndex) {
        CharSequence[] textArray = arr.getTextArray(index);
        if (textArray == null) {
            textArray = arr.getTextArray(fallbackIndex);
        }
        return textArray;
    }
    
    public static boolean hasAttribute(XmlPullParser parser, String attrName) {
        // Only presence in the android namespace counts, whatever the value; an attribute with the
        // same name in another namespace gives false.
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null;
    }
    
    public static int getNamedInt(TypedArray typedArray, XmlPullParser parser, String attrName, int attrResId, int defaultValue) {
        // When the element does not carry the attribute itself, defaultValue is returned even if
        // the TypedArray holds a value from a style or theme.
        return !hasAttribute(parser, attrName) ? defaultValue : typedArray.getInt(attrResId, defaultValue);
    }
    
    public static boolean getNamedBoolean(TypedArray typedArray, XmlPullParser parser, String attrName, int attrResId, boolean defaultValue) {
        return !hasAttribute(parser, attrName) ? defaultValue : typedArray.getBoolean(attrResId, defaultValue);
    }
    
    private static ColorStateList toColorStateList(TypedValue attrValue) {
        // Wraps the raw data word as a single color, without checking the value's type.
        return ColorStateList.valueOf(attrValue.data);
    }
    
    public static int getNamedColor(TypedArray typedArray, XmlPullParser parser, String attrName, int attrResId, int defaultValue) {
        // Same presence gate as getNamedInt, here for a color value.
        return !hasAttribute(parser, attrName) ? defaultValue : typedArray.getColor(attrResId, defaultValue);
    }
    
    public static float getNamedFloat(TypedArray typedArray, XmlPullParser parser, String attrName, int attrResId, float defaultValue) {
        return !hasAttribute(parser, attrName) ? defaultValue : typedArray.getFloat(attrResId, defaultValue);
    }
    
    public static int getNamedResourceId(TypedArray typedArray, XmlPullParser parser, String attrName, int attrResId, int defaultValue) {
        return !hasAttribute(parser, attrName) ? defaultValue : typedArray.getResourceId(attrResId, defaultValue);
    }
    
    public static String getNamedString(TypedArray typedArray, XmlPullParser parser, String attrName, int attrResId) {
        // Returns null instead of a default when the element does not carry the attribute.
        return !hasAttribute(parser, attrName) ? null : typedArray.getString(attrResId);
    }
    
    public static TypedValue peekNamedValue(TypedArray typedArray, XmlPullParser parser, String attrName, int attrResId) {
        // Returns the raw TypedValue so the caller can inspect its type; null when the attribute
        // is absent from the element.
        return !hasAttribute(parser, attrName) ? null : typedArray.peekValue(attrResId);
    }
    
    public static TypedArray obtainAttributes(Resources res, Resources.Theme theme, AttributeSet set, int[] attrs) {
        // With a theme, theme attributes and references in the set are resolved; without one, only
        // the AttributeSet's own values are read. Both default-style arguments are 0, so no
        // default style supplies values.
        return theme != null ? theme.obtainStyledAttributes(set, attrs, 0, 0) : res.obtainAttributes(set, attrs);
    }
    
    private TypedArrayUtils() {
    }
}
