package qualatra.conversion;

import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.units.UnitToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a conversions list: {"data": [{"header": ...}, {"symbol", "factor", "code", "title",
 * "subtitle", optional "conversionName"}, ...]}.
 */
public final class ConversionItemParser {
    private ConversionItemParser() {
    }

    public static List<ConversionItem> parseItems(JsonObject obj) throws JsonException {
        List<ConversionItem> items = new ArrayList<>();
        JsonArray entries = obj.getArray("data");
        String group = null;
        for (int i = 0; i < entries.length(); i++) {
            JsonObject entry = entries.getObject(i);
            if (entry.has("header")) {
                group = entry.getString("header");
                items.add(new ConversionItem(group));
            } else {
                String name = entry.has("conversionName") ? entry.getString("conversionName") : null;
                items.add(new ConversionItem(new UnitToken(entry.getString("symbol"), entry.getString("factor"), entry.getString("code"), name, entry.getString("title"), group)));
            }
        }
        return items;
    }
}
