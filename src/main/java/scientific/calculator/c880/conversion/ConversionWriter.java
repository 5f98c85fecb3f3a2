package scientific.calculator.c880.conversion;

import android.content.Context;

import qualatra.cache4.ExpressionList;
import qualatra.chooser.UnitPreferenceKeys;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.json.TokenJsonWriter;
import qualatra.units5.ConversionUnit;
import qualatra.units5.ConverterConfig;
import qualatra.util2.Logger2;
import qualatra.util8.PreferenceHelper;

/**
 * Keeps the value last typed in a category, as token JSON under the category's source-value key.
 */
public final class ConversionWriter {
    private ConversionWriter() {
    }

    public static void writeConversion(Context context, ExpressionList expression, ConverterConfig category, ConversionUnit sourceUnit) {
        if (context == null || category == null) {
            return;
        }
        try {
            JsonObject2 builder = new JsonObject2();
            TokenJsonWriter.writeTokens(expression, builder);
            PreferenceHelper.saveString(context, UnitPreferenceKeys.sourceValueKey(category), new JsonObject(builder).toString());
        } catch (Exception e) {
            Logger2.errorWithException("ConversionWriter", e);
        }
    }
}
