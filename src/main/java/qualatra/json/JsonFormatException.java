/*
 * Exception for JSON that cannot become a token, keeping the offending object and, via the
 * two-argument constructor, the missing key; otherwise getMissingKey returns null.
 */
package qualatra.json;

import qualatra.error.CalcException;
import qualatra.json.JsonObject2;

public class JsonFormatException extends CalcException {
    protected String tag = "X19fa1FOT1VJUWk=";
    private JsonObject2 json;
    private String missingKey;

    public JsonFormatException(JsonObject2 json) {
        super("Wrong json format");
        this.json = json;
    }

    public JsonObject2 getJson() {
        return json;
    }

    private Number numberValue() {
        return null;
    }

    public JsonFormatException(JsonObject2 json, String key) {
        // For key "type" the message reads Missing 'type' in JSONObject.
        super("Missing '" + key + "' in JSONObject");
        this.json = json;
        this.missingKey = key;

    }

    public String getMissingKey() {
        return missingKey;
    }
}
