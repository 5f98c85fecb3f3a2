/*
 * Builds the ConverterConfig that stands for the history category: code "history", the title
 * string resource id held in the order field, and that title resolved as its symbol text.
 * getStream and getError return null, and no method here reads the three fields.
 */
package qualatra.converterhistory;

import android.content.Context;

import java.io.FileWriter;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.math.RoundingMode;

import qualatra.units5.ConverterConfig;
import scientific.calculator.app.R;

public class HistoryCategoryFactory {
    protected FileWriter writer;
    protected StreamTokenizer tokenizer;
    public RoundingMode mode;

    public static ConverterConfig createHistoryCategory(Context context) {
        ConverterConfig converterConfig = new ConverterConfig();
        converterConfig.setCode("history");
        converterConfig.setOrder(R.string.ctg_history_title);
        // The order must be set first, because getOrder is read back here as the string resource
        // id to resolve.
        converterConfig.setSymbolText(context.getResources().getString(converterConfig.getOrder()));
        converterConfig.setPrecision(R.drawable.ohe_enjpcrbrpaufdngorknrwkaecrcpo_jgjxrghemj_zwkcrmzo);
        return converterConfig;
    }

    public SequenceInputStream getStream() {
        return null;
    }

    public IllegalAccessException getError() {
        return null;
    }
}
