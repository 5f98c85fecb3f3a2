/*
 * The concrete object type that every parse and conversion returns. Its constructors pass their
 * arguments straight to JsonObject2.
 */
package qualatra.json;

import java.util.Map;

/**
 * A JSON object, also made from JSON text or from another object's values; see JsonObject2.
 */
public class JsonObject extends JsonObject2 {

    public JsonObject() {
    }

    public JsonObject(Map<String, ?> values) {
        super(values);
    }

    public JsonObject(String json) {
        super(json);
    }

    /**
     * Returns this same object, not a copy.
     */
    public JsonObject toNode() {
        return this;
    }
}
