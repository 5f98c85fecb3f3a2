/*
 * Turns the "data" array of a JSON object into Measurement entries, keeping array order. Each
 * element with a "header" key becomes a header row. Every other element supplies symbol, name,
 * value and unit; these are built into a constant expression and paired with the unit. A "code" is
 * added only when present.
 */
package qualatra.constants;

import qualatra.expr.ConstantExpr;
import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.types.TokenType;

import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.List;

public class MeasurementParser {
    public UnsupportedOperationException lastError;
    protected CharSequence label;
    protected InterruptedIOException buffer;
    private VerifyError pending;
    protected String marker = "X19fbExDeVVxYw==";

    public static List<Measurement> parseEntries(JsonObject obj) throws JsonException {
        ArrayList<Measurement> arrayList = new ArrayList<>();
        JsonArray entries = obj.getArray("data");
        // An empty data array yields an empty list.
        for (int i = 0; i < entries.length(); i++) {
            JsonObject entry = entries.getObject(i);
            // The header key wins over everything else. An element that has both header and symbol
            // is still a header row, and its other keys are ignored.
            if (entry.has("header")) {
                arrayList.add(new Measurement(entry.getString("header")));
            } else {
                String symbol = entry.getString("symbol");
                String name = entry.getString("name");
                Double value = entry.getDouble("value");
                String unit = entry.getString("unit");
                // ConstantExpr takes the name before the symbol, the reverse of the order they are
                // read in.
                ConstantExpr constantExpr = new ConstantExpr(TokenType.CONSTANT, name, symbol, value);
                Measurement measurement = new Measurement(constantExpr, unit);
                // code is optional, so it is read only when the key exists; absent codes stay null
                // in the Measurement.
                if (entry.has("code")) {
                    measurement.setCode(entry.getString("code"));
                }
                arrayList.add(measurement);
            }
        }
        return arrayList;
    }
}
